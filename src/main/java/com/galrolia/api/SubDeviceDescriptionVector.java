/*
 * Treats a native vector of SubDeviceDescription as a random-access java.util.List. Each read or
 * insert calls GalroliaJNI with the vector's handle, and get wraps the element in a fresh proxy
 * each time. Only get, size and add are overridden, so set and remove throw
 * UnsupportedOperationException.
 */
package com.galrolia.api;

public class SubDeviceDescriptionVector extends java.util.AbstractList<SubDeviceDescription> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SubDeviceDescriptionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SubDeviceDescriptionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * An owning proxy frees the native vector and gives up ownership first. A proxy that does not
   * own it only zeroes its handle, which leaves the native vector in place.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_SubDeviceDescriptionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SubDeviceDescriptionVector() {
    this(GalroliaJNI.new_SubDeviceDescriptionVector(), true);
  }

  @Override
  public SubDeviceDescription get(int index) {
    // The element is shared with the vector; the proxy owns its own reference to it.
    return new SubDeviceDescription(GalroliaJNI.SubDeviceDescriptionVector_doGet(swigCPtr, this, index), true);
  }

  @Override
  public int size() {
    return GalroliaJNI.SubDeviceDescriptionVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, SubDeviceDescription value) {
    // Counting the structural change lets AbstractList iterators throw
    // ConcurrentModificationException instead of reading a shifted vector.
    modCount++;
    // A null value is passed as handle 0, and the proxy is passed beside its handle so it cannot
    // be finalized during the call.
    GalroliaJNI.SubDeviceDescriptionVector_doAdd(swigCPtr, this, index, SubDeviceDescription.getCPtr(value), value);
  }

}
