/*
 * Receiving side of the map-ready callback. For code 1, zza reads a binder from the data parcel
 * and turns it into a GoogleMapDelegate. It passes that delegate to onMapReady and writes a
 * success reply. It uses the in-process object directly when one exists, and otherwise wraps the
 * binder in GoogleMapDelegateProxy.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapReadyCallbackStub extends zzb implements MapReadyCallback {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The delegate arrives as a strong binder reference, not as a parcelable value.
        IBinder binder = data.readStrongBinder();
        GoogleMapDelegate delegate;
        // A null binder is passed through, so onMapReady can receive null and implementations must
        // allow for it.
        if (binder == null) {
            delegate = null;
        } else {
            // Use the local implementation when the binder lives in this process, else wrap it in a proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            delegate = localInterface instanceof GoogleMapDelegate ? (GoogleMapDelegate) localInterface : new GoogleMapDelegateProxy(binder);
        }
        // The reply is written only after onMapReady returns; an exception in the subclass skips
        // writeNoException.
        onMapReady(delegate);
        reply.writeNoException();
        return true;
    }
}
