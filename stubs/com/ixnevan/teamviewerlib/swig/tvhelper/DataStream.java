// Stands in for the native core's SWIG proxy of the struct DataStream (tvhelper): a meeting stream
// (ID, stream type, the features it requires). The fields are kept in Java.
package com.ixnevan.teamviewerlib.swig.tvhelper;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class DataStream {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private int streamID;
  private int streamType;
  private long requiredFeatures;

  public DataStream(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    DataStream known = SwigHandles.lookup(cPtr, DataStream.class);
    if (known != null) {
      streamID = known.streamID;
      streamType = known.streamType;
      requiredFeatures = known.requiredFeatures;
    }
  }

  public DataStream() {
    swigCPtr = SwigHandles.registerSelf(this);
    swigCMemOwn = true;
  }

  public static long getCPtr(DataStream obj) {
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

  public void setStreamID(int value) {
    streamID = value;
  }

  public int getStreamID() {
    return streamID;
  }

  public void setStreamType(int value) {
    streamType = value;
  }

  public int getStreamType() {
    return streamType;
  }

  public void setRequiredFeatures(long value) {
    requiredFeatures = value;
  }

  public long getRequiredFeatures() {
    return requiredFeatures;
  }
}
