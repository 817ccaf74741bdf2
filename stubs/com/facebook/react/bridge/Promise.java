// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

/**
 * The JS promise that a native method settles; the host supplies it.
 */
public interface Promise {
  /**
   * Only resolve here; React Native's Promise also has reject methods.
   */
  void resolve(Object value);
}
