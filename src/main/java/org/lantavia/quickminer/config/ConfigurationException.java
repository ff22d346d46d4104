/*
 * An unchecked exception that carries only a message string, with no cause attached.
 */
package org.lantavia.quickminer.config;

public class ConfigurationException extends RuntimeException {
  public ConfigurationException(final String message) {
    super(message);
  }
}
