/*
 * Maps a native vector of SubDeviceConfig onto a random-access java.util.List. size, get and add
 * go straight to GalroliaJNI with the vector's handle, so the native vector is the only store. The
 * inherited set and remove are left as they are in AbstractList and throw
 * UnsupportedOperationException.
 */
package com.galrolia.api;

public class SubDeviceConfigVector extends java.util.AbstractList<SubDeviceConfig> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SubDeviceConfigVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SubDeviceConfigVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete means the vector is freed at most once, even
   * when finalize runs after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_SubDeviceConfigVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SubDeviceConfigVector() {
    this(GalroliaJNI.new_SubDeviceConfigVector(), true);
  }

  @Override
  public SubDeviceConfig get(int index) {
    // The element is shared with the vector; the proxy owns its own reference to it.
    return new SubDeviceConfig(GalroliaJNI.SubDeviceConfigVector_doGet(swigCPtr, this, index), true);
  }

  @Override
  public int size() {
    return GalroliaJNI.SubDeviceConfigVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, SubDeviceConfig value) {
    // modCount makes iterators that are already open fail fast after this insert.
    modCount++;
    // getCPtr turns a null value into handle 0; passing value as well keeps its proxy reachable
    // for the length of the call.
    GalroliaJNI.SubDeviceConfigVector_doAdd(swigCPtr, this, index, SubDeviceConfig.getCPtr(value), value);
  }

}
