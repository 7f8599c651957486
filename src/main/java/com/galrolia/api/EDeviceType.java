/*
 * Numbers device kinds from 0. GENERIC is fixed at 0 and each later constant takes the next
 * counter value, so CAMERA is 1 and SHUTTER is 4. Because each value equals its position,
 * swigToEnum(3) returns STAGE directly from the array without scanning.
 */
package com.galrolia.api;

public enum EDeviceType {
  GENERIC(0),
  CAMERA,
  XY_STAGE,
  STAGE,
  SHUTTER;

  public final int swigValue() {
    return swigValue;
  }

  public static EDeviceType swigToEnum(int swigValue) {
    EDeviceType[] swigValues = EDeviceType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EDeviceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EDeviceType.class + " with value " + swigValue);
  }

  /**
   * Used by CAMERA through SHUTTER: each takes the counter's value and then increments it.
   */
  private EDeviceType() {
    this.swigValue = SwigNext.next++;
  }

  private EDeviceType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private EDeviceType(EDeviceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Starts at 0 on first use; GENERIC(0) then sets it to 1.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
