package com.galrolia.api;

/**
 * Classe utilisée pour récupérer les informations de la configuration du
 * logiciel contenues dans un fichier de configuration.
 * <p>
 * Elle peut aussi contenir une configuration destinée à être enregistrée dans un
 * fichier de configuration.
 * <p>
 * 
 * @see #setConfigPath(String)
 * @see #fromXML(XMLNode)
 * 
 */
public class Config {
  /**
   * Same ownership pattern as the other proxies: delete() frees the native object only when
   * swigCMemOwn is true.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Config(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Config obj) {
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
        GalroliaJNI.delete_Config(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/**
 * Constructeur par défaut.
 * 
 */
  public Config() {
    // Allocates a new native Config that this proxy owns.
    this(GalroliaJNI.new_Config(), true);
  }

/**
 * Charger la configuration.
 * 
 * @param node noeud XML de la configuration
 */
  public void fromXML(XMLNode node) throws GalroliaException {
    // A null node is sent as address 0.
    GalroliaJNI.Config_fromXML(swigCPtr, this, XMLNode.getCPtr(node), node);
  }

/**
 * Accéder à la configuration sous la forme d’un noeud XML.
 * 
 * @param node Noeud dans lequel enregistrer la configuration
 */
  public void toXML(XMLNode node) throws GalroliaException {
    GalroliaJNI.Config_toXML(swigCPtr, this, XMLNode.getCPtr(node), node);
  }

/**
 * Accéder au niveau du log.
 * 
 * 
 */
  public ELogLevel getAPILogLevel() {
    return ELogLevel.swigToEnum(GalroliaJNI.Config_getAPILogLevel(swigCPtr, this));
  }

/**
 * Modifier le niveau de log.
 * 
 * @param level niveau de log
 */
  public void setAPILogLevel(ELogLevel level) {
    // A null level throws NullPointerException before the native call is made.
    GalroliaJNI.Config_setAPILogLevel(swigCPtr, this, level.swigValue());
  }

/**
 * Accéder aux chemins de chargement dynamique.
 * 
 * 
 */
  public StringVector getLibraryPaths() {
    // Not an owner: deleting this vector frees nothing, and it should not be used after this
    // Config is deleted.
    return new StringVector(GalroliaJNI.Config_getLibraryPaths(swigCPtr, this), false);
  }

/**
 * Modifier les chemins de chargement dynamique
 * 
 * @param paths Liste de chemins valides
 */
  public void setLibraryPaths(StringVector paths) {
    // Passes both the address and the Java object, so the paths argument stays reachable during
    // the call.
    GalroliaJNI.Config_setLibraryPaths(swigCPtr, this, StringVector.getCPtr(paths), paths);
  }

/**
 * Accéder à la liste des librairies correspondant à un driver.
 * 
 * 
 */
  public StringVector getDriverList() {
    // Non-owning like getLibraryPaths, and bound to this Config's lifetime in the same way.
    return new StringVector(GalroliaJNI.Config_getDriverList(swigCPtr, this), false);
  }

/**
 * Accéder à la structure de configuration des appareils périphériques.
 * 
 * 
 */
  public DeviceConfigVector getDeviceList() {
    // Non-owning view; keep this Config alive while the list is used.
    return new DeviceConfigVector(GalroliaJNI.Config_getDeviceList(swigCPtr, this), false);
  }

/**
 * Modifier la configuration des appareils périphériques.
 * 
 * @param config Liste des appareils périphériques
 */
  public void setDeviceList(DeviceConfigVector config) {
    GalroliaJNI.Config_setDeviceList(swigCPtr, this, DeviceConfigVector.getCPtr(config), config);
  }

/**
 * Ajouter une configuration d’appareil à la configuration existante, s’il n’y
 * est pas déjà.
 * 
 * @param config configuration d’un appareil.
 */
  public void addDeviceConfig(DeviceConfig config) {
    // Per the description, adding a device that is already present leaves the list unchanged.
    GalroliaJNI.Config_addDeviceConfig(swigCPtr, this, DeviceConfig.getCPtr(config), config);
  }

/**
 * Accéder au chemin du fichier de configuration courant.
 * 
 * 
 */
  public String getConfigPath() {
    return GalroliaJNI.Config_getConfigPath(swigCPtr, this);
  }

/**
 * Modifier le chemin du fichier de configuration courant.
 * 
 * @param path Chemin absolu vers le fichier de configuration
 */
  public void setConfigPath(String path) {
    GalroliaJNI.Config_setConfigPath(swigCPtr, this, path);
  }

}
