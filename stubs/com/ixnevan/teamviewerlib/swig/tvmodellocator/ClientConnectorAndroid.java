// Stands in for the native core's SWIG proxy of ClientConnectorAndroid (tvmodellocator): the
// Android client connector, which reports the outcome of the last RemoteControl request.
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

public class ClientConnectorAndroid extends IPListClientConnector {

  public ClientConnectorAndroid(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public ClientConnectorAndroid() {
    super();
  }

  public ClientConnectorAndroid$ConnectionParam GetConnectionParams() {
    return lastResult();
  }
}
