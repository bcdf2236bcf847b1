/*
 * Receiving side of the panorama click callback. zza accepts only code 1, rebuilds a
 * StreetViewPanoramaOrientation from the data parcel with its CREATOR, passes it to the subclass
 * and writes a success reply.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public abstract class StreetViewPanoramaClickListenerStub extends zzb implements StreetViewPanoramaClickListener {
    public StreetViewPanoramaClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Unknown codes return false before the parcel is read.
        if (code != 1) {
            return false;
        }
        // The orientation is read with StreetViewPanoramaOrientation.CREATOR, so the parcel must
        // hold that type at this position.
        onStreetViewPanoramaClick(zzc.zza(data, StreetViewPanoramaOrientation.CREATOR));
        reply.writeNoException();
        return true;
    }
}
