/*
 * Handles an install reply for a request that also reports progress to an InstallStatusListener.
 * It keeps any non-null response in a shared AtomicReference and completes the task from the
 * status alone with a null result. It then asks the session to start a resolution keyed on the
 * listener, unless the install succeeded and needs nothing further.
 */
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
    public final ModuleInstallSession session;
    /**
     * The response is stored here and not in the task, so a reader such as
     * InstallResultContinuation can supply it once the task succeeds.
     */
    public final AtomicReference<ModuleInstallResponse> resultRef;
    public final TaskCompletionSource taskSource;
    public final InstallStatusListener listener;

    public InstallRetryCallback(ModuleInstallSession moduleInstallSession, AtomicReference<ModuleInstallResponse> atomicReference, TaskCompletionSource taskCompletionSource, InstallStatusListener listener) {
        super();
        this.session = moduleInstallSession;
        this.resultRef = atomicReference;
        this.taskSource = taskCompletionSource;
        this.listener = listener;
    }

    @Override
    public final void onInstall(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        // A null response leaves any earlier stored value in place.
        if (moduleInstallResponse != null) {
            this.resultRef.set(moduleInstallResponse);
        }
        // The task settles before the resolution step, so its completion does not wait for
        // startResolution.
        TaskUtil.setResultOrApiException(status, null, this.taskSource);
        // The method returns early only when the status succeeded and the response is null or its
        // zaa() is false. A failed status, or a success where zaa() is true, goes on to
        // startResolution.
        if (status.isSuccess() && (moduleInstallResponse == null || !moduleInstallResponse.zaa())) {
            return;
        }
        // The key is built from the listener object and the simple name of InstallStatusListener,
        // and 27306 is passed through unchanged.
        this.session.startResolution(ListenerHolders.createListenerKey(this.listener, InstallStatusListener.class.getSimpleName()), 27306);
    }
}
