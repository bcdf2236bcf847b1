/*
 * Completes a Play services task from a bare Status reply and turns success into the Boolean
 * result true.
 */
package app.install;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public final class BooleanStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public BooleanStatusCallback(ModuleInstallSession moduleInstallSession, TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // A successful status yields true and a failed one yields an ApiException built from the
        // status, so callers never receive false.
        TaskUtil.setResultOrApiException(status, true, this.taskSource);
    }
}
