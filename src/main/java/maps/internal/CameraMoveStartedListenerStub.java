/*
 * Receiving side of the move-started callback. For code 1, zza reads a single int from the data
 * parcel and passes it to onCameraMoveStarted, then writes a success reply.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveStartedListenerStub extends zzb implements CameraMoveStartedListener {
    public CameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The int must be the first value in the data parcel, because it is read without any check
        // of what comes before it.
        onCameraMoveStarted(data.readInt());
        reply.writeNoException();
        return true;
    }
}
