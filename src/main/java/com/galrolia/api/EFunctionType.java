/*
 * Assigns the function kinds the codes MOVE 0 through TRIGGER 3 by counting up from the explicit
 * 0, and converts codes back to constants.
 */
package com.galrolia.api;

/**
 * Kind of a sub-device function.
 */
public enum EFunctionType {
  MOVE(0),
  HOME,
  STOP,
  TRIGGER;

  public final int swigValue() {
    return swigValue;
  }

  public static EFunctionType swigToEnum(int swigValue) {
    EFunctionType[] swigValues = EFunctionType.class.getEnumConstants();
    // When the constant at index code carries that code it is returned without scanning; for 3
    // that is TRIGGER.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EFunctionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EFunctionType.class + " with value " + swigValue);
  }

  /**
   * A constant without an explicit code takes the counter's value and advances it.
   */
  private EFunctionType() {
    this.swigValue = SwigNext.next++;
  }

  private EFunctionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private EFunctionType(EFunctionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
