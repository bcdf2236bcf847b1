package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Receives long clicks over Binder and forwards the LatLng read from the parcel.
 */
public abstract class MapLongClickListenerStub extends h2.l_2 implements MapLongClickListener {
    public MapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override // h2.l_2
    public final boolean P(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1 return false and leave reply untouched.
        if (code != 1) {
            return false;
        }
        onMapLongClick(h2.m_2.a(data, LatLng.CREATOR));
        reply.writeNoException();
        return true;
    }
}
