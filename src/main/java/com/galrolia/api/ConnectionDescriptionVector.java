/*
 * Exposes a native list of ConnectionDescription objects as a java.util.List, sending each get,
 * size and add through GalroliaJNI with the held handle. Each get builds a new
 * ConnectionDescription proxy that owns its own handle to the shared element.
 */
package com.galrolia.api;

public class ConnectionDescriptionVector extends java.util.AbstractList<ConnectionDescription> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ConnectionDescriptionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectionDescriptionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning proxy releases the native list; the handle is zeroed either way, so a later
   * delete from finalize is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_ConnectionDescriptionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ConnectionDescriptionVector() {
    this(GalroliaJNI.new_ConnectionDescriptionVector(), true);
  }

  @Override
  public ConnectionDescription get(int index) {
    // The element is shared with the vector; the proxy owns its own reference to it.
    return new ConnectionDescription(GalroliaJNI.ConnectionDescriptionVector_doGet(swigCPtr, this, index), true);
  }

  @Override
  public int size() {
    return GalroliaJNI.ConnectionDescriptionVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, ConnectionDescription value) {
    // modCount moves first so iterators that saw the old size fail fast, then the value's handle
    // is passed, 0 for null.
    modCount++;
    GalroliaJNI.ConnectionDescriptionVector_doAdd(swigCPtr, this, index, ConnectionDescription.getCPtr(value), value);
  }

}
