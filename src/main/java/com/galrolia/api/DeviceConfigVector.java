/*
 * Wraps a native list of DeviceConfig objects as a java.util.List, forwarding get, size and add to
 * GalroliaJNI. An element read through get is the same object the list holds, so edits through it
 * show in the list.
 */
package com.galrolia.api;

public class DeviceConfigVector extends java.util.AbstractList<DeviceConfig> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DeviceConfigVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceConfigVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized release: an owned list is deleted once and the handle zeroed, so finalize after
   * an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_DeviceConfigVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DeviceConfigVector() {
    this(GalroliaJNI.new_DeviceConfigVector(), true);
  }

  @Override
  public DeviceConfig get(int index) {
    // The element is shared with the vector; the proxy owns its own reference to it.
    return new DeviceConfig(GalroliaJNI.DeviceConfigVector_doGet(swigCPtr, this, index), true);
  }

  @Override
  public int size() {
    return GalroliaJNI.DeviceConfigVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, DeviceConfig value) {
    // The value goes in by its handle, so the vector and the caller's proxy share one
    // DeviceConfig.
    modCount++;
    GalroliaJNI.DeviceConfigVector_doAdd(swigCPtr, this, index, DeviceConfig.getCPtr(value), value);
  }

}
