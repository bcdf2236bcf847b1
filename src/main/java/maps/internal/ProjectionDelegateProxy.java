package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Client-side proxy that sends ProjectionDelegate calls over Binder using codes 1 to 3.
 */
public final class ProjectionDelegateProxy extends h2.a_2 implements ProjectionDelegate {
    public ProjectionDelegateProxy(IBinder binder) {
        // This descriptor must match the one the remote stub expects.
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override // maps.internal.ProjectionDelegate
    public final LatLng fromScreenLocation(c2.d_2 point) throws RemoteException {
        Parcel data = W();
        h2.m_2.f(data, point);
        // Code 1 must match the code the remote side handles for fromScreenLocation.
        Parcel reply = P(1, data);
        LatLng latLng = h2.m_2.a(reply, LatLng.CREATOR);
        // Recycled only after the LatLng has been read out of it.
        reply.recycle();
        return latLng;
    }

    @Override // maps.internal.ProjectionDelegate
    public final c2.d_2 toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel data = W();
        h2.m_2.d(data, latLng);
        // Code 2 must match the code the remote side handles for toScreenLocation.
        Parcel reply = P(2, data);
        c2.d_2 point = c2.d_2.a_2.W(reply.readStrongBinder());
        // Recycled once the binder has been read and wrapped.
        reply.recycle();
        return point;
    }

    @Override // maps.internal.ProjectionDelegate
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        // Code 3 sends an empty request and reads a VisibleRegion from the reply.
        Parcel reply = P(3, W());
        VisibleRegion visibleRegion = h2.m_2.a(reply, VisibleRegion.CREATOR);
        reply.recycle();
        return visibleRegion;
    }
}
