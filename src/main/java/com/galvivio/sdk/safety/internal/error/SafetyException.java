/*
 * Unchecked exception that carries only a message string.
 */
package com.galvivio.sdk.safety.internal.error;

public class SafetyException extends RuntimeException {

  public SafetyException(String message) {
    super(message);
  }
}
