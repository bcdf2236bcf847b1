/*
 * Completes a Play services task from an IStatusCallback reply, with a null result when the status
 * succeeds or an ApiException built from the status otherwise.
 */
package app.install;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public StatusResultCallback(ModuleInstallSession moduleInstallSession, TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // Passing null as the result means success carries no value, and only the status decides
        // the outcome.
        TaskUtil.setResultOrApiException(status, null, this.taskSource);
    }
}
