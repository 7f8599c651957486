/*
 * Wraps a native map from int keys to ESubDeviceStatus values. The Java side holds only a handle,
 * so every call reads or writes the native map directly.
 */
package com.galrolia.api;

/**
 * Status of each sub-device, by sub-device type.
 */
public class UShortESubDeviceStatusMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UShortESubDeviceStatusMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UShortESubDeviceStatusMap obj) {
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
        GalroliaJNI.delete_UShortESubDeviceStatusMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public UShortESubDeviceStatusMap() {
    this(GalroliaJNI.new_UShortESubDeviceStatusMap(), true);
  }

  public long size() {
    return GalroliaJNI.UShortESubDeviceStatusMap_size(swigCPtr, this);
  }

  public ESubDeviceStatus get(int key) {
    // The native call returns an int code, which swigToEnum turns into the matching
    // ESubDeviceStatus constant.
    return ESubDeviceStatus.swigToEnum(GalroliaJNI.UShortESubDeviceStatusMap_get(swigCPtr, this, key));
  }

  public void set(int key, ESubDeviceStatus x) {
    // swigValue turns the enum into its int code, so a null x throws NullPointerException before
    // the native map is touched.
    GalroliaJNI.UShortESubDeviceStatusMap_set(swigCPtr, this, key, x.swigValue());
  }

  public boolean has_key(int key) {
    // Tests whether a key is present without reading its status.
    return GalroliaJNI.UShortESubDeviceStatusMap_has_key(swigCPtr, this, key);
  }

}
