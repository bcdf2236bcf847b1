/*
 * Wraps a module availability query as a RemoteCall. When the API framework runs accept with the
 * connected client and a task completion source, it sends the stored request to the client's
 * service along with a new AvailabilityCallback that settles that source.
 */
package app.install;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class CheckAvailabilityCall implements RemoteCall<Object, Object> {
    public final ModuleInstallSession session;
    public final ApiFeatureRequest request;

    public CheckAvailabilityCall(ModuleInstallSession moduleInstallSession, ApiFeatureRequest apiFeatureRequest) {
        this.session = moduleInstallSession;
        this.request = apiFeatureRequest;
    }

    /**
     * Both arguments arrive untyped, so the casts need a ModuleInstallClient and a
     * TaskCompletionSource or they throw ClassCastException.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((ModuleInstallClient) client).getService().checkAvailability(new AvailabilityCallback(this.session, (TaskCompletionSource) completionSource), this.request);
    }
}
