/*
 * Codes the three property kinds as 0, 1 and 2; GalroliaJNI's setProperty picks its range or list
 * check by this type, and getType reports the code.
 */
package com.galrolia.api;

/**
 * Kind of a device property: free text, a number within min..max, or one value of a list.
 */
public enum EParamType {
  PTString(0),
  PTValueRange,
  PTValueList;

  public final int swigValue() {
    return swigValue;
  }

  public static EParamType swigToEnum(int swigValue) {
    EParamType[] swigValues = EParamType.class.getEnumConstants();
    // A code is looked up first by position, then by scan; a code such as 3 matches neither and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EParamType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EParamType.class + " with value " + swigValue);
  }

  private EParamType() {
    this.swigValue = SwigNext.next++;
  }

  private EParamType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Copies another constant's code and continues the counter after it.
   */
  private EParamType(EParamType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
