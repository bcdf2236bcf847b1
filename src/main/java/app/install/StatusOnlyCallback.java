/*
 * Completes a Play services task from a status-only install reply, with a null result on success
 * or an ApiException built from the status on failure.
 */
package app.install;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public final class StatusOnlyCallback extends ModuleInstallCallbackBase {
    public final TaskCompletionSource taskSource;

    public StatusOnlyCallback(ModuleInstallSession moduleInstallSession, TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onStatus(Status status) {
        // Any payload is dropped, so callers can only tell success from failure.
        TaskUtil.setResultOrApiException(status, null, this.taskSource);
    }
}
