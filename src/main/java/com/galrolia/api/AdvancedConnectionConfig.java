/*
 * Wraps an AdvancedConnectionConfig; the public constructor asks GalroliaJNI for a new object of
 * that kind and owns its handle.
 */
package com.galrolia.api;

public class AdvancedConnectionConfig extends ConnectionConfig {
  protected AdvancedConnectionConfig(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public AdvancedConnectionConfig() {
    this(GalroliaJNI.new_AdvancedConnectionConfig(), true);
  }

}
