package app.resources;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback interface.
 */
public interface RemoteCallback extends IInterface {

    /**
     * Binder callbacks may throw RemoteException when the remote process is gone.
     */
    void onConnected() throws RemoteException;

    void onEvent(String event, Bundle params) throws RemoteException;

    void onStatusChanged(boolean resolutionChanged, boolean rotationChanged) throws RemoteException;
}
