package app.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallResultContinuation implements o2.j_2 {
    public final AtomicReference<ModuleInstallResponse> result;

    public InstallResultContinuation(AtomicReference<ModuleInstallResponse> atomicReference) {
        this.result = atomicReference;
    }

    @Override
    public final o2.k_2 a(Object input) {
        int i = ModuleInstallSession.sessionId;
        // Resolves with the response stored by the install callback. If none was stored, it fails
        // with an internal-error ApiException instead of returning a null result.
        return this.result.get() != null ? o2.n_2.e(this.result.get()) : o2.n_2.d(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }
}
