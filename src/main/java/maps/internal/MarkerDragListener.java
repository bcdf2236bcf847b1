package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzx;

/** Binder callback for the start, moves and end of a marker drag. */
public interface MarkerDragListener extends IInterface {
    void onMarkerDragStart(zzx marker) throws RemoteException;

    void onMarkerDrag(zzx marker) throws RemoteException;

    void onMarkerDragEnd(zzx marker) throws RemoteException;
}
