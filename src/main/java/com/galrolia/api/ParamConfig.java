/*
 * Wraps a native ParamConfig behind a handle; the no-argument constructor creates one that this
 * proxy owns, and getCPtr gives 0 for a null proxy.
 */
package com.galrolia.api;

/**
 * Configuration of a sub-device parameter.
 */
public class ParamConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ParamConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParamConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the handle is zeroed after it, so a second
   * call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_ParamConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParamConfig() {
    this(GalroliaJNI.new_ParamConfig(), true);
  }

}
