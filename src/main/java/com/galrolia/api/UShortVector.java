/*
 * Presents a native vector of unsigned shorts as a Java List<Integer>. get, size and add forward
 * to GalroliaJNI with the held pointer, and AbstractList builds iteration and add(E) on top of
 * them. delete frees the native vector only when this proxy owns it, then zeroes the pointer;
 * finalize also calls delete.
 */
package com.galrolia.api;

public class UShortVector extends java.util.AbstractList<Integer> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UShortVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UShortVector obj) {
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
        GalroliaJNI.delete_UShortVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public UShortVector() {
    this(GalroliaJNI.new_UShortVector(), true);
  }

  @Override
  public Integer get(int index) {
    return GalroliaJNI.UShortVector_doGet(swigCPtr, this, index);
  }

  @Override
  public int size() {
    return GalroliaJNI.UShortVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, Integer value) {
    // Bumping modCount makes any iterator opened before this insert fail fast on its next step.
    modCount++;
    GalroliaJNI.UShortVector_doAdd(swigCPtr, this, index, value);
  }

}
