/*
 * Receiving side of the idle callback. Subclasses implement onCameraIdle, and zza turns an
 * incoming call with code 1 into that call. It then writes an empty success reply and returns
 * true.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraIdleListenerStub extends zzb implements CameraIdleListener {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code is reported as not handled, and no reply is written.
        if (code != 1) {
            return false;
        }
        onCameraIdle();
        reply.writeNoException();
        return true;
    }
}
