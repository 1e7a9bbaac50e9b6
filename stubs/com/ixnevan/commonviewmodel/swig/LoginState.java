// Stands in for the native core's SWIG enum LoginState (commonviewmodel): the account login state
// that AccountViewModelBase reports and AccountLoginStateChangedSignalCallback receives.
package com.ixnevan.commonviewmodel.swig;

public enum LoginState {
  LoggedOut(0),
  LoggingIn,
  LoggedIn,
  LoggingOut;

  public final int swigValue() {
    return swigValue;
  }

  public static LoginState swigToEnum(int swigValue) {
    LoginState[] swigValues = LoginState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LoginState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LoginState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LoginState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LoginState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LoginState(LoginState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
