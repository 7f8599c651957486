/*
 * Log output modes as bit values: FILE 1, CONSOLE 2 and LISTENER 4, with ALL read from native code
 * when the class initializes. Values do not match positions, so swigToEnum usually falls back to
 * scanning. For example, swigToEnum(2) checks slot 2, finds LISTENER with value 4, then scans and
 * returns CONSOLE.
 */
package com.galrolia.api;

public enum ELogMode {
  FILE(1),
  CONSOLE(2),
  LISTENER(4),
  ALL(GalroliaJNI.ALL_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Matches exact values only: an int combining bits maps to a constant only if some constant has
   * that exact value, and otherwise this throws IllegalArgumentException.
   */
  public static ELogMode swigToEnum(int swigValue) {
    ELogMode[] swigValues = ELogMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ELogMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ELogMode.class + " with value " + swigValue);
  }

  private ELogMode() {
    this.swigValue = SwigNext.next++;
  }

  private ELogMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private ELogMode(ELogMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
