/*
 * Remote face of a map fragment. The host passes its context, inflater and parent as
 * IObjectWrapper values and gets its view back the same way. It hands each lifecycle event to the
 * matching method. The map itself comes either directly from getMap or later through getMapAsync
 * and MapReadyCallback.
 */
package maps.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface MapFragmentDelegate extends IInterface {

    @NonNull
    GoogleMapDelegate getMap() throws RemoteException;

    void onInflate(
            @NonNull IObjectWrapper context,
            @Nullable GoogleMapOptions options,
            @NonNull Bundle savedInstance) throws RemoteException;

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
     * A plain boolean query that changes no state.
     */
    boolean isReady() throws RemoteException;

    void getMapAsync(MapReadyCallback callback) throws RemoteException;

    void onExitAmbient() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle inState) throws RemoteException;

    /**
     * Present here but not on MapViewDelegate, which has no separate view teardown.
     */
    void onDestroyView() throws RemoteException;
}
