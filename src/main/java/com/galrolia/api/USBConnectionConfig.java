/*
 * A ConnectionConfig whose public constructor creates a new native object through GalroliaJNI and
 * owns it.
 */
package com.galrolia.api;

public class USBConnectionConfig extends ConnectionConfig {
  protected USBConnectionConfig(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

  public USBConnectionConfig() {
    this(GalroliaJNI.new_USBConnectionConfig(), true);
  }

}
