/*
 * Presents a native list of ConnectionConfig objects as a java.util.List whose get, size and add
 * each pass the held handle to GalroliaJNI. The proxy releases that handle through delete only
 * when it owns it, and finalize calls delete as a fallback.
 */
package com.galrolia.api;

public class ConnectionConfigVector extends java.util.AbstractList<ConnectionConfig> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ConnectionConfigVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionConfigVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both release the handle; zeroing it
   * makes later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_ConnectionConfigVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ConnectionConfigVector() {
    this(GalroliaJNI.new_ConnectionConfigVector(), true);
  }

  @Override
  public ConnectionConfig get(int index) {
    // The element is shared with the vector; the proxy owns its own reference to it.
    return ConnectionConfig.createProxy(GalroliaJNI.ConnectionConfigVector_doGet(swigCPtr, this, index), true);
  }

  @Override
  public int size() {
    return GalroliaJNI.ConnectionConfigVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, ConnectionConfig value) {
    // Bumping modCount lets AbstractList's iterators notice the insert and fail fast.
    modCount++;
    GalroliaJNI.ConnectionConfigVector_doAdd(swigCPtr, this, index, ConnectionConfig.getCPtr(value), value);
  }

}
