/*
 * Wraps a native connection configuration through a raw handle and an ownership flag, forwarding
 * each call to GalroliaJNI with that handle. createProxy and the cast helpers turn a native handle
 * into the matching Java subclass. Once delete runs, the handle is zero.
 */
package com.galrolia.api;

public class ConnectionConfig {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ConnectionConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free, so a second delete or a later finalize does not
   * free the same object twice; the handle is zeroed whether or not it was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_ConnectionConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A zero handle gives null. The temporary view does not own the handle, so it frees nothing.
   */
  public static ConnectionConfig createProxy(long cptr, boolean cmemOwn) {
    if (cptr == 0)
      return null;
    // Temporary non-owning view used only to query the native type
    ConnectionConfig cast = new ConnectionConfig(cptr, false);
    // Type codes 3, 2 and 1 map to USB, Ethernet and Advanced configs, and any other code gives
    // the base class. For example, code 2 with cmemOwn false returns a non-owning
    // EthernetConnectionConfig.
    switch (cast.getRealType()) {
    case 3:
      return new USBConnectionConfig(cptr, cmemOwn);
    case 2:
      return new EthernetConnectionConfig(cptr, cmemOwn);
    case 1:
      return new AdvancedConnectionConfig(cptr, cmemOwn);
    default:
      return new ConnectionConfig(cptr, cmemOwn);
    }

  }

  public void fromXML(XMLNode node) throws GalroliaException {
    GalroliaJNI.ConnectionConfig_fromXML(swigCPtr, this, XMLNode.getCPtr(node), node);
  }

  public void toXML(XMLNode node) throws GalroliaException {
    GalroliaJNI.ConnectionConfig_toXML(swigCPtr, this, XMLNode.getCPtr(node), node);
  }

  public EConnectionType getType() {
    return EConnectionType.swigToEnum(GalroliaJNI.ConnectionConfig_getType(swigCPtr, this));
  }

  public int getTag() {
    return GalroliaJNI.ConnectionConfig_getTag(swigCPtr, this);
  }

  public void setTag(int value) {
    GalroliaJNI.ConnectionConfig_setTag(swigCPtr, this, value);
  }

  /**
   * A null obj passes handle 0 through getCPtr. A native cast result of 0 gives null; otherwise
   * the new wrapper owns the returned handle.
   */
  public static AdvancedConnectionConfig castToAdvancedConnectionConfig(ConnectionConfig obj) {
    long cPtr = GalroliaJNI.ConnectionConfig_castToAdvancedConnectionConfig(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new AdvancedConnectionConfig(cPtr, true);
  }

  public static USBConnectionConfig castToUSBConnectionConfig(ConnectionConfig obj) {
    long cPtr = GalroliaJNI.ConnectionConfig_castToUSBConnectionConfig(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new USBConnectionConfig(cPtr, true);
  }

  public static EthernetConnectionConfig castToEthernetConnectionConfig(ConnectionConfig obj) {
    long cPtr = GalroliaJNI.ConnectionConfig_castToEthernetConnectionConfig(getCPtr(obj), obj);
    return (cPtr == 0) ? null : new EthernetConnectionConfig(cPtr, true);
  }

  public int getRealType() {
    return GalroliaJNI.ConnectionConfig_getRealType(swigCPtr, this);
  }

}
