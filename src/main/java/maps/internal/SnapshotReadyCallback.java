package maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Binder callback for a map snapshot, as a wrapped object or as a bitmap. */
public interface SnapshotReadyCallback extends IInterface {
    void onSnapshotReady(IObjectWrapper snapshot) throws RemoteException;

    void onBitmapReady(Bitmap bitmap) throws RemoteException;
}
