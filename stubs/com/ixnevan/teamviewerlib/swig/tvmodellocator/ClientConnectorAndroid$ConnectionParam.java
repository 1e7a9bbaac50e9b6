// Stands in for the native core's SWIG proxy of the struct ClientConnectorAndroid::ConnectionParam
// (tvmodellocator), named as its callers import it: the outcome of the last outgoing connection
// request (status, and on success the partner's ID and password and the session's parameters).
// The values are kept in Java. The licence flag sets are always empty: the stand-in grants none.
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class ClientConnectorAndroid$ConnectionParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private String status = "";
  private int numericId;
  private String password = "";
  private int port;
  private int timeout;
  private int quality;
  private int speed;
  private int width;
  private int height;
  private boolean autoConnect;
  private final long flagsA = 0;
  private final long flagsB = 0;

  public ClientConnectorAndroid$ConnectionParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    ClientConnectorAndroid$ConnectionParam known = SwigHandles.lookup(cPtr, ClientConnectorAndroid$ConnectionParam.class);
    if (known != null) {
      status = known.status;
      numericId = known.numericId;
      password = known.password;
      port = known.port;
      timeout = known.timeout;
      quality = known.quality;
      speed = known.speed;
      width = known.width;
      height = known.height;
      autoConnect = known.autoConnect;
    }
  }

  /**
   * A request that ended with the given status; on "Success" the partner's ID and password.
   */
  ClientConnectorAndroid$ConnectionParam(String status, int numericId, String password) {
    this.status = (status != null) ? status : "";
    this.numericId = numericId;
    this.password = (password != null) ? password : "";
    swigCPtr = SwigHandles.registerSelf(this);
    swigCMemOwn = true;
  }

  public static long getCPtr(ClientConnectorAndroid$ConnectionParam obj) {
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

  public String getStatus() {
    return status;
  }

  public int getNumericId() {
    return numericId;
  }

  public String getPassword() {
    return password;
  }

  public int getPort() {
    return port;
  }

  public int getTimeout() {
    return timeout;
  }

  public int getQuality() {
    return quality;
  }

  public int getSpeed() {
    return speed;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public boolean getAutoConnect() {
    return autoConnect;
  }

  public long getFlagsA() {
    return flagsA;
  }

  public long getFlagsB() {
    return flagsB;
  }
}
