/*
 * Remote info-window adapter with two calls, activate, which receives an InfoWindowDelegate, and
 * deactivate, which takes no arguments.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface InfoWindowAdapterDelegate extends IInterface {

    void activate(InfoWindowDelegate window) throws RemoteException;

    void deactivate() throws RemoteException;
}
