/*
 * Wraps a module install request as a RemoteCall. Accept calls installModules on the client's
 * service with the stored request, a new InstallCallback tied to the caller's task and null as the
 * third argument.
 */
package app.install;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class InstallRequestCall implements RemoteCall<Object, Object> {
    public final ModuleInstallSession session;
    public final ApiFeatureRequest request;

    public InstallRequestCall(ModuleInstallSession moduleInstallSession, ApiFeatureRequest apiFeatureRequest) {
        this.session = moduleInstallSession;
        this.request = apiFeatureRequest;
    }

    /**
     * The casts need a ModuleInstallClient client and a TaskCompletionSource, or accept throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((ModuleInstallClient) client).getService().installModules(new InstallCallback(this.session, (TaskCompletionSource) completionSource), this.request, null);
    }
}
