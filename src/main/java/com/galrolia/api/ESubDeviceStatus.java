/*
 * Codes sub-device diagnostic statuses as UNKNOWN 0, OK 1 and ERROR 2; the status maps in
 * GalroliaJNI answer 0 for a type with no entry, which swigToEnum turns into UNKNOWN.
 */
package com.galrolia.api;

/**
 * Diagnostic status of a sub-device; UNKNOWN when none was recorded.
 */
public enum ESubDeviceStatus {
  UNKNOWN(0),
  OK,
  ERROR;

  public final int swigValue() {
    return swigValue;
  }

  public static ESubDeviceStatus swigToEnum(int swigValue) {
    ESubDeviceStatus[] swigValues = ESubDeviceStatus.class.getEnumConstants();
    // Negative codes fail the bounds test and fall through to the scan, which throws when nothing
    // matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ESubDeviceStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ESubDeviceStatus.class + " with value " + swigValue);
  }

  /**
   * Each constant after UNKNOWN takes the next code from the shared counter.
   */
  private ESubDeviceStatus() {
    this.swigValue = SwigNext.next++;
  }

  private ESubDeviceStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private ESubDeviceStatus(ESubDeviceStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
