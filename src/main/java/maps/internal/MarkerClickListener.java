/*
 * Callback interface whose boolean result is sent back to the caller for each marker click.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzx;

import android.os.IInterface;
import android.os.RemoteException;

public interface MarkerClickListener extends IInterface {
    boolean onMarkerClick(zzx marker) throws RemoteException;
}
