/*
 * Numbers log levels 0 to 7, from LOG_ALL through LOG_OFF, with each constant after LOG_ALL one
 * above the one before. Since values match positions, swigToEnum resolves any valid level by
 * index. swigToEnum(8) finds no match and throws IllegalArgumentException.
 */
package com.galrolia.api;

public enum ELogLevel {
  LOG_ALL(0),
  LOG_TRACE,
  LOG_DEBUG,
  LOG_INFO,
  LOG_WARN,
  LOG_ERROR,
  LOG_FATAL,
  LOG_OFF;

  public final int swigValue() {
    return swigValue;
  }

  public static ELogLevel swigToEnum(int swigValue) {
    ELogLevel[] swigValues = ELogLevel.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ELogLevel swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ELogLevel.class + " with value " + swigValue);
  }

  private ELogLevel() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * LOG_ALL(0) leaves the counter at 1, which LOG_TRACE then takes.
   */
  private ELogLevel(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private ELogLevel(ELogLevel swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
