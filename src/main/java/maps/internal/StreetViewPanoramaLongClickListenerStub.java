/*
 * Receiving side of the panorama long-click callback. zza handles code 1 by reading a
 * StreetViewPanoramaOrientation from the data parcel and calling onStreetViewPanoramaLongClick,
 * then writes a success reply.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public abstract class StreetViewPanoramaLongClickListenerStub extends zzb implements StreetViewPanoramaLongClickListener {
    public StreetViewPanoramaLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes return false, leaving both parcels untouched.
        if (code != 1) {
            return false;
        }
        // The orientation is rebuilt with its CREATOR, so the parcel must hold that type at this
        // position.
        onStreetViewPanoramaLongClick(zzc.zza(data, StreetViewPanoramaOrientation.CREATOR));
        reply.writeNoException();
        return true;
    }
}
