/*
 * Shows a native list of FunctionDescription objects as a java.util.List, routing get, size and
 * add through GalroliaJNI with the held handle. Each get returns a new owning proxy over the
 * element the list itself holds.
 */
package com.galrolia.api;

public class FunctionDescriptionVector extends java.util.AbstractList<FunctionDescription> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FunctionDescriptionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FunctionDescriptionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * An owning proxy releases the list once; the handle is then 0 and later calls skip the release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_FunctionDescriptionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FunctionDescriptionVector() {
    this(GalroliaJNI.new_FunctionDescriptionVector(), true);
  }

  @Override
  public FunctionDescription get(int index) {
    // The element is shared with the vector; the proxy owns its own reference to it.
    return new FunctionDescription(GalroliaJNI.FunctionDescriptionVector_doGet(swigCPtr, this, index), true);
  }

  @Override
  public int size() {
    return GalroliaJNI.FunctionDescriptionVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, FunctionDescription value) {
    // modCount is raised so open iterators fail fast; the element is passed by its handle and
    // stays shared with the caller.
    modCount++;
    GalroliaJNI.FunctionDescriptionVector_doAdd(swigCPtr, this, index, FunctionDescription.getCPtr(value), value);
  }

}
