/*
 * Receiving side of the marker-click callback. zza reads the marker as a strong binder converted
 * with zzw.zzb and calls onMarkerClick. It writes the success header and then the boolean result
 * into the reply.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzw;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MarkerClickListenerStub extends zzb implements MarkerClickListener {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1 return false, and the reply gets neither a header nor a value.
        if (code != 1) {
            return false;
        }
        boolean onMarkerClick = onMarkerClick(zzw.zzb(data.readStrongBinder()));
        // The no-exception header must precede the boolean so the caller reads the status first
        // and then the result.
        reply.writeNoException();
        zzc.zzc(reply, onMarkerClick);
        return true;
    }
}
