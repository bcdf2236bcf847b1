package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives camera-idle events over Binder; the event carries no arguments.
 */
public abstract class CameraIdleListenerStub extends h2.l_2 implements CameraIdleListener {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override // h2.l_2
    public final boolean P(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1 return false and leave reply untouched.
        if (code != 1) {
            return false;
        }
        onCameraIdle();
        reply.writeNoException();
        return true;
    }
}
