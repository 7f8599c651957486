package com.galrolia.api;

/**
 * Raised when a call into the library fails; the message says why.
 */
public class GalroliaException extends Exception {
  public GalroliaException(String message) {
    super(message);
  }
}
