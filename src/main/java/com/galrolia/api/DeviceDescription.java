/*
 * Wraps one native device record: its text fields, driver type, initialized flag, lists of
 * sub-device and parameter descriptions, and a driver description. Each instance pairs a native
 * pointer with an ownership flag. delete() frees the native object only when that flag is set, and
 * finalize() calls delete() so a collected owner also releases it. Getters that return nested
 * objects differ in ownership: the list getters and getDriverDescription return non-owning views,
 * while the single-element getters return proxies that own their pointer.
 */
package com.galrolia.api;

/**
 * Java handle over one native device description. Every accessor forwards the stored pointer to
 * GalroliaJNI, so after delete() they pass 0.
 */
public class DeviceDescription {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected DeviceDescription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a null argument reaches native calls as pointer 0 instead of failing
   * here.
   */
  protected static long getCPtr(DeviceDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves native ownership to or away from this proxy; with false, delete() only zeroes the
   * pointer and frees nothing.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat: the flag is cleared before the native free, so a second call
   * or a later finalize() frees nothing. The pointer is zeroed whether or not it was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_DeviceDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a fresh native object and owns it, so delete() or garbage collection frees it.
   */
  public DeviceDescription() {
    this(GalroliaJNI.new_DeviceDescription(), true);
  }

  public String getDescription() {
    return GalroliaJNI.DeviceDescription_getDescription(swigCPtr, this);
  }

  public void setDescription(String value) {
    GalroliaJNI.DeviceDescription_setDescription(swigCPtr, this, value);
  }

  public String getVersion() {
    return GalroliaJNI.DeviceDescription_getVersion(swigCPtr, this);
  }

  public void setVersion(String value) {
    GalroliaJNI.DeviceDescription_setVersion(swigCPtr, this, value);
  }

  public String getBrand() {
    return GalroliaJNI.DeviceDescription_getBrand(swigCPtr, this);
  }

  public void setBrand(String value) {
    GalroliaJNI.DeviceDescription_setBrand(swigCPtr, this, value);
  }

  public String getModel() {
    return GalroliaJNI.DeviceDescription_getModel(swigCPtr, this);
  }

  public void setModel(String value) {
    GalroliaJNI.DeviceDescription_setModel(swigCPtr, this, value);
  }

  public String getReleaseDate() {
    return GalroliaJNI.DeviceDescription_getReleaseDate(swigCPtr, this);
  }

  public void setReleaseDate(String value) {
    GalroliaJNI.DeviceDescription_setReleaseDate(swigCPtr, this, value);
  }

  public String getAuthor() {
    return GalroliaJNI.DeviceDescription_getAuthor(swigCPtr, this);
  }

  public void setAuthor(String value) {
    GalroliaJNI.DeviceDescription_setAuthor(swigCPtr, this, value);
  }

  public String getChangeLog() {
    return GalroliaJNI.DeviceDescription_getChangeLog(swigCPtr, this);
  }

  public void setChangeLog(String value) {
    GalroliaJNI.DeviceDescription_setChangeLog(swigCPtr, this, value);
  }

  public EDriverType getDriverType() {
    // swigToEnum throws IllegalArgumentException if the native side reports an int that matches no
    // EDriverType constant.
    return EDriverType.swigToEnum(GalroliaJNI.DeviceDescription_getDriverType(swigCPtr, this));
  }

  public void setDriverType(EDriverType value) {
    // A null value throws NullPointerException in swigValue() before any native call.
    GalroliaJNI.DeviceDescription_setDriverType(swigCPtr, this, value.swigValue());
  }

  public boolean isInitialized() {
    return GalroliaJNI.DeviceDescription_isInitialized(swigCPtr, this);
  }

  public void setInitialized(boolean initialized) {
    GalroliaJNI.DeviceDescription_setInitialized(swigCPtr, this, initialized);
  }

  public void addSubDeviceDescription(SubDeviceDescription d) {
    // The Java object d is passed alongside its pointer; a null d sends pointer 0.
    GalroliaJNI.DeviceDescription_addSubDeviceDescription(swigCPtr, this, SubDeviceDescription.getCPtr(d), d);
  }

  public SubDeviceDescriptionVector getSubDeviceDescriptionList() {
    // The vector proxy is built with ownership false, so deleting or collecting it never frees the
    // native list.
    return new SubDeviceDescriptionVector(GalroliaJNI.DeviceDescription_getSubDeviceDescriptionList(swigCPtr, this), false);
  }

  public void setSubDeviceDescriptionList(SubDeviceDescriptionVector sdd) {
    GalroliaJNI.DeviceDescription_setSubDeviceDescriptionList(swigCPtr, this, SubDeviceDescriptionVector.getCPtr(sdd), sdd);
  }

  public SubDeviceDescription getSubDeviceDescription(int index) {
    long cPtr = GalroliaJNI.DeviceDescription_getSubDeviceDescription(swigCPtr, this, index);
    // Unlike the list getters, this proxy owns its pointer and frees it on delete() or finalize();
    // a 0 pointer gives null.
    return (cPtr == 0) ? null : new SubDeviceDescription(cPtr, true);
  }

  public void addParamsDescription(ParamDescription p) {
    GalroliaJNI.DeviceDescription_addParamsDescription(swigCPtr, this, ParamDescription.getCPtr(p), p);
  }

  public ParamDescription getParamsDescription(int i) {
    long cPtr = GalroliaJNI.DeviceDescription_getParamsDescription(swigCPtr, this, i);
    return (cPtr == 0) ? null : new ParamDescription(cPtr, true);
  }

  public ParamDescriptionVector getParamsDescriptionList() {
    // Non-owning view, handled like getSubDeviceDescriptionList.
    return new ParamDescriptionVector(GalroliaJNI.DeviceDescription_getParamsDescriptionList(swigCPtr, this), false);
  }

  public void setParamDescriptionList(ParamDescriptionVector pd) {
    GalroliaJNI.DeviceDescription_setParamDescriptionList(swigCPtr, this, ParamDescriptionVector.getCPtr(pd), pd);
  }

  public DriverDescription getDriverDescription() {
    // createProxy chooses the subclass from the native real type; the proxy does not own its
    // pointer, and pointer 0 gives null.
    return DriverDescription.createProxy(GalroliaJNI.DeviceDescription_getDriverDescription(swigCPtr, this), false);
  }

  public void setDriverDescription(DriverDescription dd) {
    GalroliaJNI.DeviceDescription_setDriverDescription(swigCPtr, this, DriverDescription.getCPtr(dd), dd);
  }

}
