/*
 * Wraps an install request whose reply carries only a status. Accept calls installModules with the
 * stored request, null as the third argument and a StatusOnlyCallback, so the caller's task ends
 * with a null result or an ApiException.
 */
package app.install;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class StatusOnlyRequestCall implements RemoteCall<Object, Object> {
    public final ModuleInstallSession session;
    public final ApiFeatureRequest request;

    public StatusOnlyRequestCall(ModuleInstallSession moduleInstallSession, ApiFeatureRequest apiFeatureRequest) {
        this.session = moduleInstallSession;
        this.request = apiFeatureRequest;
    }

    /**
     * The casts need a ModuleInstallClient client and a TaskCompletionSource, or accept throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((ModuleInstallClient) client).getService().installModules(new StatusOnlyCallback(this.session, (TaskCompletionSource) completionSource), this.request, null);
    }
}
