package app.install;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;


public final class InstallRetryCallback extends ModuleInstallCallbackBase {
    public final ModuleInstallSession service;
    public final AtomicReference<ModuleInstallResponse> resultRef;
    public final TaskCompletionSource taskSource;
    public final InstallStatusListener apiType;

    public InstallRetryCallback(ModuleInstallSession moduleInstallSession, AtomicReference<ModuleInstallResponse> atomicReference, TaskCompletionSource taskCompletionSource, InstallStatusListener apiType) {
        super();
        this.service = moduleInstallSession;
        this.resultRef = atomicReference;
        this.taskSource = taskCompletionSource;
        this.apiType = apiType;
    }

    @Override
    public final void D3(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        // Keeps the latest non-null response so InstallResultContinuation can return it. A null
        // response leaves the stored value as it was.
        if (moduleInstallResponse != null) {
            this.resultRef.set(moduleInstallResponse);
        }
        // Settles the task with a null result. The response reaches callers only through
        // resultRef.
        TaskUtil.setResultOrApiException(status, null, this.taskSource);
        // Resolution is skipped only on success with a null response or with zaa() false.
        if (status.isSuccess() && (moduleInstallResponse == null || !moduleInstallResponse.zaa())) {
            return;
        }
        this.service.startResolution(ListenerHolders.createListenerKey(this.apiType, InstallStatusListener.class.getSimpleName()), 27306);
    }
}
