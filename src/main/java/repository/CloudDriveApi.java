package repository;

import com.hb.common.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.common.bean.mine.cloud_drive.FilePageResult;
import com.hb.common.cloudphonebuy.ContainerPackageResult;
import com.hb.common.cloudphonebuy.ContainerSkuListResult;
import com.hb.common.cloudphonebuy.PriceCalcBean;
import com.hb.common.net.Results;

import app.api.TelriBexApi;
import app.network.ApiClient;
import app.network.SchedulerUtils;
import h4.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The cloud drive's calls (usage, file pages, deleting and pushing files) and the drive expansion
 * product (sku list, packages, price), answered on the main thread.
 */
public class CloudDriveApi extends BaseModel {
    /** The drive product's sku list, which TelriBexApi does not declare. */
    public interface DiskSkuApi {
        @POST("app-api/product/cloudDiskSkuList")
        Observable<Results<ContainerSkuListResult>> getCloudDiskSkuList(@Header("X-Token") String token);
    }

    private final TelriBexApi api = ApiClient.getService(TelriBexApi.class);

    public Observable<Results<String>> checkMd5List(String token, RequestBody body) {
        return api.batchDeleteFiles(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> checkMd5AndCtrList(String token, RequestBody body) {
        return api.batchInstallPackage(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<ContainerPackageResult>> getContainerPackage(String token, RequestBody body) {
        return api.getContainerPackageList(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<ContainerSkuListResult>> getContainerSkuList(String token) {
        return ApiClient.getService(DiskSkuApi.class).getCloudDiskSkuList(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<CloudDriveBean>> getCloudDriveInfo(String token) {
        return api.getCloudDisk(token).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<FilePageResult>> getFilePage(String token, RequestBody body) {
        return api.getFilePage(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<PriceCalcBean>> calcPrice(String token, RequestBody body) {
        return api.calculatePrice(token, body).compose(SchedulerUtils.applySchedulers());
    }

    public Observable<Results<String>> installFiles(String token, RequestBody body) {
        return api.uploadContainerFiles(token, body).compose(SchedulerUtils.applySchedulers());
    }
}
