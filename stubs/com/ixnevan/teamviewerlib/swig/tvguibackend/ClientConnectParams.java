// Stands in for the native core's SWIG proxy of the struct ClientConnectParams (tvguibackend):
// what an outgoing connection asks for (mode, destination ID, session, password or instant
// support session). The fields are kept in Java.
package com.ixnevan.teamviewerlib.swig.tvguibackend;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class ClientConnectParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private int connectionMode;
  private String destination = "";
  private int partnerSessionID;
  private String useEasyAccess = "";
  private String instantSupportSessionId = "";
  private int instantSupportFlags;

  public ClientConnectParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ClientConnectParams() {
    swigCPtr = SwigHandles.registerSelf(this);
    swigCMemOwn = true;
  }

  public static long getCPtr(ClientConnectParams obj) {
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

  public void setConnectionMode(int value) {
    connectionMode = value;
  }

  public int getConnectionMode() {
    return connectionMode;
  }

  public void setDestination(String value) {
    destination = (value != null) ? value : "";
  }

  public String getDestination() {
    return destination;
  }

  public void setPartnerSessionID(int value) {
    partnerSessionID = value;
  }

  public int getPartnerSessionID() {
    return partnerSessionID;
  }

  public void setUseEasyAccess(String value) {
    useEasyAccess = (value != null) ? value : "";
  }

  public String getUseEasyAccess() {
    return useEasyAccess;
  }

  public void setInstantSupportSessionId(String value) {
    instantSupportSessionId = (value != null) ? value : "";
  }

  public String getInstantSupportSessionId() {
    return instantSupportSessionId;
  }

  public void setInstantSupportFlags(int value) {
    instantSupportFlags = value;
  }

  public int getInstantSupportFlags() {
    return instantSupportFlags;
  }
}
