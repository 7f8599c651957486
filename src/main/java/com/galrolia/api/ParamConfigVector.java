/*
 * Shows a native vector of ParamConfig as a random-access java.util.List, where get, size and add
 * each call GalroliaJNI with the vector's handle. No Java copy is kept. set and remove are not
 * overridden, so AbstractList makes them throw UnsupportedOperationException.
 */
package com.galrolia.api;

public class ParamConfigVector extends java.util.AbstractList<ParamConfig> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ParamConfigVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParamConfigVector obj) {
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
        GalroliaJNI.delete_ParamConfigVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParamConfigVector() {
    this(GalroliaJNI.new_ParamConfigVector(), true);
  }

  @Override
  public ParamConfig get(int index) {
    // The element is shared with the vector; the proxy owns its own reference to it.
    return new ParamConfig(GalroliaJNI.ParamConfigVector_doGet(swigCPtr, this, index), true);
  }

  @Override
  public int size() {
    return GalroliaJNI.ParamConfigVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, ParamConfig value) {
    // Counting the change lets iterators opened before this insert fail with
    // ConcurrentModificationException.
    modCount++;
    // A null value is sent as handle 0, and value is also passed so its proxy stays reachable
    // while the call runs.
    GalroliaJNI.ParamConfigVector_doAdd(swigCPtr, this, index, ParamConfig.getCPtr(value), value);
  }

}
