/*
 * Wraps an install intent request as a RemoteCall. Accept sends the stored request to the client's
 * getInstallIntent together with a new IntentCallback that completes the caller's task.
 */
package app.install;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class IntentRequestCall implements RemoteCall<Object, Object> {
    public final ModuleInstallSession session;
    public final ApiFeatureRequest request;

    public IntentRequestCall(ModuleInstallSession moduleInstallSession, ApiFeatureRequest apiFeatureRequest) {
        this.session = moduleInstallSession;
        this.request = apiFeatureRequest;
    }

    /**
     * The casts need a ModuleInstallClient client and a TaskCompletionSource, or accept throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((ModuleInstallClient) client).getService().getInstallIntent(new IntentCallback(this.session, (TaskCompletionSource) completionSource), this.request);
    }
}
