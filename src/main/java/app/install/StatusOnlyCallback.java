package app.install;

import com.google.android.gms.common.api.Status;

public final class StatusOnlyCallback extends ModuleInstallCallbackBase {
    public final o2.l_2 taskSource;

    public StatusOnlyCallback(ModuleInstallSession moduleInstallSession, o2.l_2 taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void k4(Status status) {
        // Only a Status arrives here, so null is forwarded as the result.
        p1.r_2.d(status, null, this.taskSource);
    }
}
