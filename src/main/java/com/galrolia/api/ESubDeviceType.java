/*
 * Sub-device kinds whose first value, NONE, comes from native code. The 22 constants after it
 * count up by one, so SHUTTER is NONE plus 9 and CAM_SOFTWARE_TRIG is NONE plus 22. swigToEnum can
 * use its index shortcut only when NONE is 0; any other start value makes every lookup scan the
 * constants.
 */
package com.galrolia.api;

public enum ESubDeviceType {
  NONE(GalroliaJNI.ESubDeviceType_NONE_get()),
  INIT,
  FINISH,
  DIAG,
  USB_CHECK,
  X_AXIS,
  Y_AXIS,
  MOVE_AXIS,
  FOCUS,
  SHUTTER,
  OBJECTIVE,
  CUBE,
  FILTER_WHEEL,
  TRIG_EDGE,
  TRIG_LEVEL,
  CAM_CHECK_READY,
  MAGNIFICATION,
  PROPERTY,
  CAM_START_CONTINUOUS,
  CAM_START,
  CAM_STOP,
  CAM_SNAP,
  CAM_SOFTWARE_TRIG;

  public final int swigValue() {
    return swigValue;
  }

  public static ESubDeviceType swigToEnum(int swigValue) {
    ESubDeviceType[] swigValues = ESubDeviceType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ESubDeviceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ESubDeviceType.class + " with value " + swigValue);
  }

  private ESubDeviceType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Stores NONE's native value and primes the counter, so INIT becomes NONE plus 1.
   */
  private ESubDeviceType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private ESubDeviceType(ESubDeviceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
