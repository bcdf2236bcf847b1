package app.install;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class AvailabilityCallback extends ModuleInstallCallbackBase {
    public final o2.l_2 taskSource;

    public AvailabilityCallback(ModuleInstallSession moduleInstallSession, o2.l_2 taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void H3(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // Forwards the status and the response to p1.r_2.d along with this task source. The
        // response may be null.
        p1.r_2.d(status, moduleAvailabilityResponse, this.taskSource);
    }
}
