package app.install;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends com.google.android.gms.common.api.internal.e_2.a_2 {
    public final o2.l_2 taskSource;

    public StatusResultCallback(ModuleInstallSession moduleInstallSession, o2.l_2 taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void Z2(Status status) {
        // Only a Status arrives here, so null is forwarded as the result.
        p1.r_2.d(status, null, this.taskSource);
    }
}
