/*
 * Wraps an EthernetConnectionConfig; the public constructor asks GalroliaJNI for a new object of
 * that kind and owns the handle.
 */
package com.galrolia.api;

public class EthernetConnectionConfig extends ConnectionConfig {
  protected EthernetConnectionConfig(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public EthernetConnectionConfig() {
    this(GalroliaJNI.new_EthernetConnectionConfig(), true);
  }

}
