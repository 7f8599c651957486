/*
 * Presents a native vector of ParamDescription as a random-access java.util.List, forwarding size,
 * get and add to GalroliaJNI with the vector's handle. The list keeps no Java-side contents, so
 * every read sees the native vector as it is now. Only those three methods are overridden, so set
 * and remove throw UnsupportedOperationException.
 */
package com.galrolia.api;

public class ParamDescriptionVector extends java.util.AbstractList<ParamDescription> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ParamDescriptionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParamDescriptionVector obj) {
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
        GalroliaJNI.delete_ParamDescriptionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParamDescriptionVector() {
    this(GalroliaJNI.new_ParamDescriptionVector(), true);
  }

  @Override
  public ParamDescription get(int index) {
    // The element is shared with the vector; the proxy owns its own reference to it.
    return new ParamDescription(GalroliaJNI.ParamDescriptionVector_doGet(swigCPtr, this, index), true);
  }

  @Override
  public int size() {
    return GalroliaJNI.ParamDescriptionVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, ParamDescription value) {
    // modCount records the structural change so AbstractList iterators notice an insert made
    // during iteration.
    modCount++;
    // AbstractList's add(value) reaches this method with index equal to size(), which appends at
    // the end.
    GalroliaJNI.ParamDescriptionVector_doAdd(swigCPtr, this, index, ParamDescription.getCPtr(value), value);
  }

}
