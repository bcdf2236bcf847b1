/*
 * Remote control surface for one map. Callers read and set map state, register callbacks, move the
 * camera with wrappers from CameraUpdateFactoryDelegate and add overlay objects. The lifecycle
 * methods at the end are named after the Android lifecycle callbacks. Every method may throw
 * RemoteException, because the implementation may sit in another process.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzl;
import com.google.android.gms.internal.maps.zzo;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import javax.annotation.Nullable;

public interface GoogleMapDelegate extends IInterface {

    @NonNull
    CameraPosition getCameraPosition() throws RemoteException;

    void clear() throws RemoteException;

    /**
     * The map type travels as a bare int, and getMapType returns the same kind of value.
     */
    void setMapType(int mapType) throws RemoteException;

    int getMapType() throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    /**
     * Unlike the other setters here, this one returns a boolean that the caller receives back from
     * the delegate.
     */
    boolean setIndoorEnabled(boolean enabled) throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    @NonNull
    Location getMyLocation() throws RemoteException;

    void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds bounds) throws RemoteException;

    /**
     * The minimum and maximum zoom preferences are set separately, and resetMinMaxZoomPreference
     * below takes no arguments.
     */
    void setMinZoomPreference(float minZoomPreference) throws RemoteException;

    void setMaxZoomPreference(float maxZoomPreference) throws RemoteException;

    void resetMinMaxZoomPreference() throws RemoteException;

    /**
     * Padding is given as four ints in the order left, top, right, bottom; swapping them shifts
     * the wrong edge.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    /**
     * Only a getter is declared for zoom gestures, and only a setter for the compass.
     */
    boolean isZoomGesturesEnabled() throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    /**
     * Returns further delegate interfaces rather than plain values, so calls on them are remote
     * calls as well.
     */
    @NonNull
    UiSettingsDelegate getUiSettings() throws RemoteException;

    @NonNull
    ProjectionDelegate getProjection() throws RemoteException;

    void setOnCameraChangeListener(@Nullable CameraChangeListener parameter) throws RemoteException;

    void setOnCameraIdleListener(@Nullable CameraIdleListener parameter) throws RemoteException;

    void setOnCameraMoveStartedListener(@Nullable CameraMoveStartedListener parameter) throws RemoteException;

    void setOnCameraMoveListener(@Nullable CameraMoveListener parameter) throws RemoteException;

    void setOnCameraMoveCanceledListener(@Nullable CameraMoveCanceledListener parameter) throws RemoteException;

    /**
     * moveCamera and both animateCamera overloads take a IObjectWrapper built by
     * CameraUpdateFactoryDelegate.
     */
    void moveCamera(@NonNull IObjectWrapper update) throws RemoteException;

    void animateCamera(@NonNull IObjectWrapper update) throws RemoteException;

    void animateCamera(IObjectWrapper update, @Nullable CancelableCallback callback) throws RemoteException;

    /**
     * The duration is an int in milliseconds, as the parameter name durationMs states.
     */
    void animateCameraWithDuration(IObjectWrapper update, int durationMs, @Nullable CancelableCallback callback) throws RemoteException;

    void stopAnimation() throws RemoteException;

    /**
     * Each add method takes an options object and returns a remote handle typed by the short-named
     * interface it declares.
     */
    zzad addPolyline(PolylineOptions options) throws RemoteException;

    zzaa addPolygon(PolygonOptions options) throws RemoteException;

    zzx addMarker(MarkerOptions options) throws RemoteException;

    zzo addGroundOverlay(GroundOverlayOptions options) throws RemoteException;

    zzag addTileOverlay(TileOverlayOptions options) throws RemoteException;

    zzl addCircle(CircleOptions options) throws RemoteException;

    /**
     * The click, drag, info-window and location listener setters all accept null according to
     * their annotations.
     */
    void setOnMapClickListener(@Nullable MapClickListener parameter) throws RemoteException;

    void setOnMapLongClickListener(@Nullable MapLongClickListener parameter) throws RemoteException;

    void setOnMarkerClickListener(@Nullable MarkerClickListener parameter) throws RemoteException;

    void setOnMarkerDragListener(@Nullable MarkerDragListener parameter) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable InfoWindowClickListener parameter) throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable InfoWindowLongClickListener parameter) throws RemoteException;

    void setInfoWindowAdapter(@Nullable InfoWindowAdapterDelegate parameter) throws RemoteException;

    void setOnMyLocationChangeListener( @Nullable MyLocationChangeListener parameter) throws RemoteException;

    void setOnMyLocationButtonClickListener( @Nullable MyLocationButtonClickListener parameter) throws RemoteException;

    /**
     * The snapshot result reaches the caller through the callback, not through a return value.
     */
    void snapshot(SnapshotReadyCallback callback) throws RemoteException;

    void snapshotWithOverlay(SnapshotReadyCallback callback, @Nullable IObjectWrapper parameter) throws RemoteException;

    boolean setMapStyle(@Nullable MapStyleOptions parameter) throws RemoteException;

    void setOnIndoorStateChangeListener(@Nullable IndoorStateChangeListener parameter) throws RemoteException;

    void setOnGroundOverlayClickListener(@Nullable GroundOverlayClickListener parameter) throws RemoteException;

    void setOnPoiClickListener(@Nullable PoiClickListener parameter) throws RemoteException;

    void setOnPolylineClickListener(@Nullable PolylineClickListener parameter) throws RemoteException;

    void setOnPolygonClickListener( @Nullable PolygonClickListener parameter) throws RemoteException;

    void setOnCircleClickListener( @Nullable CircleClickListener parameter) throws RemoteException;

    void setTrafficIncidentClickListener( @Nullable TrafficIncidentClickListener parameter) throws RemoteException;

    void setOnMapLoadedCallback( @Nullable MapLoadedCallback parameter) throws RemoteException;

    void setOnCameraMoveStartedListenerWithGestureParamCallback(@Nullable CameraMoveStartedWithGestureParamCallback parameter) throws RemoteException;

    void setOnTileOverlay3DClickListener( @Nullable TileOverlay3DClickListener parameter) throws RemoteException;

    void setMapId(@Nullable String mapId) throws RemoteException;

    /**
     * Returns a plain IInterface, so callers must cast or wrap it themselves.
     */
    IInterface getMapDelegate() throws RemoteException;

    /**
     * The minimum and maximum zoom levels are read back as floats.
     */
    float getMinZoomLevel() throws RemoteException;

    float getMaxZoomLevel() throws RemoteException;

    /**
     * The map is delivered later through MapReadyCallback.onMapReady, not returned from this call.
     */
    void getMapAsync(MapReadyCallback callback) throws RemoteException;

    /**
     * onCreate and onSaveInstanceState both require a non-null Bundle.
     */
    void onCreate(@NonNull Bundle savedInstance) throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle inState) throws RemoteException;

    /**
     * onExitAmbient has no counterpart among the standard component lifecycle callbacks named
     * above it.
     */
    void onExitAmbient() throws RemoteException;
}
