/*
 * Exposes a native vector of RoiCrop as a java.util.List whose size, get and insert all go to
 * GalroliaJNI. get builds a new proxy on each call, so two calls at one index return distinct Java
 * objects.
 */
package com.galrolia.api;

public class RoiCropVector extends java.util.AbstractList<RoiCrop> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RoiCropVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RoiCropVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_RoiCropVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RoiCropVector() {
    this(GalroliaJNI.new_RoiCropVector(), true);
  }

  @Override
  public RoiCrop get(int index) {
    // The element is shared with the vector; the proxy owns its own reference to it.
    return new RoiCrop(GalroliaJNI.RoiCropVector_doGet(swigCPtr, this, index), true);
  }

  @Override
  public int size() {
    return GalroliaJNI.RoiCropVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, RoiCrop value) {
    // The count goes up before the native insert, so iterators opened earlier throw
    // ConcurrentModificationException the next time they are used.
    modCount++;
    // A null value goes over as handle 0, and value itself is passed too so its proxy stays alive
    // until the call returns.
    GalroliaJNI.RoiCropVector_doAdd(swigCPtr, this, index, RoiCrop.getCPtr(value), value);
  }

}
