/*
 * Receiving side of the map long-click callback. zza handles code 1 by reading a LatLng from the
 * data parcel and passing it to onMapLongClick, then writes a success reply.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public abstract class MapLongClickListenerStub extends zzb implements MapLongClickListener {
    public MapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Unknown codes return false without reading the data parcel.
        if (code != 1) {
            return false;
        }
        // The LatLng is rebuilt from the parcel with LatLng.CREATOR before the subclass sees it.
        onMapLongClick(zzc.zza(data, LatLng.CREATOR));
        reply.writeNoException();
        return true;
    }
}
