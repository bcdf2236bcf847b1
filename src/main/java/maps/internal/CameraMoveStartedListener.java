package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback for the start of a camera move, with the reason code. */
public interface CameraMoveStartedListener extends IInterface {
    void onCameraMoveStarted(int reason) throws RemoteException;
}
