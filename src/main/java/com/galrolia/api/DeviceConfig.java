package com.galrolia.api;

public class DeviceConfig {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected DeviceConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceConfig obj) {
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
        GalroliaJNI.delete_DeviceConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/**
 * Constructeur.
 * 
 * @param driverType type de driver de l’appareil
 */
  public DeviceConfig(EDriverType driverType) {
    // A null driverType throws NullPointerException before any native allocation; the new native
    // object is owned by this proxy.
    this(GalroliaJNI.new_DeviceConfig(driverType.swigValue()), true);
  }

/**
 * Charger la configuration d’un appareil.
 * 
 * @param node noeud XML à charger
 */
  public void fromXML(XMLNode node) throws GalroliaException {
    GalroliaJNI.DeviceConfig_fromXML(swigCPtr, this, XMLNode.getCPtr(node), node);
  }

/**
 * Accéder à la configuration d’un appareil en la formattant en XML.
 * <p>
 * 
 * @param node noeud dans lequel écrire la configuration
 */
  public void toXML(XMLNode node) throws GalroliaException {
    GalroliaJNI.DeviceConfig_toXML(swigCPtr, this, XMLNode.getCPtr(node), node);
  }

/**
 * Accéder à l’identifiant de l’appareil périphérique.
 * 
 */
  public String getId() {
    return GalroliaJNI.DeviceConfig_getId(swigCPtr, this);
  }

/**
 * Modifier l’identifiant de l’appareil périphérique.
 * <p>
 * 
 * @param value identifiant
 */
  public void setId(String value) {
    GalroliaJNI.DeviceConfig_setId(swigCPtr, this, value);
  }

/**
 * Accéder au type de driver de l’appareil.
 * 
 * 
 */
  public EDriverType getDriverType() {
    return EDriverType.swigToEnum(GalroliaJNI.DeviceConfig_getDriverType(swigCPtr, this));
  }

/**
 * Modifier le type de driver de l’appareil.
 * 
 * @param value type de driver
 */
  public void setDriverType(EDriverType value) {
    GalroliaJNI.DeviceConfig_setDriverType(swigCPtr, this, value.swigValue());
  }

/**
 * Accéder à la configuration des sous-appareils.
 * 
 * 
 */
  public SubDeviceConfigVector getSubDeviceConfigList() {
    // Non-owning view: deleting it frees nothing, and it should not be used after this
    // DeviceConfig is deleted.
    return new SubDeviceConfigVector(GalroliaJNI.DeviceConfig_getSubDeviceConfigList(swigCPtr, this), false);
  }

/**
 * Modifier la configuration des sous-appareils.
 * <p>
 * 
 * @param subDeviceConfigList liste de configuration
 */
  public void setSubDeviceConfigList(SubDeviceConfigVector subDeviceConfigList) {
    // The Java vector is passed with its address so it stays reachable during the call.
    GalroliaJNI.DeviceConfig_setSubDeviceConfigList(swigCPtr, this, SubDeviceConfigVector.getCPtr(subDeviceConfigList), subDeviceConfigList);
  }

/**
 * Ajouter une configuration d’un sous-appareil à la liste des sous-appareils
 * existante.
 * <p>
 * 
 * @param subDeviceConfig configuration du sous-appareil à ajouter
 */
  public void addSubDeviceConfig(SubDeviceConfig subDeviceConfig) {
    // A null subDeviceConfig is sent as address 0.
    GalroliaJNI.DeviceConfig_addSubDeviceConfig(swigCPtr, this, SubDeviceConfig.getCPtr(subDeviceConfig), subDeviceConfig);
  }

/**
 * Accéder à la configuration du driver de l’appareil.
 * 
 * 
 */
  public DriverConfig getDriverConfig() {
    // Ownership flag false: the returned proxy is not meant to free the driver configuration held
    // by this DeviceConfig.
    return DriverConfig.createProxy(GalroliaJNI.DeviceConfig_getDriverConfig(swigCPtr, this), false);
  }

/**
 * Modifier la configuration du driver de l’appareil.
 * 
 * @param value configuration du driver
 */
  public void setDriverConfig(DriverConfig value) {
    // A null value is sent as address 0; the Java object is passed so it stays reachable during
    // the call.
    GalroliaJNI.DeviceConfig_setDriverConfig(swigCPtr, this, DriverConfig.getCPtr(value), value);
  }

}
