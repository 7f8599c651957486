/*
 * Holds a handle to a native FunctionDescription; the public constructor makes and owns one, the
 * protected one wraps a given handle with the ownership passed in.
 */
package com.galrolia.api;

/**
 * Description of a sub-device function.
 */
public class FunctionDescription {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FunctionDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FunctionDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Deletes the native object only if owned, then zeroes the handle so further calls, including
   * the finalizer's, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_FunctionDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FunctionDescription() {
    this(GalroliaJNI.new_FunctionDescription(), true);
  }

}
