package app.install;

import android.content.Context;
import android.os.Looper;

public final class ModuleInstallClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 d(Context context, Looper looper, com.google.android.gms.common.internal.g settings, Object options, p1.d_2 connectedCallbacks, p1.j_2 connectionFailedListener) {
        // Options are ignored, so every client is built only from context, looper, settings and
        // the two connection callbacks.
        ModuleInstallClient moduleInstallClient = new ModuleInstallClient(context, looper, settings, connectedCallbacks, connectionFailedListener);
        return moduleInstallClient;
    }
}
