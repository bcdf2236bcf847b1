package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives camera-move events over Binder; the event carries no arguments.
 */
public abstract class CameraMoveListenerStub extends h2.l_2 implements CameraMoveListener {
    public CameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override // h2.l_2
    public final boolean P(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1 return false and leave reply untouched.
        if (code != 1) {
            return false;
        }
        onCameraMove();
        reply.writeNoException();
        return true;
    }
}
