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

import ge.f_2;
import ge.i;
import ge.o_2;
import ge.t_2;

import java.util.List;

import okhttp3.RequestBody;

import x8.g0_2;

/**
 * Every method takes the token as its first argument, and each call returns its payload wrapped in
 * Results. Bodies are RequestBody values; the ApiClient helpers build JSON ones and return null
 * for null input. Paths are matched exactly as written, so keep their mixed casing and hyphens.
 * Method names do not always follow the path wording, so search by path string.
 */
public interface TelriBexApi {

    /**
     * Sends the token only, with no body.
     */
    @o_2("app-api/product/cloudDeviceSkuList")
    g0_2<Results<ContainerSkuListResult>> getCloudDeviceSkuList(@i("X-Token") String token);

    @o_2("app-api/product/cloudDevicePackageList")
    g0_2<Results<ContainerPackageResult>> getContainerPackageList(@i("X-Token") String token, @ge.a_2 RequestBody body);

    /**
     * The path is hyphenated, price-calc, unlike most camel-case paths.
     */
    @o_2("app-api/product/price-calc")
    g0_2<Results<PriceCalcBean>> calculatePrice(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/application/getApplicationPage")
    g0_2<Results<AppPageResult>> getApplicationPage(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/application/getAppTags")
    g0_2<Results<List<AppTagBean>>> getAppTags(@i("X-Token") String token);

    @o_2("app-api/application/getTeamApplicationPage")
    g0_2<Results<AppPageResult>> getTeamApplicationPage(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/application/updatePreinstalledFlag")
    g0_2<Results<String>> updatePreinstalledFlag(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/account/addWebAccount")
    g0_2<Results<String>> addWebAccount(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/account/updateWebAccount")
    g0_2<Results<String>> updateWebAccount(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/account/delWebAccount")
    g0_2<Results<String>> deleteWebAccount(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/account/getWebAccountDetail")
    g0_2<Results<WebAccountDetailBean>> getWebAccountDetail(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/account/getWebAccountMenuAuth")
    g0_2<Results<List<WebAccountMenuAuthBean>>> getWebAccountMenuAuth(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/account/accountBatchAuth")
    g0_2<Results<String>> batchAuthAccounts(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/account/accountBatchContainersAuth")
    g0_2<Results<String>> batchAuthAccountContainers(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/account/accountBatchMenusAuth")
    g0_2<Results<String>> batchAuthAccountMenus(@i("X-Token") String token, @ge.a_2 RequestBody body);

    /**
     * The path begins with a capital letter; other role endpoints such as WebRoleAuth follow the
     * same pattern.
     */
    @o_2("app-api/account/WebAccountRole")
    g0_2<Results<String>> authWebAccountRole(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/account/getAccountPage")
    g0_2<Results<AccountPageBean>> getAccountPage(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/role-define/pageWebRole")
    g0_2<Results<UserGroupAccreditPageBean>> getWebRolePage(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/role-define/WebRoleAuth")
    g0_2<Results<String>> authWebRole(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/role-define/AppRoleAuthAccount")
    g0_2<Results<String>> authAppRoleAccount(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/role-define/WebRoleAuthAccountList")
    g0_2<Results<List<AccountBean>>> listWebRoleAuthAccounts(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/role-define/WebRoleAuthAccountRemove")
    g0_2<Results<String>> removeWebRoleAuthAccount(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/role-define/roleAuthContainer")
    g0_2<Results<List<ContainerBean>>> getRoleAuthContainers(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/role-define/WebRoleAuthContainerRemove")
    g0_2<Results<String>> removeWebRoleAuthContainer(@i("X-Token") String token, @ge.a_2 RequestBody body);

    /**
     * Batch install uses installPkg under batch, while single install at install-pkg is
     * hyphenated.
     */
    @o_2("app-api/container/operate/batch/installPkg")
    g0_2<Results<String>> batchInstallPackage(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/container/containerRoleAuth")
    g0_2<Results<String>> authContainerRole(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/role-define/addWebUserGroup")
    g0_2<Results<String>> addWebUserGroup(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/role-define/putWebUserGroup")
    g0_2<Results<String>> putWebUserGroup(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/role-define/batchDelWebUserGroup")
    g0_2<Results<String>> batchDeleteWebUserGroups(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/system/notice/page")
    g0_2<Results<NoticePageResult>> getNoticePage(@i("X-Token") String token, @ge.a_2 RequestBody body);

    /**
     * Despite the get path, the notice selector is sent in the body.
     */
    @o_2("app-api/system/notice/get")
    g0_2<Results<NoticePageItem>> getNotice(@i("X-Token") String token, @ge.a_2 RequestBody body );

    /**
     * The payload is a bare Integer count.
     */
    @o_2("app-api/system/notice/unread-count")
    g0_2<Results<Integer>> getUnreadNoticeCount(@i("X-Token") String token);

    @o_2("app-api/container/operate/install-pkg")
    g0_2<Results<String>> installPackage(@i("X-Token") String token, @ge.a_2 RequestBody body);

    /**
     * One of the two methods using f_2 instead of o_2; it takes the token only.
     */
    @f_2("app-api/system/faq/list")
    g0_2<Results<List<HelpCenterBean>>> getFaqList(@i("X-Token") String token);

    @o_2("app-api/feedback/create")
    g0_2<Results<String>> createFeedback(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/userInfo/getUserInfo")
    g0_2<Results<UserInfoBean>> getUserInfo(@i("X-Token") String token);

    /**
     * The only method with a t_2 parameter; the version travels under the key versionName.
     */
    @f_2("app-api/versionManage/getVersionInfo")
    g0_2<Results<VersionInfo>> getVersionInfo(@i("X-Token") String token, @t_2("versionName") String version);

    @o_2("app-api/file/cloudDisk")
    g0_2<Results<CloudDriveBean>> getCloudDisk(@i("X-Token") String token);

    @o_2("app-api/file/page")
    g0_2<Results<FilePageResult>> getFilePage(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/file/batch/delete")
    g0_2<Results<String>> batchDeleteFiles(@i("X-Token") String token, @ge.a_2 RequestBody body);

    /**
     * The path says uploadContainersFiles, plural containers, while the method name does not.
     */
    @o_2("app-api/file/uploadContainersFiles")
    g0_2<Results<String>> uploadContainerFiles(@i("X-Token") String token, @ge.a_2 RequestBody body);

    /**
     * This lives under the app notice path, not under system like the other notice calls.
     */
    @o_2("app-api/app/notice/getContactConfig")
    g0_2<Results<ContactConfigBean>> getContactConfig(@i("X-Token") String token);

    @o_2("app-api/container/operate/startApp")
    g0_2<Results<String>> startApp(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/container/operate/uninstallApp")
    g0_2<Results<String>> uninstallApp(@i("X-Token") String token, @ge.a_2 RequestBody body);

    @o_2("app-api/container/operate/stopApp")
    g0_2<Results<String>> stopApp(@i("X-Token") String token, @ge.a_2 RequestBody body);
}
