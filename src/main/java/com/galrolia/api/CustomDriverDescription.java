/*
 * Wraps a native custom driver description on top of ExternalDriverDescription. The subclass keeps
 * its own handle and ownership flag, while the parent holds an upcast handle. The public
 * constructor creates and owns a new native object, and the driver name getter and setter forward
 * to GalroliaJNI.
 */
package com.galrolia.api;

public class CustomDriverDescription extends ExternalDriverDescription {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected CustomDriverDescription(long cPtr, boolean cMemoryOwn) {
    // The parent always receives ownership true for the upcast handle, while swigCMemOwnDerived
    // follows the caller's flag.
    super(GalroliaJNI.CustomDriverDescription_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CustomDriverDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        GalroliaJNI.delete_CustomDriverDescription(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The parent's delete runs after this level is released, so its upcast handle is also dropped.
    super.delete();
  }

  /**
   * Constructeur par défaut.
   * 
   */
  public CustomDriverDescription() {
    this(GalroliaJNI.new_CustomDriverDescription(), true);
  }

  /**
   * Accéder au nom du driver
   * 
   */
  public String getDriverName() {
    return GalroliaJNI.CustomDriverDescription_getDriverName(swigCPtr, this);
  }

  /**
   * Modifier le nom du driver
   * 
   * @param driverName nom du driver
   */
  public void setDriverName(String driverName) {
    GalroliaJNI.CustomDriverDescription_setDriverName(swigCPtr, this, driverName);
  }

}
