package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback for marker clicks; its boolean result is sent back to the caller.
 */
public interface MarkerClickListener extends IInterface {
    boolean onMarkerClick(h2.h0_2 marker) throws RemoteException;
}
