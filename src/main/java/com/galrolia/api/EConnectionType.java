/*
 * Maps connection config types to the int codes GalroliaJNI uses, in the order of its
 * CONNECTION_CONFIGS list; swigValue gives a constant's code and swigToEnum turns a code back.
 */
package com.galrolia.api;

/**
 * Values run from NONE 0 to USB 3, the real types of ConnectionConfig.
 */
public enum EConnectionType {
  NONE(0),
  ADVANCED,
  ETHERNET,
  USB;

  public final int swigValue() {
    return swigValue;
  }

  public static EConnectionType swigToEnum(int swigValue) {
    EConnectionType[] swigValues = EConnectionType.class.getEnumConstants();
    // Codes here equal ordinals, so the array lookup hits directly, e.g. 2 gives ETHERNET; the
    // scan covers codes that would not, and an unknown code such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EConnectionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EConnectionType.class + " with value " + swigValue);
  }

  private EConnectionType() {
    this.swigValue = SwigNext.next++;
  }

  private EConnectionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private EConnectionType(EConnectionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
