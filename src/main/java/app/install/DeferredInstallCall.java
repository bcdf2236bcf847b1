package app.install;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

/**
 * Deferred install reports only a Status. StatusResultCallback therefore settles the completion
 * source with a null result rather than a response object.
 */
public final class DeferredInstallCall implements p1.m_2 {
    public final ModuleInstallSession service;
    public final ApiFeatureRequest request;

    public DeferredInstallCall(ModuleInstallSession moduleInstallSession, ApiFeatureRequest apiFeatureRequest) {
        this.service = moduleInstallSession;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ApiFeatureRequest apiFeatureRequest = this.request;
        ((ModuleInstallService) ((ModuleInstallClient) client).H()).deferredInstall(new StatusResultCallback(this.service, (o2.l_2) completionSource), apiFeatureRequest);
    }
}
