package com.galrolia.api;

/**
 * Connects the devices of a configuration, hands them out and sends the log to its listeners.
 */
public class GalroliaSystem {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GalroliaSystem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GalroliaSystem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_GalroliaSystem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GalroliaSystem() {
    this(GalroliaJNI.new_GalroliaSystem(), true);
  }

  /**
   * Connects one device for each DeviceConfig of config.
   * 
   * @param config configuration of the devices
   */
  public void init(Config config) throws GalroliaException {
    GalroliaJNI.GalroliaSystem_init(swigCPtr, this, Config.getCPtr(config), config);
  }

  /**
   * Gets a connected device as its own class (Camera, Stage, XYStage, Shutter or AbstractSystem).
   * 
   * @param id identifier of the device
   * @return the device, or null when no device has that identifier
   */
  public AbstractSystem getDevice(String id) {
    return AbstractSystem.createProxy(GalroliaJNI.GalroliaSystem_getDevice(swigCPtr, this, id), true);
  }

  /**
   * Adds a listener that receives each message at or above the configuration's API log level.
   */
  public void addLogListener(LogListener listener) {
    GalroliaJNI.GalroliaSystem_addLogListener(swigCPtr, this, LogListener.getCPtr(listener), listener);
  }

}
