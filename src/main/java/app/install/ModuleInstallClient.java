package app.install;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/** The Google Play services client that binds to the module-install service; getService() gives its proxy. */
public final class ModuleInstallClient extends GmsClient<ModuleInstallService> {

    /** The service id this client asks the Play services broker for. */
    static final int SERVICE_ID = 308;

    public ModuleInstallClient(Context context, Looper looper, ClientSettings settings,
                               ConnectionCallbacks connectedCallbacks, OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, SERVICE_ID, settings, connectedCallbacks, connectionFailedListener);
    }

    @Override
    protected ModuleInstallService createServiceInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(ModuleInstallService.DESCRIPTOR);
        return local instanceof ModuleInstallService ? (ModuleInstallService) local : new ModuleInstallService.Proxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return ModuleInstallService.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }
}
