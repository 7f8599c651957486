/*
 * A java.util.List of String over a native vector, with get, size and add forwarded to
 * GalroliaJNI. Elements cross as plain Java Strings, so no element ownership is tracked, and set
 * and remove throw UnsupportedOperationException as in AbstractList.
 */
package com.galrolia.api;

public class SubDeviceIdVector extends java.util.AbstractList<String> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SubDeviceIdVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SubDeviceIdVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The native vector is freed only once, by an owning proxy, and the handle is zeroed after that.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_SubDeviceIdVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SubDeviceIdVector() {
    this(GalroliaJNI.new_SubDeviceIdVector(), true);
  }

  @Override
  public String get(int index) {
    return GalroliaJNI.SubDeviceIdVector_doGet(swigCPtr, this, index);
  }

  @Override
  public int size() {
    return GalroliaJNI.SubDeviceIdVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, String value) {
    // The increment lets open iterators detect this insert; add(value) appends by calling this
    // with index size().
    modCount++;
    GalroliaJNI.SubDeviceIdVector_doAdd(swigCPtr, this, index, value);
  }

}
