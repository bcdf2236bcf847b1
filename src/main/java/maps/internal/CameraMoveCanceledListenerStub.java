/*
 * Receiving side of the move-canceled callback. zza accepts only code 1, reads nothing from the
 * data parcel, calls onCameraMoveCanceled and writes a success reply.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveCanceledListenerStub extends zzb implements CameraMoveCanceledListener {
    public CameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1 return false, so the call is left unhandled and the reply stays
        // untouched.
        if (code != 1) {
            return false;
        }
        onCameraMoveCanceled();
        reply.writeNoException();
        return true;
    }
}
