package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Forwards marker drag start, drag and end events, each with a marker read from a strong binder.
 */
public abstract class MarkerDragListenerStub extends h2.l_2 implements MarkerDragListener {
    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override // h2.l_2
    public final boolean P(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 is start, 2 is drag and 3 is end; any other code returns false with nothing
        // written.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                onMarkerDragEnd(h2.g0_2.W(data.readStrongBinder()));
            } else {
                onMarkerDrag(h2.g0_2.W(data.readStrongBinder()));
            }
        } else {
            onMarkerDragStart(h2.g0_2.W(data.readStrongBinder()));
        }
        reply.writeNoException();
        return true;
    }
}
