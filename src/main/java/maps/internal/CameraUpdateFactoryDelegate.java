package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Each factory method returns a c2.d_2 that is handed to moveCamera or animateCamera.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {

    @NonNull
    c2.d_2 zoomIn() throws RemoteException;

    @NonNull
    c2.d_2 zoomOut() throws RemoteException;

    @NonNull
    c2.d_2 scrollBy(float x, float y) throws RemoteException;

    @NonNull
    c2.d_2 zoomTo(float zoom) throws RemoteException;

    @NonNull
    c2.d_2 zoomBy(float amount) throws RemoteException;

    /**
     * x and y are integers here, while scrollBy takes floats.
     */
    @NonNull
    c2.d_2 zoomByWithFocus(float amount, int x, int y) throws RemoteException;

    @NonNull
    c2.d_2 newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    c2.d_2 newLatLng(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    c2.d_2 newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException;

    /**
     * Padding is a single int applied to every side.
     */
    @NonNull
    c2.d_2 newLatLngBounds(@NonNull LatLngBounds bounds, int padding) throws RemoteException;

    /**
     * Width and height come before padding; swapping them changes the result without any error.
     */
    @NonNull
    c2.d_2 newLatLngBoundsWithSize(@NonNull LatLngBounds bounds, int width, int height, int padding) throws RemoteException;
}
