/*
 * Typed device proxy that hands its native handle and ownership flag to AbstractSystem.
 */
package com.galrolia.api;

public class Shutter extends AbstractSystem {
  protected Shutter(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

}
