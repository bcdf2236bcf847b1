package app.install;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class InstallCallback extends ModuleInstallCallbackBase {
    public final o2.l_2 taskSource;

    public InstallCallback(ModuleInstallSession moduleInstallSession, o2.l_2 taskCompletionSource) {
        super();
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void D3(Status status, @Nullable ModuleInstallResponse moduleInstallResponse) {
        // Forwards the status and the response to p1.r_2.d along with this task source. The
        // response may be null.
        p1.r_2.d(status, moduleInstallResponse, this.taskSource);
    }
}
