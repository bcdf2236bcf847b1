package app.install;

import com.google.android.gms.common.api.Status;

public final class BooleanStatusCallback extends com.google.android.gms.common.api.internal.e_2.a_2 {
    public final o2.l_2 taskSource;

    public BooleanStatusCallback(ModuleInstallSession moduleInstallSession, o2.l_2 taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void Z2(Status status) {
        // Forwards true as the result, so callers receive a Boolean instead of null.
        p1.r_2.d(status, true, this.taskSource);
    }
}
