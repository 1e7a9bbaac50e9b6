/*
 * Maps the three icon states to the integers used by the native side, each constant taking its
 * number from the shared counter in IconState$SwigNext.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

public enum ServiceCaseDetailsViewModel$IconState {
  NoAction,
  Online,
  Offline;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * First treats the native integer as an array index, which works when numbers follow declaration
   * order, and otherwise scans every constant. For 1, getEnumConstants()[1] is Online with value
   * 1, so it returns at once; for 5 both paths miss and it throws.
   */
  public static ServiceCaseDetailsViewModel$IconState swigToEnum(int swigValue) {
    ServiceCaseDetailsViewModel$IconState[] swigValues = ServiceCaseDetailsViewModel$IconState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ServiceCaseDetailsViewModel$IconState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ServiceCaseDetailsViewModel$IconState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ServiceCaseDetailsViewModel$IconState() {
    // With the counter starting at 0, this constructor gives NoAction, Online and Offline the
    // values 0, 1 and 2.
    this.swigValue = ServiceCaseDetailsViewModel$IconState$SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ServiceCaseDetailsViewModel$IconState(int swigValue) {
    this.swigValue = swigValue;
    // Setting the counter to the explicit value plus one makes any constants declared after this
    // one continue numbering from here.
    ServiceCaseDetailsViewModel$IconState$SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ServiceCaseDetailsViewModel$IconState(ServiceCaseDetailsViewModel$IconState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    ServiceCaseDetailsViewModel$IconState$SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;
}
