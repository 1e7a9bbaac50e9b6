// Stands in for the native core's SWIG proxy of IBackendRootAndroid (tvmodellocator): the root of
// the GUI backend, which holds the signed-in account and the client connector, one of each for
// the life of the root.
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

import com.ixnevan.commonviewmodel.swig.SwigHandles;
import com.ixnevan.teamviewerlib.swig.tvguibackend.IAccountAndroid;

public class IBackendRootAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final Parts parts;

  private static final class Parts {
    final IAccountAndroid account = new IAccountAndroid();
    final ClientConnectorAndroid clientConnector = new ClientConnectorAndroid();
  }

  public IBackendRootAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    Parts known = SwigHandles.lookup(cPtr, Parts.class);
    parts = (known != null) ? known : new Parts();
  }

  public IBackendRootAndroid() {
    parts = new Parts();
    swigCPtr = SwigHandles.register(parts);
    swigCMemOwn = true;
  }

  public static long getCPtr(IBackendRootAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SwigHandles.release(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IAccountAndroid GetAccount() {
    return parts.account;
  }

  public IPListClientConnector GetClientConnector() {
    return parts.clientConnector;
  }

  /**
   * The same connector as GetClientConnector, with the Android connector's type.
   */
  public ClientConnectorAndroid GetClientConnectorAndroid() {
    return parts.clientConnector;
  }
}
