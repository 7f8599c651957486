package com.galrolia.api;

public class Camera extends AbstractSystem {
  /**
   * Shadows the base class pointer: Camera methods use this address, and inherited methods use the
   * upcast one held by AbstractSystem.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected Camera(long cPtr, boolean cMemoryOwn) {
    // The base always owns the pointer returned by the upcast call, whatever cMemoryOwn is. Only
    // the Camera pointer follows the caller's ownership flag.
    super(GalroliaJNI.Camera_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Camera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is changed at both levels together, so one level can never free while the other
   * still claims the object.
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
   * Frees the Camera-level pointer first, then lets the base release its upcast pointer. Once both
   * are zero, further calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        GalroliaJNI.delete_Camera(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

/**
 * Accéder à la hauteur d’une image, sans binning ni crop.
 * 
 */
  public long getImageHeight() throws GalroliaException {
    return GalroliaJNI.Camera_getImageHeight(swigCPtr, this);
  }

  /**
   * Accéder à la largeur d’une image, sans binning ni crop.
   * 
   */
  public long getImageWidth() throws GalroliaException {
    return GalroliaJNI.Camera_getImageWidth(swigCPtr, this);
  }

  /**
   * Accéder à la profondeur en bits d’image.
   * 
   * Typiquement 8 pour une image 8bits, 12 pour une image 12 bits , 14 bits 16
   * pour une image 16bits
   * 
   */
  public long getImageBitDepth() throws GalroliaException {
    return GalroliaJNI.Camera_getImageBitDepth(swigCPtr, this);
  }

  /**
   * Accéder au nombre d’octets par pixel.
   * 
   * Valeur possible : 1,2 4
   * 
   */
  public long getBytesPerPixel() throws GalroliaException {
    return GalroliaJNI.Camera_getBytesPerPixel(swigCPtr, this);
  }

  /**
   * Accéder à la taille du buffer image, sans binning ni crop.
   * 
   */
  public int getImageBufferSize() throws GalroliaException {
    return GalroliaJNI.Camera_getImageBufferSize(swigCPtr, this);
  }

  /**
   * Accéder au nombre d’images est retourné pour un déclenchement, dans le cas
   * d’un déclenchement unique.
   *
   */
  public long getImageNumberPerTrigg() throws GalroliaException {
    return GalroliaJNI.Camera_getImageNumberPerTrigg(swigCPtr, this);
  }

  /**
   * Accéder au nombre de canaux.
   * 
   */
  public long getMaxNumberOfChannel() throws GalroliaException {
    return GalroliaJNI.Camera_getMaxNumberOfChannel(swigCPtr, this);
  }
  
/**
 * Accéder au temps d’exposition en ms.
 * 
 */
  public double getExposure() throws GalroliaException {
    return GalroliaJNI.Camera_getExposure(swigCPtr, this);
  }

/**
 * Modifier la valeur d’exposition en ms.
 * 
 * @param value temps d’exposition en ms
 */
  public void setExposure(double value) throws GalroliaException {
    GalroliaJNI.Camera_setExposure(swigCPtr, this, value);
  }
  
/**
 * Accéder à la valeur du binning courant de la caméra.
 * 
 */
  public String getBinning() throws GalroliaException {
    return GalroliaJNI.Camera_getBinning(swigCPtr, this);
  }

/**
 * Modifier la valeur de binning courant de la caméra.
 * 
 * @param value valeur de binning
 */
  public void setBinning(String value) throws GalroliaException {
    GalroliaJNI.Camera_setBinning(swigCPtr, this, value);
  }

/**
 * Définir si la caméra peut changer sa ROI à la volée, sans avoir besoin
 * d’indiquer d’ête arrêtée.
 * <p>
 * Dans le cas contraire, il sera nécessaire de stopper l'acquisition
 * ({@link stopSequenceAcquisition()}) avant de modifier la ROI puis de la
 * redémarrer (({@link prepareSequenceAcquisition()}).
 * 
 */
  public boolean isHardwareCropAvailable() throws GalroliaException {
    return GalroliaJNI.Camera_isHardwareCropAvailable(swigCPtr, this);
  }

/**
 * Modifier la région d’intérêt. 
 * <p>
 * Certains systèmes n’autorisent leur modification qu’en mode préparation
 * (idle). Dans ces cas, la caméra doit être stoppée ({@link
 * stopSequenceAcquisition()}) avant la modification, et redémarrée ensuite
 * ({@link prepareSequenceAcquisition()}).
 * 
 */
  public void setHardwareCrop(RoiCropVector crop) throws GalroliaException {
    // The Java object is passed with its address so it stays reachable during the call; a null
    // crop is sent as address 0.
    GalroliaJNI.Camera_setHardwareCrop(swigCPtr, this, RoiCropVector.getCPtr(crop), crop);
  }

/**
 * Accéder à la région d’intérêt.
 * 
 * 
 */
  public RoiCropVector getHardwareCrop() throws GalroliaException {
    // The returned crop proxy owns its native copy and frees it on delete.
    return new RoiCropVector(GalroliaJNI.Camera_getHardwareCrop(swigCPtr, this), true);
  }

/**
 * Indiquer que l’acquisition d’une séquence est déjà lancée.
 * 
 * @return `true` si la séquence d’acquisition est en cours, sinon `false`.
 */
  public boolean isSequenceRunning() throws GalroliaException {
    return GalroliaJNI.Camera_isSequenceRunning(swigCPtr, this);
  }

/**
 * Préparer une séquence d’acquisition.
 */
  public void prepareSequenceAcquisition() throws GalroliaException {
    GalroliaJNI.Camera_prepareSequenceAcquisition(swigCPtr, this);
  }

/**
 * Démarrer une séquence d’acquisition à partir de la séquence préparée via
 * {@link prepareSequenceAcquisition()}.
 * <p>
 * Pour tous les types de déclenchement autre que le mode continu, la séquence
 * s’arrête quand le nombre d’images demandées a été atteint.
 * 
 * @param n Le nombre d’images à acquérir dans la séquence.
 * 
 */
  public void startSequenceAcquisition(long n) throws GalroliaException {
    GalroliaJNI.Camera_startSequenceAcquisition(swigCPtr, this, n);
  }

/**
 * Démarrer une séquence d’acuisition continue à partir de la séquence préparée
 * via {@link prepareSequenceAcquisition()}.
 * <p>
 * A la différence d’{@link startSequenceAcquisition(long)}, la séquence doit
 * être arrêtée via {@link stopSequenceAcquisition()}.
 * 
 */
  public void startContinuousSequenceAcquisition() throws GalroliaException {
    GalroliaJNI.Camera_startContinuousSequenceAcquisition(swigCPtr, this);
  }

/**
 * Attendre confirmation du démarrage de la séquence.
 * 
 */
  public void checkSequenceStarted() throws GalroliaException {
    GalroliaJNI.Camera_checkSequenceStarted(swigCPtr, this);
  }

/**
 * Déclencher une image dans le cas où la caméra est en mode software trigger.
 * 
 */
  public void softwareTriggerImage() throws GalroliaException {
    GalroliaJNI.Camera_softwareTriggerImage(swigCPtr, this);
  }

/**
 * Retourner si le mode de déclenchement software-trigger est actuellement
 * actif.
 * 
 * @return `true` si le déclenchement software est activé, sinon `false`
 */
  public boolean isSoftwareTriggerAvailable() throws GalroliaException {
    return GalroliaJNI.Camera_isSoftwareTriggerAvailable(swigCPtr, this);
  }

 /**
 * Prendre une prise de vue individuelle.
 * <p>
 * Prend une image de la caméra et la renvoie. NE nécessite pas de préparer la
 * caméra via {@link prepareSequenceAcquisition()}. Prend en compte le binning,
 * etc. si actif(s).
 * 
 * @param timeoutMilliseconds délai maximal d’attente en ms.
 * @return Un``Image`` contenant la valeur des pixels ou ``null``.
 */
  public Image snapImage(long timeoutMilliseconds) throws GalroliaException {
    // A native result of 0 means no image within the timeout and is returned as null. Any image
    // returned is owned by the caller, so deleting it promptly frees the pixel memory.
    long cPtr = GalroliaJNI.Camera_snapImage(swigCPtr, this, timeoutMilliseconds);
    return (cPtr == 0) ? null : new Image(cPtr, true);
  }

/**
 * Accéder à la prochaine image disponible.
 * <p>
 * .ALERT Une fois récupérée, l’image sera supprimée de la liste.
 * <p>
 * 
 * @param timeoutMilliseconds délai maximal d’attente en ms.
 * @return Un``Image`` ou ``null``.
 */
  public Image popNextImage(long timeoutMilliseconds) throws GalroliaException {
    // The image is removed from the native queue, so this proxy is its only holder; if it is
    // dropped, that frame is lost.
    long cPtr = GalroliaJNI.Camera_popNextImage(swigCPtr, this, timeoutMilliseconds);
    return (cPtr == 0) ? null : new Image(cPtr, true);
  }

/**
 * Accéder à la prochaine image disponible en attendant
 * l’arrivée d’une nouvelle image si aucune n’est présente dans la liste.
 * <p>
 * .ALERT Une fois récupérée, l’image sera supprimée de la liste.
 * <p>
 * 
 * @param timeoutMilliseconds délai maximal d’attente en ms.
 * @return Un ``Image`` ou ``null``.
 */
  public Image popNextImageBlocking(long timeoutMilliseconds) throws GalroliaException {
    // Waits up to the timeout for a new image; null means none arrived in time.
    long cPtr = GalroliaJNI.Camera_popNextImageBlocking(swigCPtr, this, timeoutMilliseconds);
    return (cPtr == 0) ? null : new Image(cPtr, true);
  }

  /**
 * Accéder à la dernière image acquise sur le channel spécifié.
 * 
 * @param frameNumber Le numéro de la frame depuis laquelle récupérer l’image.
 * @param channel     Le channel de l’image.
 * @return Un``Image`` contenant la valeur des pixels ou ``null``.
 * @see #clearBuffers()
 */
  public Image getLastImage(long frameNumber, long channel) throws GalroliaException {
    // The two getLastImage overloads go to separate native entry points, one taking a channel
    // argument and one without it.
    long cPtr = GalroliaJNI.Camera_getLastImage__SWIG_0(swigCPtr, this, frameNumber, channel);
    return (cPtr == 0) ? null : new Image(cPtr, true);
  }

/**
 * Accéder à la dernière image acquise pour le ``frameNumber`` donné.
 * 
 * @param frameNumber numéro de la frame
 * @return Un``Image`` contenant la valeur des pixels ou ``null``.
 * @see #clearBuffers()
 */
  public Image getLastImage(long frameNumber) throws GalroliaException {
    // Same null and ownership rules as the channel overload.
    long cPtr = GalroliaJNI.Camera_getLastImage__SWIG_1(swigCPtr, this, frameNumber);
    return (cPtr == 0) ? null : new Image(cPtr, true);
  }

/**
 * Accéder au nombre d’images disponibles pour le frameNumber cherché.
 * 
 * @param frameNumber numéro de la frame
 * @return nombre d’images restantes
 */
  public int getRemainingImageCount(long frameNumber) throws GalroliaException {
    // Returns int, while frame numbers and other counts here are long.
    return GalroliaJNI.Camera_getRemainingImageCount(swigCPtr, this, frameNumber);
  }

/**
 * Arrêter une séquence d’acquisition.
 * 
 */
  public void stopSequenceAcquisition() throws GalroliaException {
    GalroliaJNI.Camera_stopSequenceAcquisition(swigCPtr, this);
  }

/**
 * Supprimer toutes les images en attente dans le buffer caméra.
 * 
 */
  public void clearBuffers() throws GalroliaException {
    GalroliaJNI.Camera_clearBuffers(swigCPtr, this);
  }

}
