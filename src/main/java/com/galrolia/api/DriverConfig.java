/*
 * Base handle for native driver configurations, with static factories that turn a raw pointer into
 * the matching Java subclass. createProxy reads getRealType() through a temporary wrapper, then
 * builds a typed or plain proxy. The cast methods ask native code for a typed pointer and wrap it.
 * delete() frees only owned pointers, and finalize() calls it.
 */
package com.galrolia.api;

public class DriverConfig {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected DriverConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DriverConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_DriverConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null for pointer 0. Otherwise it maps real type 1 to GalroliaBox, 2 to Custom, 3 to
   * MicroManager, and anything else to the base class. The caller's ownership flag goes only to
   * the returned proxy.
   */
  public static DriverConfig createProxy(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) return null;
    // Non-owning, so this throwaway wrapper never frees the pointer the returned proxy uses when
    // it is collected.
    DriverConfig base = new DriverConfig(cPtr, false);
    switch (base.getRealType()) {
        case 1:
            return new GalroliaBoxDriverConfig(cPtr, cMemoryOwn);
        case 2:
            return new CustomDriverConfig(cPtr, cMemoryOwn);
        case 3:
            return new MicroManagerDriverConfig(cPtr, cMemoryOwn);
        default:
            return new DriverConfig(cPtr, cMemoryOwn);
    }
  }

  public DriverConfig() {
    this(GalroliaJNI.new_DriverConfig(), true);
  }

  /**
   * All three casts follow one pattern: a native result of 0 becomes null, and any other pointer
   * is wrapped with ownership true, so the returned proxy frees it on delete().
   */
  public static CustomDriverConfig castToCustomDriverConfig(DriverConfig base) {
    long cPtr = GalroliaJNI.DriverConfig_castToCustomDriverConfig(DriverConfig.getCPtr(base), base);
    return (cPtr == 0) ? null : new CustomDriverConfig(cPtr, true);
  }

  public static GalroliaBoxDriverConfig castToGalroliaBoxDriverConfig(DriverConfig base) {
    long cPtr = GalroliaJNI.DriverConfig_castToGalroliaBoxDriverConfig(DriverConfig.getCPtr(base), base);
    return (cPtr == 0) ? null : new GalroliaBoxDriverConfig(cPtr, true);
  }

  public static MicroManagerDriverConfig castToMicroManagerDriverConfig(DriverConfig base) {
    long cPtr = GalroliaJNI.DriverConfig_castToMicroManagerDriverConfig(DriverConfig.getCPtr(base), base);
    return (cPtr == 0) ? null : new MicroManagerDriverConfig(cPtr, true);
  }

  /**
   * The int that createProxy switches on.
   */
  public int getRealType() {
    return GalroliaJNI.DriverConfig_getRealType(swigCPtr, this);
  }

}
