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

    public void onAvailability(Status status, ModuleAvailabilityResponse response) {
    }

    public void onInstall(Status status, ModuleInstallResponse response) {
    }

    public void onInstallIntent(Status status, ModuleInstallIntentResponse response) {
    }

    public void onStatus(Status status) {
    }

    @Override
    public final void zae(Status status, ModuleAvailabilityResponse response) {
        onAvailability(status, response);
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse response) {
        onInstall(status, response);
    }

    @Override
    public final void zac(Status status, ModuleInstallIntentResponse response) {
        onInstallIntent(status, response);
    }

    @Override
    public final void zab(Status status) {
        onStatus(status);
    }
}
