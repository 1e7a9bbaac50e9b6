package com.ixnevan.commonviewmodel.swig;

/**
 * NoError is pinned to 0; the rest follow in order, so UnknownError is 1 and EncryptionError is
 * 11.
 */
public enum GenericError {
  NoError(0),
  UnknownError,
  Timeout,
  InvalidParameter,
  MissingParameter,
  Disposed,
  CommandNotSend,
  InternalError,
  ProtocolError,
  Canceled,
  ConnectionLoss,
  EncryptionError;

  public final int swigValue() {
    return swigValue;
  }

  public static GenericError swigToEnum(int swigValue) {
    GenericError[] swigValues = GenericError.class.getEnumConstants();
    // Fast path works because values here match ordinals; out-of-range or negative input goes to
    // the search and then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GenericError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GenericError.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GenericError() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GenericError(int swigValue) {
    this.swigValue = swigValue;
    // After NoError(0) the counter is 1, giving UnknownError the value 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GenericError(GenericError swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
