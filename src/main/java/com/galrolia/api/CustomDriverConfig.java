package com.galrolia.api;

/**
 * Holds its own native pointer beside the upcast one that DriverConfig keeps; both are released in
 * delete().
 */
public class CustomDriverConfig extends DriverConfig {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected CustomDriverConfig(long cPtr, boolean cMemoryOwn) {
    // The base always owns the upcast pointer; only this class's pointer follows cMemoryOwn.
    super(GalroliaJNI.CustomDriverConfig_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CustomDriverConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Updates both levels so their ownership never diverges.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the subclass pointer first, then the DriverConfig pointer; repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        GalroliaJNI.delete_CustomDriverConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Constructeur par défaut.
   * 
   */
  public CustomDriverConfig() {
    // Allocates a new native object owned by this proxy.
    this(GalroliaJNI.new_CustomDriverConfig(), true);
  }

  /**
   * Accéder au nom du driver
   * 
   */
  public String getDriverName() {
    return GalroliaJNI.CustomDriverConfig_getDriverName(swigCPtr, this);
  }

  /**
   * Modifier le nom du driver
   * 
   * @param driverName nom court du driver
   */
  public void setDriverName(String driverName) {
    GalroliaJNI.CustomDriverConfig_setDriverName(swigCPtr, this, driverName);
  }

  /**
   * Accéder à l’indentifiant du périphérique.
   * 
   * 
   */
  public String getIdentifier() {
    return GalroliaJNI.CustomDriverConfig_getIdentifier(swigCPtr, this);
  }

  /**
   * Modifier l’identifiant du périphérique.
   * 
   * @param identifier identifiant du périphérique
   */
  public void setIdentifier(String identifier) {
    GalroliaJNI.CustomDriverConfig_setIdentifier(swigCPtr, this, identifier);
  }

  /**
   * Accéder à l’index de l’appareil.
   * 
   * 
   */
  public long getIndex() {
    return GalroliaJNI.CustomDriverConfig_getIndex(swigCPtr, this);
  }

  /**
   * Modifier l’index de l’appareil.
   * 
   * @param index index de l’appareil
   */
  public void setIndex(long index) {
    GalroliaJNI.CustomDriverConfig_setIndex(swigCPtr, this, index);
  }

}
