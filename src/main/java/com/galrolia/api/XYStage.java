/*
 * Typed proxy class for XY-stage devices; it only passes its native pointer and ownership flag up
 * to AbstractSystem.
 */
package com.galrolia.api;

public class XYStage extends AbstractSystem {
  protected XYStage(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
  }

}
