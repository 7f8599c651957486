/*
 * Holds a handle to a native ConnectionDescription; the public constructor creates one and owns
 * it, while the protected one wraps a handle whose ownership the caller states.
 */
package com.galrolia.api;

/**
 * Description of a connection detected on a GalroliaBox.
 */
public class ConnectionDescription {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ConnectionDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Releases the native object once, and only when owned, then zeroes the handle so repeated or
   * finalizer calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_ConnectionDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ConnectionDescription() {
    this(GalroliaJNI.new_ConnectionDescription(), true);
  }

}
