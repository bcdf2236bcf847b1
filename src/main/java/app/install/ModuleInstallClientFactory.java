/*
 * Builds the Play services API client for module installs. The framework calls buildClient when it
 * needs a connection and gets a new ModuleInstallClient wired to the given context, looper,
 * settings and connection callbacks.
 */
package app.install;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import android.content.Context;
import android.os.Looper;

public final class ModuleInstallClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks connectedCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The options argument is not passed on, and each call makes a new client.
        return new ModuleInstallClient(context, looper, settings, connectedCallbacks, connectionFailedListener);
    }
}
