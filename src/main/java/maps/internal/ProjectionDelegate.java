package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Converts between screen points, passed as c2.d_2, and LatLng values.
 */
public interface ProjectionDelegate extends IInterface {

    @NonNull
    LatLng fromScreenLocation(@NonNull c2.d_2 point) throws RemoteException;

    @NonNull
    c2.d_2 toScreenLocation(@NonNull LatLng latLng) throws RemoteException;

    /**
     * Returns the region currently on screen, annotated non-null.
     */
    @NonNull
    VisibleRegion getVisibleRegion() throws RemoteException;
}
