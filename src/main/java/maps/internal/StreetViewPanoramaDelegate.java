/*
 * Remote control surface for one street view panorama. It moves the camera, sets the position by
 * LatLng or panorama id, and converts between orientation and screen point. It also toggles
 * display and gesture options in setter and getter pairs and registers four @Nullable listeners.
 * Every call may throw RemoteException.
 */
package maps.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import javax.annotation.Nullable;

public interface StreetViewPanoramaDelegate extends IInterface {

    /**
     * The duration here is a long in milliseconds, unlike the int duration in
     * GoogleMapDelegate.animateCameraWithDuration.
     */
    void animateTo(
            @NonNull StreetViewPanoramaCamera camera,
                    long durationMs) throws RemoteException;

    void setPosition(
            @NonNull LatLng latLng) throws RemoteException;

    void setPositionWithSource(
            @NonNull LatLng latLng,
                    @Nullable StreetViewSource source) throws RemoteException;

    void setPositionWithRadius(
            @NonNull LatLng latLng, int radius) throws RemoteException;

    void setPositionWithRadiusAndSource(
            @NonNull LatLng latLng,
                    int radius,
                    @Nullable StreetViewSource source) throws RemoteException;

    /**
     * Selects the panorama by a required id string instead of a position.
     */
    void setPanoramaId(@NonNull String panoramaId) throws RemoteException;

    @NonNull
    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    @NonNull
    StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException;

    /**
     * The only method in this interface whose result is marked nullable, so callers must check
     * orientationToPoint for null.
     */
    @androidx.annotation.Nullable
    IObjectWrapper orientationToPoint(@NonNull StreetViewPanoramaOrientation orientation) throws RemoteException;

    /**
     * The reverse conversion takes the point as IObjectWrapper and promises a non-null
     * orientation.
     */
    @NonNull
    StreetViewPanoramaOrientation pointToOrientation(@NonNull IObjectWrapper point) throws RemoteException;

    /**
     * Each enabled flag below has a setter and a matching boolean getter.
     */
    void setStreetNamesEnabled(boolean enabled) throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

    boolean isPanningGesturesEnabled() throws RemoteException;

    /**
     * Each listener setter accepts null according to its annotation.
     */
    void setOnStreetViewPanoramaCameraChangeListener(
            @Nullable StreetViewPanoramaCameraChangeListener listener) throws RemoteException;

    void setOnStreetViewPanoramaChangeListener(
            @Nullable StreetViewPanoramaChangeListener listener) throws RemoteException;

    void setOnStreetViewPanoramaClickListener(
            @Nullable StreetViewPanoramaClickListener listener) throws RemoteException;

    void setOnStreetViewPanoramaLongClickListener(
            @Nullable StreetViewPanoramaLongClickListener listener) throws RemoteException;
}
