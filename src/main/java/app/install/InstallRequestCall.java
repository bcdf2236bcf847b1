package app.install;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

/**
 * Passes null as the last installModules argument. InstallCallback settles the completion source
 * with the ModuleInstallResponse it receives.
 */
public final class InstallRequestCall implements p1.m_2 {
    public final ModuleInstallSession service;
    public final ApiFeatureRequest request;

    public InstallRequestCall(ModuleInstallSession moduleInstallSession, ApiFeatureRequest apiFeatureRequest) {
        this.service = moduleInstallSession;
        this.request = apiFeatureRequest;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ApiFeatureRequest apiFeatureRequest = this.request;
        ((ModuleInstallService) ((ModuleInstallClient) client).H()).installModules(new InstallCallback(this.service, (o2.l_2) completionSource), apiFeatureRequest, null);
    }
}
