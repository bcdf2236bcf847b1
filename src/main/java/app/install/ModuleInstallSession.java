package app.install;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.Task;

/** The app-side module-install API: its client is built by ModuleInstallClientFactory. */
public final class ModuleInstallSession extends GoogleApi<Api.ApiOptions.NoOptions> {

    /** The method key the install calls are sent under. */
    public static int sessionId;

    @SuppressWarnings("unchecked")
    static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("ModuleInstall.API", new ModuleInstallClientFactory(), new Api.ClientKey<>());

    public ModuleInstallSession(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /** Drops the install-status listener registered under this key, as the install's follow-up. */
    public Task<Boolean> startResolution(ListenerHolder.ListenerKey<?> listenerKey, int methodKey) {
        return doUnregisterEventListener(listenerKey, methodKey);
    }
}
