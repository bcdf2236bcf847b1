package maps.internal;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receives snapshot results over Binder in one of two forms.
 */
public abstract class SnapshotReadyCallbackStub extends h2.l_2 implements SnapshotReadyCallback {
    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override // h2.l_2
    public final boolean P(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a parcelled Bitmap and code 2 a strong binder; other codes return false.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onSnapshotReady(c2.d_2.a_2.W(data.readStrongBinder()));
        } else {
            onBitmapReady(h2.m_2.a(data, Bitmap.CREATOR));
        }
        reply.writeNoException();
        return true;
    }
}
