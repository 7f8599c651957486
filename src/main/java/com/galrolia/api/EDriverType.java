/*
 * Gives driver types their int codes: NONE pins 0 and each later constant takes the next code from
 * the counter, so the codes line up with GalroliaJNI's DRIVER_CONFIGS list, which new_DeviceConfig
 * indexes by code.
 */
package com.galrolia.api;

/**
 * Values run from NONE 0 to MICRO_MANAGER 3, the real types of DriverConfig.
 */
public enum EDriverType {
  NONE(0),
  GALROLIA_BOX,
  CUSTOM,
  MICRO_MANAGER;

  public final int swigValue() {
    return swigValue;
  }

  public static EDriverType swigToEnum(int swigValue) {
    EDriverType[] swigValues = EDriverType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EDriverType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EDriverType.class + " with value " + swigValue);
  }

  private EDriverType() {
    this.swigValue = SwigNext.next++;
  }

  private EDriverType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private EDriverType(EDriverType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
