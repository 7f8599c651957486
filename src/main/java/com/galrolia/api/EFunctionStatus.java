/*
 * Gives the function diagnostic statuses their int codes, UNKNOWN 0, OK 1 and ERROR 2, and
 * converts codes back with swigToEnum.
 */
package com.galrolia.api;

/**
 * Diagnostic status of a sub-device function; UNKNOWN when none was recorded.
 */
public enum EFunctionStatus {
  UNKNOWN(0),
  OK,
  ERROR;

  public final int swigValue() {
    return swigValue;
  }

  public static EFunctionStatus swigToEnum(int swigValue) {
    EFunctionStatus[] swigValues = EFunctionStatus.class.getEnumConstants();
    // A code outside 0..2 matches neither lookup and throws IllegalArgumentException rather than
    // returning null.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EFunctionStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EFunctionStatus.class + " with value " + swigValue);
  }

  private EFunctionStatus() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Pins a constant's code and sets the counter one past it, so the following constants continue
   * from there.
   */
  private EFunctionStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private EFunctionStatus(EFunctionStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
