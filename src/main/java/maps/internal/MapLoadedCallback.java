package maps.internal;

import android.os.IInterface;

/** Binder interface of the maps service; the app passes it through and calls none of its methods. */
public interface MapLoadedCallback extends IInterface {
}
