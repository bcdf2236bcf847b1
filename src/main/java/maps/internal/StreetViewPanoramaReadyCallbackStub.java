/*
 * Receiving side of the street-view ready callback. For code 1, zza reads a strong binder and
 * turns it into a StreetViewPanoramaDelegate, which it passes to onStreetViewPanoramaReady before
 * writing a success reply. An in-process object is used directly, and any other binder is wrapped
 * in StreetViewPanoramaDelegateProxy.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzb;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewPanoramaReadyCallbackStub extends zzb implements StreetViewPanoramaReadyCallback {
    public StreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override // zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1 return false before any binder is read.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        StreetViewPanoramaDelegate delegate;
        // A null binder yields a null delegate, so onStreetViewPanoramaReady must accept null.
        if (binder == null) {
            delegate = null;
        } else {
            // Use the local implementation when the binder lives in this process, else wrap it in a proxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            delegate = localInterface instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate) localInterface : new StreetViewPanoramaDelegateProxy(binder);
        }
        // writeNoException runs only after the subclass returns; if the subclass throws, no
        // success header is written.
        onStreetViewPanoramaReady(delegate);
        reply.writeNoException();
        return true;
    }
}
