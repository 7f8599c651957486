/*
 * Holds a device's diagnostic results as a native object: a status map keyed by short values,
 * per-function statuses keyed by sub-device type and function type, parameter constraints keyed by
 * id, a name and a driver config. Enums cross the boundary as their swigValue ints and come back
 * through swigToEnum. Lifetime follows the other handles: delete() frees only an owned pointer,
 * and finalize() calls it.
 */
package com.galrolia.api;

public class DiagResults {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected DiagResults(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DiagResults obj) {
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
        GalroliaJNI.delete_DiagResults(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DiagResults() {
    this(GalroliaJNI.new_DiagResults(), true);
  }

  public void setSubDeviceStatus(UShortESubDeviceStatusMap m) {
    GalroliaJNI.DiagResults_setSubDeviceStatus(swigCPtr, this, UShortESubDeviceStatusMap.getCPtr(m), m);
  }

  /**
   * swigToEnum throws IllegalArgumentException if the stored status int has no matching constant.
   */
  public ESubDeviceStatus getSubDeviceStatus(int type) {
    return ESubDeviceStatus.swigToEnum(GalroliaJNI.DiagResults_getSubDeviceStatus(swigCPtr, this, type));
  }

  /**
   * subType and type together select the entry; a null type throws NullPointerException.
   */
  public EFunctionStatus getFunctionStatus(int subType, EFunctionType type) {
    return EFunctionStatus.swigToEnum(GalroliaJNI.DiagResults_getFunctionStatus(swigCPtr, this, subType, type.swigValue()));
  }

  public Constraint getParamConstraint(int id) {
    long cPtr = GalroliaJNI.DiagResults_getParamConstraint(swigCPtr, this, id);
    // The returned proxy owns its pointer; pointer 0 gives null.
    return (cPtr == 0) ? null : new Constraint(cPtr, true);
  }

  public UShortESubDeviceStatusMap getSubDeviceStatusMap() {
    // Wrapped with ownership true, so this map is freed by its own delete() or finalize(), unlike
    // DeviceDescription's non-owning lists.
    return new UShortESubDeviceStatusMap(GalroliaJNI.DiagResults_getSubDeviceStatusMap(swigCPtr, this), true);
  }

  public void addParamConstraint(int id, Constraint c) {
    GalroliaJNI.DiagResults_addParamConstraint(swigCPtr, this, id, Constraint.getCPtr(c), c);
  }

  public void addFunctionStatus(int subType, EFunctionType type, EFunctionStatus status) {
    // Both enums become ints through swigValue(), so a null for either throws
    // NullPointerException.
    GalroliaJNI.DiagResults_addFunctionStatus(swigCPtr, this, subType, type.swigValue(), status.swigValue());
  }

  public String getName() {
    return GalroliaJNI.DiagResults_getName(swigCPtr, this);
  }

  public void setName(String str) {
    GalroliaJNI.DiagResults_setName(swigCPtr, this, str);
  }

  public DriverConfig getDriverConfig() {
    // Non-owning proxy whose class is chosen by DriverConfig.createProxy.
    return DriverConfig.createProxy(GalroliaJNI.DiagResults_getDriverConfig(swigCPtr, this), false);
  }

  public void setDriverConfig(DriverConfig dc) {
    GalroliaJNI.DiagResults_setDriverConfig(swigCPtr, this, DriverConfig.getCPtr(dc), dc);
  }

}
