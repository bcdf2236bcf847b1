/*
 * Remote projection between screen and map coordinates. Results come back as LatLng, VisibleRegion
 * or an IObjectWrapper holding a point.
 */
package maps.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Converts between screen points, passed as IObjectWrapper, and LatLng values.
 */
public interface ProjectionDelegate extends IInterface {

    @NonNull
    LatLng fromScreenLocation(@NonNull IObjectWrapper point) throws RemoteException;

    @NonNull
    IObjectWrapper toScreenLocation(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    VisibleRegion getVisibleRegion() throws RemoteException;
}
