package com.galrolia.api;

/**
 * An XML node that configurations are written into and read from.
 */
public class XMLNode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected XMLNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(XMLNode obj) {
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
        GalroliaJNI.delete_XMLNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates an empty node.
   */
  public XMLNode() {
    this(GalroliaJNI.new_XMLNode(), true);
  }

  /**
   * Replaces the node's content with the XML file at path.
   */
  public void load(String path) throws GalroliaException {
    GalroliaJNI.XMLNode_load(swigCPtr, this, path);
  }

  /**
   * Writes the node's content to the XML file at path.
   */
  public void save(String path) throws GalroliaException {
    GalroliaJNI.XMLNode_save(swigCPtr, this, path);
  }

}
