/*
 * Settles a Play services task with the reply to a module install request. The service calls
 * onInstall, and the status decides whether the task gets the ModuleInstallResponse or an
 * ApiException.
 */
package app.install;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class InstallCallback extends ModuleInstallCallbackBase {
    /**
     * The task this reply completes. On success its result is the response exactly as passed in,
     * even when that response is null.
     */
    public final TaskCompletionSource taskSource;

    public InstallCallback(ModuleInstallSession moduleInstallSession, TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onInstall(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        // Forwards the status and the response with this task source. The
        // response may be null.
        TaskUtil.setResultOrApiException(status, moduleInstallResponse, this.taskSource);
    }
}
