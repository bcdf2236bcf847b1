/*
 * Builds camera updates remotely. Each method turns its plain arguments into an IObjectWrapper, so
 * the result cannot be inspected on this side and is only passed on. Every method may throw
 * RemoteException, and every result is declared @NonNull.
 */
package maps.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Each factory method returns a IObjectWrapper that is handed to moveCamera or animateCamera.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {

    @NonNull
    IObjectWrapper zoomIn() throws RemoteException;

    @NonNull
    IObjectWrapper zoomOut() throws RemoteException;

    @NonNull
    IObjectWrapper scrollBy(float x, float y) throws RemoteException;

    @NonNull
    IObjectWrapper zoomTo(float zoom) throws RemoteException;

    @NonNull
    IObjectWrapper zoomBy(float amount) throws RemoteException;

    /**
     * Same amount as zoomBy, plus an integer x and y pair that zoomBy does not take.
     */
    @NonNull
    IObjectWrapper zoomByWithFocus(float amount, int x, int y) throws RemoteException;

    @NonNull
    IObjectWrapper newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    IObjectWrapper newLatLng(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    IObjectWrapper newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException;

    /**
     * Takes only padding; newLatLngBoundsWithSize below also takes an explicit integer width and
     * height before the padding.
     */
    @NonNull
    IObjectWrapper newLatLngBounds(@NonNull LatLngBounds bounds, int padding) throws RemoteException;

    @NonNull
    IObjectWrapper newLatLngBoundsWithSize(@NonNull LatLngBounds bounds, int width, int height, int padding) throws RemoteException;
}
