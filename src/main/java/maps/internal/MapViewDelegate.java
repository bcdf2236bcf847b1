/*
 * Remote face of a map view, with lifecycle forwarding, access to the map and the view wrapped as
 * IObjectWrapper. Unlike MapFragmentDelegate, it has no inflate step, no isReady and no
 * onDestroyView, so creation starts at onCreate.
 */
package maps.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public interface MapViewDelegate extends IInterface {

    @NonNull
    GoogleMapDelegate getMap() throws RemoteException;

    void onCreate(@NonNull Bundle savedInstance) throws RemoteException;

    /**
     * The view is returned as IObjectWrapper rather than as an Android View.
     */
    @NonNull
    IObjectWrapper getView() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    /**
     * The map arrives later in MapReadyCallback.onMapReady.
     */
    void getMapAsync(MapReadyCallback callback) throws RemoteException;

    void onExitAmbient() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle inState) throws RemoteException;
}
