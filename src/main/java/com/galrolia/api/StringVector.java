/*
 * A java.util.List of String backed by a native vector. get returns a Java String on each call and
 * add passes the String itself, so elements carry no proxies or ownership. set and remove stay
 * unsupported, as AbstractList leaves them.
 */
package com.galrolia.api;

public class StringVector extends java.util.AbstractList<String> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native vector only when it is owned, then zeroes the handle so a later finalize does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GalroliaJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringVector() {
    this(GalroliaJNI.new_StringVector(), true);
  }

  @Override
  public String get(int index) {
    return GalroliaJNI.StringVector_doGet(swigCPtr, this, index);
  }

  @Override
  public int size() {
    return GalroliaJNI.StringVector_doSize(swigCPtr, this);
  }

  @Override
  public void add(int index, String value) {
    // modCount lets iterators detect the insert; AbstractList's add(value) calls this method with
    // index size() to append.
    modCount++;
    GalroliaJNI.StringVector_doAdd(swigCPtr, this, index, value);
  }

}
