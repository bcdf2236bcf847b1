/*
 * Receiving side of the camera-move callback. zza maps code 1 to onCameraMove, writes an empty
 * success reply and reports the call as handled.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveListenerStub extends zzb implements CameraMoveListener {
    public CameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Unknown codes return false before any reply is written.
        if (code != 1) {
            return false;
        }
        onCameraMove();
        reply.writeNoException();
        return true;
    }
}
