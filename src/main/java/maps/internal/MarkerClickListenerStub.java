package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives marker clicks over Binder and returns the listener's boolean result to the caller.
 */
public abstract class MarkerClickListenerStub extends h2.l_2 implements MarkerClickListener {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override // h2.l_2
    public final boolean P(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The marker comes from a strong binder in the parcel and is wrapped before the callback
        // runs.
        boolean onMarkerClick = onMarkerClick(h2.g0_2.W(data.readStrongBinder()));
        reply.writeNoException();
        // Written after writeNoException, because the reader checks the exception header before
        // the result.
        h2.m_2.c(reply, onMarkerClick);
        return true;
    }
}
