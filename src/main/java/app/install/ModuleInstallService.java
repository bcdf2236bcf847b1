package app.install;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

/** The remote module-install service, reached over Binder through the connected client. */
public interface ModuleInstallService extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";

    void checkAvailability(ModuleInstallCallbackBase callback, ApiFeatureRequest request) throws RemoteException;

    void deferredInstall(IStatusCallback callback, ApiFeatureRequest request) throws RemoteException;

    void installModules(ModuleInstallCallbackBase callback, ApiFeatureRequest request, IInterface listener) throws RemoteException;

    void getInstallIntent(ModuleInstallCallbackBase callback, ApiFeatureRequest request) throws RemoteException;

    /** Sends each call as a one-way transaction: the callback's binder and the parcelled request. */
    final class Proxy implements ModuleInstallService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private void send(int code, IInterface callback, ApiFeatureRequest request, IInterface listener) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(callback == null ? null : callback.asBinder());
                if (request == null) {
                    data.writeInt(0);
                } else {
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                }
                data.writeStrongBinder(listener == null ? null : listener.asBinder());
                remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }

        @Override
        public void checkAvailability(ModuleInstallCallbackBase callback, ApiFeatureRequest request) throws RemoteException {
            send(1, callback, request, null);
        }

        @Override
        public void deferredInstall(IStatusCallback callback, ApiFeatureRequest request) throws RemoteException {
            send(2, callback, request, null);
        }

        @Override
        public void installModules(ModuleInstallCallbackBase callback, ApiFeatureRequest request, IInterface listener) throws RemoteException {
            send(3, callback, request, listener);
        }

        @Override
        public void getInstallIntent(ModuleInstallCallbackBase callback, ApiFeatureRequest request) throws RemoteException {
            send(4, callback, request, null);
        }
    }
}
