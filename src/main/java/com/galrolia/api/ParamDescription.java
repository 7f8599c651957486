/*
 * Holds a handle to a native ParamDescription; a handle of 0 means no object, and getCPtr also
 * returns 0 for a null proxy.
 */
package com.galrolia.api;

/**
 * Description of a device parameter.
 */
public class ParamDescription {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ParamDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParamDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning proxy frees the native object, and it clears ownership first; a proxy that does
   * not own it just drops its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_ParamDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParamDescription() {
    this(GalroliaJNI.new_ParamDescription(), true);
  }

}
