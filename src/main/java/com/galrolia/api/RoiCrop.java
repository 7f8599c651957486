/*
 * Wraps a native rectangle. The four-argument constructor builds it from x, y, width and height,
 * and each getter reads its value back from the native object, since no Java field holds it.
 */
package com.galrolia.api;

/**
 * A rectangular region of a camera's sensor, in pixels.
 */
public class RoiCrop {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RoiCrop(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RoiCrop obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The native rectangle is freed only when this proxy owns it, and the handle is then set to 0,
   * so repeated calls and finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_RoiCrop(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The proxy owns the new native object, so delete or finalize frees it.
   */
  public RoiCrop(long x, long y, long width, long height) {
    this(GalroliaJNI.new_RoiCrop(x, y, width, height), true);
  }

  public long getX() {
    return GalroliaJNI.RoiCrop_getX(swigCPtr, this);
  }

  public long getY() {
    return GalroliaJNI.RoiCrop_getY(swigCPtr, this);
  }

  public long getWidth() {
    return GalroliaJNI.RoiCrop_getWidth(swigCPtr, this);
  }

  public long getHeight() {
    return GalroliaJNI.RoiCrop_getHeight(swigCPtr, this);
  }

}
