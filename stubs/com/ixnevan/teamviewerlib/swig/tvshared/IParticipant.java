// Stands in for the native core's SWIG proxy of a meeting participant as the participant manager
// returns it (tvshared): the participant's name, account data and, per stream type, the stream
// features it supports. ICommonParticipantManager keeps the state in Java.
package com.ixnevan.teamviewerlib.swig.tvshared;

import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

import java.util.HashMap;
import java.util.Map;

public class IParticipant {

  private final ParticipantIdentifier identifier;
  private String displayName = "";
  private long accountId;
  private String accountPictureUrl = "";
  private final Map<Integer, Long> supportedStreamFeatures = new HashMap<>();

  IParticipant(ParticipantIdentifier identifier) {
    this.identifier = identifier;
  }

  public ParticipantIdentifier GetParticipantIdentifier() {
    return identifier;
  }

  public synchronized String GetDisplayName() {
    return displayName;
  }

  public synchronized long GetAccountID() {
    return accountId;
  }

  public synchronized String GetAccountPictureUrl() {
    return accountPictureUrl;
  }

  /**
   * The feature bits the participant announced for the stream type; 0 when it announced none.
   */
  public synchronized long GetSupportedStreamFeatures(int streamType) {
    Long features = supportedStreamFeatures.get(streamType);
    return (features != null) ? features : 0L;
  }

  synchronized void setDisplayName(String name) {
    displayName = (name != null) ? name : "";
  }

  synchronized void setAccountData(long accountId, String pictureUrl, String displayName) {
    this.accountId = accountId;
    this.accountPictureUrl = (pictureUrl != null) ? pictureUrl : "";
    setDisplayName(displayName);
  }

  synchronized void addSupportedStreamFeatures(int streamType, long features) {
    supportedStreamFeatures.put(streamType, GetSupportedStreamFeatures(streamType) | features);
  }

  synchronized void setSupportedStreamFeatures(int streamType, long features) {
    supportedStreamFeatures.put(streamType, features);
  }
}
