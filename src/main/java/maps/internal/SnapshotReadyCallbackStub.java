/*
 * Receiving side of the snapshot callback, with two codes. Code 1 reads a Bitmap with
 * Bitmap.CREATOR and calls onBitmapReady. Code 2 reads a strong binder, wraps it with
 * IObjectWrapper.Stub.asInterface and calls onSnapshotReady.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SnapshotReadyCallbackStub extends zzb implements SnapshotReadyCallback {
    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any code other than 1 or 2 returns false, so the reply is left empty.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onSnapshotReady(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        } else {
            onBitmapReady(zzc.zza(data, Bitmap.CREATOR));
        }
        // Shared by both branches and written only after the subclass method returns.
        reply.writeNoException();
        return true;
    }
}
