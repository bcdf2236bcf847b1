/*
 * Declares the Retrofit service for the app's backend. Each method maps to one relative endpoint
 * path, sends the caller's token in the X-Token header and returns an RxJava3 Observable that
 * emits the parsed Results wrapper. The paths have no leading slash, so Retrofit resolves them
 * under the path of the base URL set in ApiClient. An implementation comes from
 * ApiClient.getService, which also registers the RxJava3 call adapter and Gson converter these
 * return types need. The RequestBody arguments are built with ApiClient's beanToRequestBody,
 * mapToRequestBody or stringToRequestBody.
 */
package app.api;

import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.UserGroupAccreditPageBean;
import com.hb.common.bean.login.UserInfoBean;
import com.hb.common.bean.mine.ContactConfigBean;
import com.hb.common.bean.mine.app_store.AppPageResult;
import com.hb.common.bean.mine.app_store.AppTagBean;
import com.hb.common.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.common.bean.mine.cloud_drive.FilePageResult;
import com.hb.common.bean.mine.help.HelpCenterBean;
import com.hb.common.bean.mine.member.AccountBean;
import com.hb.common.bean.mine.member.AccountPageBean;
import com.hb.common.bean.mine.member.WebAccountDetailBean;
import com.hb.common.bean.mine.member.WebAccountMenuAuthBean;
import com.hb.common.bean.mine.message.NoticePageItem;
import com.hb.common.bean.mine.message.NoticePageResult;
import com.hb.common.bean.mine.setting.VersionInfo;
import com.hb.common.cloudphonebuy.ContainerPackageResult;
import com.hb.common.cloudphonebuy.ContainerSkuListResult;
import com.hb.common.cloudphonebuy.PriceCalcBean;
import com.hb.common.net.Results;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;

/**
 * Retrofit builds a dynamic proxy for this interface, so calling a method only prepares a request.
 * Nothing is sent until the returned Observable is subscribed, and each subscription issues its
 * own HTTP request. Reads and writes alike mostly use POST, with any filter or paging values
 * carried in the JSON body rather than the query string.
 */
public interface TelriBexApi {

    @POST("app-api/product/cloudDeviceSkuList")
    Observable<Results<ContainerSkuListResult>> getCloudDeviceSkuList(@Header("X-Token") String token);

    @POST("app-api/product/cloudDevicePackageList")
    Observable<Results<ContainerPackageResult>> getContainerPackageList(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * A RequestBody parameter needs no converter, so Retrofit passes the body through unchanged
     * and its content type is whatever its builder set, JSON in UTF-8 for ApiClient's helpers.
     */
    @POST("app-api/product/price-calc")
    Observable<Results<PriceCalcBean>> calculatePrice(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/application/getApplicationPage")
    Observable<Results<AppPageResult>> getApplicationPage(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * The payload type is a List inside Results, so Gson must find a JSON array in that position;
     * any other JSON shape there fails the parse and reaches the subscriber through onError.
     */
    @POST("app-api/application/getAppTags")
    Observable<Results<List<AppTagBean>>> getAppTags(@Header("X-Token") String token);

    @POST("app-api/application/getTeamApplicationPage")
    Observable<Results<AppPageResult>> getTeamApplicationPage(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * Mutating endpoints here return Results<String>. Because the outer type is Results, not
     * String, the response goes through the Gson converter rather than the scalars one that
     * ApiClient registers first.
     */
    @POST("app-api/application/updatePreinstalledFlag")
    Observable<Results<String>> updatePreinstalledFlag(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/account/addWebAccount")
    Observable<Results<String>> addWebAccount(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/account/updateWebAccount")
    Observable<Results<String>> updateWebAccount(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/account/delWebAccount")
    Observable<Results<String>> deleteWebAccount(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/account/getWebAccountDetail")
    Observable<Results<WebAccountDetailBean>> getWebAccountDetail(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/account/getWebAccountMenuAuth")
    Observable<Results<List<WebAccountMenuAuthBean>>> getWebAccountMenuAuth(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/account/accountBatchAuth")
    Observable<Results<String>> batchAuthAccounts(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/account/accountBatchContainersAuth")
    Observable<Results<String>> batchAuthAccountContainers(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/account/accountBatchMenusAuth")
    Observable<Results<String>> batchAuthAccountMenus(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/account/WebAccountRole")
    Observable<Results<String>> authWebAccountRole(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/account/getAccountPage")
    Observable<Results<AccountPageBean>> getAccountPage(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/role-define/pageWebRole")
    Observable<Results<UserGroupAccreditPageBean>> getWebRolePage(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/role-define/WebRoleAuth")
    Observable<Results<String>> authWebRole(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/role-define/AppRoleAuthAccount")
    Observable<Results<String>> authAppRoleAccount(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/role-define/WebRoleAuthAccountList")
    Observable<Results<List<AccountBean>>> listWebRoleAuthAccounts(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/role-define/WebRoleAuthAccountRemove")
    Observable<Results<String>> removeWebRoleAuthAccount(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/role-define/roleAuthContainer")
    Observable<Results<List<ContainerBean>>> getRoleAuthContainers(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/role-define/WebRoleAuthContainerRemove")
    Observable<Results<String>> removeWebRoleAuthContainer(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * The batch and single installs differ only in path and in what the caller's body carries;
     * both return Results<String>.
     */
    @POST("app-api/container/operate/batch/installPkg")
    Observable<Results<String>> batchInstallPackage(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/container/containerRoleAuth")
    Observable<Results<String>> authContainerRole(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/role-define/addWebUserGroup")
    Observable<Results<String>> addWebUserGroup(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/role-define/putWebUserGroup")
    Observable<Results<String>> putWebUserGroup(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/role-define/batchDelWebUserGroup")
    Observable<Results<String>> batchDeleteWebUserGroups(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/system/notice/page")
    Observable<Results<NoticePageResult>> getNoticePage(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/system/notice/get")
    Observable<Results<NoticePageItem>> getNotice(@Header("X-Token") String token, @Body RequestBody body );

    /**
     * The count is a boxed Integer, so if the JSON leaves it null or absent it arrives as null
     * rather than 0, and unboxing it into an int throws.
     */
    @POST("app-api/system/notice/unread-count")
    Observable<Results<Integer>> getUnreadNoticeCount(@Header("X-Token") String token);

    @POST("app-api/container/operate/install-pkg")
    Observable<Results<String>> installPackage(@Header("X-Token") String token, @Body RequestBody body);

    /**
     * It takes the token only.
     */
    @GET("app-api/system/faq/list")
    Observable<Results<List<HelpCenterBean>>> getFaqList(@Header("X-Token") String token);

    @POST("app-api/feedback/create")
    Observable<Results<String>> createFeedback(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/userInfo/getUserInfo")
    Observable<Results<UserInfoBean>> getUserInfo(@Header("X-Token") String token);

    /**
     * The version travels under the query key versionName.
     */
    @GET("app-api/versionManage/getVersionInfo")
    Observable<Results<VersionInfo>> getVersionInfo(@Header("X-Token") String token, @Query("versionName") String version);

    @POST("app-api/file/cloudDisk")
    Observable<Results<CloudDriveBean>> getCloudDisk(@Header("X-Token") String token);

    @POST("app-api/file/page")
    Observable<Results<FilePageResult>> getFilePage(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/file/batch/delete")
    Observable<Results<String>> batchDeleteFiles(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/file/uploadContainersFiles")
    Observable<Results<String>> uploadContainerFiles(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/app/notice/getContactConfig")
    Observable<Results<ContactConfigBean>> getContactConfig(@Header("X-Token") String token);

    /**
     * startApp, stopApp and uninstallApp share one shape: the token plus a body, returning
     * Results<String>. The target is described only by the body the caller builds.
     */
    @POST("app-api/container/operate/startApp")
    Observable<Results<String>> startApp(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/container/operate/uninstallApp")
    Observable<Results<String>> uninstallApp(@Header("X-Token") String token, @Body RequestBody body);

    @POST("app-api/container/operate/stopApp")
    Observable<Results<String>> stopApp(@Header("X-Token") String token, @Body RequestBody body);
}
