package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives camera-move-canceled events over Binder; the event carries no arguments.
 */
public abstract class CameraMoveCanceledListenerStub extends h2.l_2 implements CameraMoveCanceledListener {
    public CameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override // h2.l_2
    public final boolean P(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1 return false without calling the listener or writing reply.
        if (code != 1) {
            return false;
        }
        onCameraMoveCanceled();
        reply.writeNoException();
        return true;
    }
}
