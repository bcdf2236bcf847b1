/*
 * Receiving side of the marker-drag callback. zza picks one of three handlers by code, reading the
 * marker from a strong binder in each case. Code 1 calls onMarkerDragStart, code 2 calls
 * onMarkerDrag, code 3 calls onMarkerDragEnd, and all three share one success reply.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzw;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MarkerDragListenerStub extends zzb implements MarkerDragListener {
    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The checks are nested; for example code 2 fails the first test, passes the second and
        // reaches onMarkerDrag, while code 4 falls through to return false.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                onMarkerDragEnd(zzw.zzb(data.readStrongBinder()));
            } else {
                onMarkerDrag(zzw.zzb(data.readStrongBinder()));
            }
        } else {
            onMarkerDragStart(zzw.zzb(data.readStrongBinder()));
        }
        // Written once for whichever of the three handlers ran.
        reply.writeNoException();
        return true;
    }
}
