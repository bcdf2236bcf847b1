/*
 * Caller side of the projection interface. Each method takes a request parcel from zza(), writes
 * its argument into it, sends it through zzH with a fixed code, reads the result and recycles the
 * reply. The codes are 1 for fromScreenLocation, 2 for toScreenLocation and 3 for
 * getVisibleRegion, and the remote side selects the method by them.
 */
package maps.internal;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class ProjectionDelegateProxy extends zza implements ProjectionDelegate {
    public ProjectionDelegateProxy(IBinder binder) {
        // The descriptor string names the remote interface these calls are addressed to.
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override // maps.internal.ProjectionDelegate
    public final LatLng fromScreenLocation(IObjectWrapper point) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, point);
        // Code 1 selects fromScreenLocation; using another code would reach a different remote
        // method.
        Parcel reply = zzH(1, data);
        LatLng latLng = zzc.zza(reply, LatLng.CREATOR);
        // The reply is recycled only after the LatLng has been read out of it.
        reply.recycle();
        return latLng;
    }

    @Override // maps.internal.ProjectionDelegate
    public final IObjectWrapper toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel data = zza();
        zzc.zzd(data, latLng);
        Parcel reply = zzH(2, data);
        // The point comes back as a binder and is turned into an IObjectWrapper with
        // Stub.asInterface.
        IObjectWrapper point = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return point;
    }

    @Override // maps.internal.ProjectionDelegate
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        // No argument is written, so the parcel from zza() is sent as it is with code 3.
        Parcel reply = zzH(3, zza());
        VisibleRegion visibleRegion = zzc.zza(reply, VisibleRegion.CREATOR);
        reply.recycle();
        return visibleRegion;
    }
}
