// Stands in for the native core's SWIG proxy of IPListClientConnector (tvmodellocator): the
// backend's connector for outgoing connections to partners. RemoteControl validates the request
// and keeps its outcome, which ClientConnectorAndroid.GetConnectionParams then reports. The
// stand-in reaches only partners that the core's side marked online (SetPartnerOnline).
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

import com.ixnevan.commonviewmodel.swig.SwigHandles;
import com.ixnevan.teamviewerlib.swig.tvguibackend.ClientConnectParams;

import java.util.HashSet;
import java.util.Set;

public class IPListClientConnector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final Set<Integer> onlinePartners = new HashSet<>();
  private ClientConnectorAndroid$ConnectionParam lastResult = new ClientConnectorAndroid$ConnectionParam("NoConnectionRequested", 0, "");

  public IPListClientConnector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public IPListClientConnector() {
    swigCPtr = SwigHandles.registerSelf(this);
    swigCMemOwn = true;
  }

  public static long getCPtr(IPListClientConnector obj) {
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

  /**
   * The core's side: whether the partner with this numeric ID can be reached.
   */
  public synchronized void SetPartnerOnline(int numericId, boolean online) {
    if (online)
      onlinePartners.add(numericId);
    else
      onlinePartners.remove(numericId);
  }

  /**
   * Asks for a connection to params' destination. The destination must be a positive numeric ID
   * and the partner must be online; the outcome is kept for GetConnectionParams.
   */
  public void RemoteControl(ClientConnectParams params, boolean persistent, int loginInitiator) {
    ClientConnectorAndroid$ConnectionParam result;
    int destination = 0;
    String status;
    if (params == null) {
      status = "MissingParameter";
    } else {
      try {
        destination = Integer.parseInt(params.getDestination().replace(" ", ""));
      } catch (NumberFormatException e) {
        destination = 0;
      }
      if (destination <= 0)
        status = "InvalidDestination";
      else
        synchronized (this) {
          status = onlinePartners.contains(destination) ? "Success" : "PartnerOffline";
        }
    }
    if ("Success".equals(status))
      result = new ClientConnectorAndroid$ConnectionParam(status, destination, params.getUseEasyAccess());
    else
      result = new ClientConnectorAndroid$ConnectionParam(status, 0, "");
    synchronized (this) {
      lastResult = result;
    }
  }

  synchronized ClientConnectorAndroid$ConnectionParam lastResult() {
    return lastResult;
  }
}
