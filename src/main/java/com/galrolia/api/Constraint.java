/*
 * Holds a handle to a native Constraint; the public constructor creates and owns one, and the
 * protected one wraps a handle with the ownership given.
 */
package com.galrolia.api;

/**
 * Constraint on a parameter, found by a diagnostic.
 */
public class Constraint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Constraint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Constraint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Releases the object only when this proxy owns it and zeroes the handle, so a second call is
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_Constraint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Constraint() {
    this(GalroliaJNI.new_Constraint(), true);
  }

}
