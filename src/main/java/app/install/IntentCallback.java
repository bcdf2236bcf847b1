/*
 * Settles a Play services task with the reply to an install intent request. When the service calls
 * onInstallIntent, the status chooses between the ModuleInstallIntentResponse as the result and an
 * ApiException.
 */
package app.install;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

public final class IntentCallback extends ModuleInstallCallbackBase {
    /**
     * The task this reply completes. A successful status sets its result even when the response is
     * null.
     */
    public final TaskCompletionSource taskSource;

    public IntentCallback(ModuleInstallSession moduleInstallSession, TaskCompletionSource taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onInstallIntent(Status status, @Nullable ModuleInstallIntentResponse moduleInstallIntentResponse) {
        // Forwards the status and the intent response with this task source. The
        // response may be null.
        TaskUtil.setResultOrApiException(status, moduleInstallIntentResponse, this.taskSource);
    }
}
