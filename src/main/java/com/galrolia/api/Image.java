package com.galrolia.api;

/**
 * An image acquired by a Camera: its pixels and its tags (see GalroliaConstants).
 */
public class Image {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Image(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Image obj) {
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
        GalroliaJNI.delete_Image(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Pixel values row by row, each on getBytesPerPixel() bytes, least significant byte first.
   */
  public byte[] getPixels() {
    return GalroliaJNI.Image_getPixels(swigCPtr, this);
  }

  /**
   * Value of a tag such as GalroliaConstants.INSC_IMG_TAG_WIDTH, or null when the image lacks it.
   */
  public String getTag(String key) {
    return GalroliaJNI.Image_getTag(swigCPtr, this, key);
  }

}
