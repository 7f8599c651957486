/*
 * Proxy for an external driver description that keeps two native pointers. One is its own, used by
 * its accessors; the other is an upcast pointer handed to DriverDescription, whose private field
 * of the same name this class shadows. The constructor always gives the base ownership of the
 * upcast pointer, while the caller's flag governs only the derived one. delete() releases the
 * derived pointer first and then calls super.delete(), and createProxy narrows an external pointer
 * further to Custom or MicroManager.
 */
package com.galrolia.api;

public class ExternalDriverDescription extends DriverDescription {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ExternalDriverDescription(long cPtr, boolean cMemoryOwn) {
    // The native upcast converts the derived pointer into the base form before the base
    // constructor stores it.
    super(GalroliaJNI.ExternalDriverDescription_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ExternalDriverDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Keeps the derived and base ownership flags in step.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        GalroliaJNI.delete_ExternalDriverDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs on every call; on a repeat call both pointers are already 0, so it does nothing.
    super.delete();
  }

  public static ExternalDriverDescription createProxy(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) return null;
    ExternalDriverDescription base = new ExternalDriverDescription(cPtr, false);
    // getRealType here is the override, read through the derived pointer. Code 1 gives Custom,
    // code 2 gives MicroManager, and any other code stays External.
    switch (base.getRealType()) {
            
        case 1:
            return new CustomDriverDescription(cPtr, cMemoryOwn);
        case 2:
            return new MicroManagerDriverDescription(cPtr, cMemoryOwn);
        default:
            return new ExternalDriverDescription(cPtr, cMemoryOwn);
    }
  }

  public ExternalDriverDescription() {
    this(GalroliaJNI.new_ExternalDriverDescription(), true);
  }

  public EDeviceType getDeviceType() {
    // swigToEnum throws IllegalArgumentException for an int that matches no EDeviceType constant.
    return EDeviceType.swigToEnum(GalroliaJNI.ExternalDriverDescription_getDeviceType(swigCPtr, this));
  }

  public void setDeviceType(EDeviceType value) {
    GalroliaJNI.ExternalDriverDescription_setDeviceType(swigCPtr, this, value.swigValue());
  }

  public int getRealType() {
    return GalroliaJNI.ExternalDriverDescription_getRealType(swigCPtr, this);
  }

}
