/*
 * Base handle for native driver descriptions, plus a factory that maps a raw pointer to a Custom,
 * GalroliaBox, MicroManager or External proxy. Cast helpers return typed proxies that own their
 * pointers. DeviceDescription.getDriverDescription goes through createProxy with ownership false.
 * Owned pointers are freed once by delete(), which finalize() also calls.
 */
package com.galrolia.api;

public class DriverDescription {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected DriverDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DriverDescription obj) {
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
        GalroliaJNI.delete_DriverDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The type numbers differ from DriverConfig.createProxy: 1 Custom, 2 MicroManager, 3 External, 4
   * GalroliaBox, anything else the base class. Pointer 0 gives null.
   */
  public static DriverDescription createProxy(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) return null;
    // Temporary non-owning wrapper used only to read the type. Because it is a plain
    // DriverDescription, the base getRealType() runs. For example, type 4 yields a
    // GalroliaBoxDriverDescription carrying the caller's ownership flag.
    DriverDescription base = new DriverDescription(cPtr, false);
    switch (base.getRealType()) {
            
        case 1:
            return new CustomDriverDescription(cPtr, cMemoryOwn);
        case 4:
            return new GalroliaBoxDriverDescription(cPtr, cMemoryOwn);
        case 2:
            return new MicroManagerDriverDescription(cPtr, cMemoryOwn);
        case 3:
            return new ExternalDriverDescription(cPtr, cMemoryOwn);
        default:
            return new DriverDescription(cPtr, cMemoryOwn);
    }
  }

  public DriverDescription() {
    this(GalroliaJNI.new_DriverDescription(), true);
  }

  /**
   * All four casts follow one pattern: a native result of 0 becomes null, and any other pointer
   * becomes a proxy that owns it.
   */
  public static CustomDriverDescription castToCustomDriverDescription(DriverDescription base) {
    long cPtr = GalroliaJNI.DriverDescription_castToCustomDriverDescription(DriverDescription.getCPtr(base), base);
    return (cPtr == 0) ? null : new CustomDriverDescription(cPtr, true);
  }

  public static GalroliaBoxDriverDescription castToGalroliaBoxDriverDescription(DriverDescription base) {
    long cPtr = GalroliaJNI.DriverDescription_castToGalroliaBoxDriverDescription(DriverDescription.getCPtr(base), base);
    return (cPtr == 0) ? null : new GalroliaBoxDriverDescription(cPtr, true);
  }

  public static MicroManagerDriverDescription castToMicroManagerDriverDescription(DriverDescription base) {
    long cPtr = GalroliaJNI.DriverDescription_castToMicroManagerDriverDescription(DriverDescription.getCPtr(base), base);
    return (cPtr == 0) ? null : new MicroManagerDriverDescription(cPtr, true);
  }

  public static ExternalDriverDescription castToExternalDriverDescription(DriverDescription base) {
    long cPtr = GalroliaJNI.DriverDescription_castToExternalDriverDescription(DriverDescription.getCPtr(base), base);
    return (cPtr == 0) ? null : new ExternalDriverDescription(cPtr, true);
  }

  /**
   * The type code createProxy reads; ExternalDriverDescription overrides it with its own native
   * call.
   */
  public int getRealType() {
    return GalroliaJNI.DriverDescription_getRealType(swigCPtr, this);
  }

}
