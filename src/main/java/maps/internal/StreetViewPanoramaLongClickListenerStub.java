package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

/**
 * Receives panorama long clicks over Binder and forwards the orientation read from the parcel.
 */
public abstract class StreetViewPanoramaLongClickListenerStub extends h2.l_2 implements StreetViewPanoramaLongClickListener {
    public StreetViewPanoramaLongClickListenerStub() {
        // Descriptor string for this stub; callers must send the same one.
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override // h2.l_2
    public final boolean P(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; other codes return false with nothing written to reply.
        if (code != 1) {
            return false;
        }
        onStreetViewPanoramaLongClick(h2.m_2.a(data, StreetViewPanoramaOrientation.CREATOR));
        reply.writeNoException();
        return true;
    }
}
