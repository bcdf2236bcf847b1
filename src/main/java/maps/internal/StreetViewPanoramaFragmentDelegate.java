/*
 * Remote face of a street view panorama fragment. It inflates from wrapped context and options,
 * creates its view through IObjectWrapper values and receives lifecycle events. It gives access to
 * the panorama directly or through StreetViewPanoramaReadyCallback.
 */
package maps.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

public interface StreetViewPanoramaFragmentDelegate extends IInterface {

    @NonNull
    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallback callback) throws RemoteException;

    void onInflate(
            @NonNull IObjectWrapper context,
                    @Nullable StreetViewPanoramaOptions options,
                    @Nullable Bundle savedInstance) throws RemoteException;

    /**
     * Takes the inflater and parent as IObjectWrapper values and returns the view the same way.
     */
    @NonNull
    IObjectWrapper onCreateView(
            @NonNull IObjectWrapper layoutInflater,
                    @NonNull IObjectWrapper viewGroup,
                    @NonNull Bundle savedInstance) throws RemoteException;

    void onCreate(@NonNull Bundle savedInstance) throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    /**
     * A boolean query that changes no state.
     */
    boolean isReady() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    /**
     * Unlike MapFragmentDelegate, this interface has no onRestoreInstanceState or onExitAmbient.
     */
    void onDestroyView() throws RemoteException;
}
