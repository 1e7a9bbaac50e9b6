package com.ixnevan.commonviewmodel.swig;

/**
 * Constants take consecutive values starting at 0 in declaration order, so inserting or reordering
 * entries changes the integers exchanged with native code.
 */
public enum ErrorCategory {
  UnknownErrorCategory,
  GenericErrorCategory,
  BuddyErrorCategory,
  BoostErrorCodeCategory,
  PListConnectErrorCategory,
  AccountErrorCategory,
  WakeOnLanErrorCategory,
  PLPropertiesDialogErrorCategory,
  AntiMalwareInstallationManagerCategory,
  DeviceManagementErrorCategory,
  ItemMoveErrorCategory,
  BackupInstallationManagerCategory,
  MonitoringInstallationManagerCategory,
  MonitoringInstallationResultCategory,
  DisplayErrorMessageBoxCategory,
  AccountInvitationErrorCategory,
  AntiMalwareInstallationManagedDeviceCategory,
  AntiMalwareInstallationResultCategory,
  BackupInstallationManagedDeviceCategory,
  InputValidationErrorCategory,
  ContactlistErrorCategory,
  MobileWakeErrorCategory;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the array index first because values usually equal ordinals; falls back to a linear
   * search, and throws IllegalArgumentException for an unknown value.
   */
  public static ErrorCategory swigToEnum(int swigValue) {
    ErrorCategory[] swigValues = ErrorCategory.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ErrorCategory swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ErrorCategory.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ErrorCategory() {
    // Each implicitly numbered constant takes the counter and advances it, so values follow the
    // previous constant plus one.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ErrorCategory(int swigValue) {
    this.swigValue = swigValue;
    // Resets the counter so following implicit constants continue from this explicit value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ErrorCategory(ErrorCategory swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
