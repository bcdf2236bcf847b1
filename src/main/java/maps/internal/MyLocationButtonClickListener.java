/*
 * Callback interface with one notification that takes no arguments and returns void.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface MyLocationButtonClickListener extends IInterface {
    void onMyLocationButtonClick() throws RemoteException;
}
