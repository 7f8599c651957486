package com.galrolia.api;

/**
 * Java proxy for a native object: swigCPtr is its native address, and swigCMemOwn says whether
 * delete() must free it.
 */
public class AbstractSystem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected AbstractSystem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AbstractSystem obj) {
    // A null proxy maps to address 0, so native calls receive a null pointer rather than failing
    // in Java.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Called when ownership passes between Java and native code; subclasses override it to update
   * their own flag as well.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Frees the native object when an owning proxy is collected without delete(); collection time is
   * unpredictable, so release explicitly.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing: the flag is cleared before the native free and the pointer zeroed
   * after. Methods called afterwards pass address 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_AbstractSystem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Builds the Java subclass that matches the native object's real type; a 0 pointer gives null.
   */
  public static AbstractSystem createProxy(long cptr, boolean cmemOwn)
 {
    if (cptr == 0)
      return null;
    // Temporary non-owning view used only to query the native type
    AbstractSystem cast = new AbstractSystem(cptr, false);
    // These codes must match getRealType's native values; a type with no case here comes back as a
    // plain AbstractSystem.
    switch (cast.getRealType()) {
    case 3:
      return new Stage(cptr, cmemOwn);
    case 4:
      return new XYStage(cptr, cmemOwn);
    case 2:
      return new Shutter(cptr, cmemOwn);
    case 1:
      return new Camera(cptr, cmemOwn);
    default:
      return new AbstractSystem(cptr, cmemOwn);
    }

  }
/**
* Retourner le type de l'objet représenté par cette instance, 
*/
  public EDeviceType getDeviceType() {
    return EDeviceType.swigToEnum(GalroliaJNI.AbstractSystem_getDeviceType(swigCPtr, this));
  }
	
/**
* Accéder au  dernier message d’erreur au format string
*/
  public String getLastError() {
    return GalroliaJNI.AbstractSystem_getLastError(swigCPtr, this);
  }
	
/**
* Récupérer la liste des noms en string des paramètres de l’élément représenté par cette instance.
* @return La liste des noms en string ds paramètres.
*/
  public StringVector getProperties() {
    // The returned vector is created as owner, so deleting it releases its native memory.
    return new StringVector(GalroliaJNI.AbstractSystem_getProperties(swigCPtr, this), true);
  }

/**
* Récupérer la liste des noms des paramètres de l’élément représenté par cette instance qui ont été
modifiés.
* @return 	Liste (SubDeviceIdVector) des noms des paramètres modifiés
*/
  public SubDeviceIdVector getModifiedProperties() {
    return new SubDeviceIdVector(GalroliaJNI.AbstractSystem_getModifiedProperties(swigCPtr, this), true);
  }
  
	
/**
* Accéder à la valeur courante du paramètre portant le nom en string "property". 
*/
  public String getProperty(String property) {
    return GalroliaJNI.AbstractSystem_getProperty(swigCPtr, this, property);
  }
	
/**
* Modifier la valeur de la propriété du microscope ou de l’appareil périphérique identifié par son nom
"property" avec la valeur "value"
* @param property Nom de la propriété à modifier
* @param value Nouvelle valeur de property

*/
  public void setProperty(String property, String value) {
    GalroliaJNI.AbstractSystem_setProperty(swigCPtr, this, property, value);
  }
  
/**
* Vérifier une propriété donnée.
* @param property nom de la propriété à vérifier

*/
  public void checkProperty(String property) {
    GalroliaJNI.AbstractSystem_checkProperty(swigCPtr, this, property);
  }
  
/**
 * Vérifier si un paramètre donné est en lecture ou écriture.
 * 
 * @param property identifiant du paramètre.
 * @return `true` si le paramètre est en lecture seule, `false` s'il est en
 *         lecture/écriture.
 */
  public boolean isReadOnly(String property) {
    return GalroliaJNI.AbstractSystem_isReadOnly(swigCPtr, this, property);
  }

 
/**
 * Accéder au type d’un paramètre donné.
 * 
 * @param property identifiant du paramètre.
 * @return type du paramètre
 */
  public EParamType getType(String property) {
    return EParamType
        .swigToEnum(GalroliaJNI.AbstractSystem_getType(swigCPtr, this, property));
  }

  
/**
 * Accéder à la valeur minimum d’un paramètre de type ``galrolia::
 * EParamType::PTValueRange`` donné.
 * 
 * @param property identifiant du paramètre.
 */
  public String getMin(String property) {
    return GalroliaJNI.AbstractSystem_getMin(swigCPtr, this, property);
  }

 
/**
 * Accéder à la valeur maximum d’un paramètre de type
 * ``galrolia::EParamType::PTValueRange`` donné.
 * 
 * @param property identifiant du paramètre.
 */
  public String getMax(String property) {
    return GalroliaJNI.AbstractSystem_getMax(swigCPtr, this, property);
  }

 
/**
 * Accéder à la valeur de pas d’un paramètre de type
 * ``galrolia::EParamType::PTValueRange`` donné.
 * 
 * @param property identifiant du paramètre.
 */
  public String getStep(String property) {
    return GalroliaJNI.AbstractSystem_getStep(swigCPtr, this, property);
  }

  /**
 * Accéder à la liste des valeurs possibles d’un paramètre donné.
 * 
 * @param property identifiant du paramètre.
 */
  public StringVector getValueList(String property) {
    return new StringVector(GalroliaJNI.AbstractSystem_getValueList(swigCPtr, this, property), true);
  }

/**
 * Indiquer si un paramètre est à appliquer uniquement à l’objet sans
 * considération de la séquence courante, ou si le paramètre doit être modifiable
 * au sein d’une séquence.
 * 
 * @param property identifiant du paramètre.
 * @return `true` si le paramètre est accessible au cours d’une séquence,
 *         `false` sinon.
 */
  public boolean isAccessibleInSequence(String property) {
    return GalroliaJNI.AbstractSystem_isAccessibleInSequence(swigCPtr, this, property);
  }

/**
* Retourner le type réel de cet objet sous forme d'entier, utilisé par createProxy.
*/
  public int getRealType() {
    // Read by createProxy on a non-owning proxy before the subclass is chosen.
    return GalroliaJNI.AbstractSystem_getRealType(swigCPtr, this);
  }

}
