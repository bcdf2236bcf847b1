/*
 * Settles a Play services task with a module availability answer. A call such as
 * CheckAvailabilityCall hands this callback to the remote service, and when the service calls
 * onAvailability the status and response complete the task.
 */
package app.install;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class AvailabilityCallback extends ModuleInstallCallbackBase {
    /**
     * The task to complete. A failed status fails it with an ApiException built from that status,
     * and a successful one gives it the response as its result.
     */
    public final TaskCompletionSource taskSource;

    public AvailabilityCallback(ModuleInstallSession moduleInstallSession, TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onAvailability(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // Forwards the status and the response with this task source. The
        // response may be null.
        TaskUtil.setResultOrApiException(status, moduleAvailabilityResponse, this.taskSource);
    }
}
