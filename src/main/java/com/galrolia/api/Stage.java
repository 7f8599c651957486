/*
 * Typed device proxy that hands its native handle and ownership flag to AbstractSystem.
 */
package com.galrolia.api;

public class Stage extends AbstractSystem {
  protected Stage(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

}
