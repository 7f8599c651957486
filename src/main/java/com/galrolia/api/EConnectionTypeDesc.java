/*
 * Maps native connection-type codes to Java constants. Most values come from native getters that
 * run when the enum class initializes, and three USB driver codes are fixed at 256, 512 and 1024.
 * swigValue() gives the int sent to native code, and swigToEnum() turns an int back into a
 * constant.
 */
package com.galrolia.api;

public enum EConnectionTypeDesc {
  NONE(GalroliaJNI.EConnectionTypeDesc_NONE_get()),
  UART(GalroliaJNI.EConnectionTypeDesc_UART_get()),
  USB_DEV(GalroliaJNI.EConnectionTypeDesc_USB_DEV_get()),
  AOUT(GalroliaJNI.EConnectionTypeDesc_AOUT_get()),
  TTL_IN(GalroliaJNI.EConnectionTypeDesc_TTL_IN_get()),
  TTL_OUT(GalroliaJNI.EConnectionTypeDesc_TTL_OUT_get()),
  PWM(GalroliaJNI.EConnectionTypeDesc_PWM_get()),
  AIN(GalroliaJNI.EConnectionTypeDesc_AIN_get()),
  RJ45(GalroliaJNI.EConnectionTypeDesc_RJ45_get()),
  /**
   * 256 is beyond the 21 slots of the constant array, so swigToEnum(256) skips the index shortcut
   * and finds USB_SERIAL_DRIVER by scanning.
   */
  USB_SERIAL_DRIVER(256),
  USB_GENERIC_DRIVER(512),
  USB_HID_DRIVER(1024),
  ILDA(GalroliaJNI.EConnectionTypeDesc_ILDA_get()),
  USB_SERIAL(GalroliaJNI.EConnectionTypeDesc_USB_SERIAL_get()),
  USB_GENERIC(GalroliaJNI.EConnectionTypeDesc_USB_GENERIC_get()),
  USB_HID(GalroliaJNI.EConnectionTypeDesc_USB_HID_get()),
  USB_DRIVER_MASK(GalroliaJNI.EConnectionTypeDesc_USB_DRIVER_MASK_get()),
  AOUT_GEN(GalroliaJNI.EConnectionTypeDesc_AOUT_GEN_get()),
  SERIAL(GalroliaJNI.EConnectionTypeDesc_SERIAL_get()),
  TTL_IN_GEN(GalroliaJNI.EConnectionTypeDesc_TTL_IN_GEN_get()),
  TTL_OUT_GEN(GalroliaJNI.EConnectionTypeDesc_TTL_OUT_GEN_get());

  public final int swigValue() {
    return swigValue;
  }

  public static EConnectionTypeDesc swigToEnum(int swigValue) {
    EConnectionTypeDesc[] swigValues = EConnectionTypeDesc.class.getEnumConstants();
    // The shortcut treats the value as an array index and accepts it only when that slot's
    // constant carries the same value. Otherwise every constant is scanned, and
    // IllegalArgumentException is thrown when none matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EConnectionTypeDesc swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EConnectionTypeDesc.class + " with value " + swigValue);
  }

  /**
   * For constants with no argument: takes the current counter value and advances it by one.
   */
  private EConnectionTypeDesc() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Stores the given value and sets the counter one past it for any following constant with no
   * argument.
   */
  private EConnectionTypeDesc(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Gives this constant the same value as an existing one, and continues the counter after it.
   */
  private EConnectionTypeDesc(EConnectionTypeDesc swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum's own static fields are initialized only
   * after its constants, which is too late for constructors that read and advance it.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
