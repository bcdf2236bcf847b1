package app.install;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;

/**
 * Binder callback of the module-install service: each answer the service sends back (availability,
 * install, install intent, status only) reaches the overridable method of that name here; the
 * default ignores it.
 */
public abstract class ModuleInstallCallbackBase extends zaa {

    public void H3(Status status, ModuleAvailabilityResponse response) {
    }

    public void D3(Status status, ModuleInstallResponse response) {
    }

    public void P0(Status status, ModuleInstallIntentResponse response) {
    }

    public void k4(Status status) {
    }

    @Override
    public final void zae(Status status, ModuleAvailabilityResponse response) {
        H3(status, response);
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse response) {
        D3(status, response);
    }

    @Override
    public final void zac(Status status, ModuleInstallIntentResponse response) {
        P0(status, response);
    }

    @Override
    public final void zab(Status status) {
        k4(status);
    }
}
