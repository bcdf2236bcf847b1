package app.install;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

/**
 * Asks the service for an install intent. IntentCallback settles the completion source with the
 * intent response, which may be null.
 */
public final class IntentRequestCall implements p1.m_2 {
    public final ModuleInstallSession service;
    public final ApiFeatureRequest request;

    public IntentRequestCall(ModuleInstallSession moduleInstallSession, ApiFeatureRequest apiFeatureRequest) {
        this.service = moduleInstallSession;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ApiFeatureRequest apiFeatureRequest = this.request;
        ((ModuleInstallService) ((ModuleInstallClient) client).H()).getInstallIntent(new IntentCallback(this.service, (o2.l_2) completionSource), apiFeatureRequest);
    }
}
