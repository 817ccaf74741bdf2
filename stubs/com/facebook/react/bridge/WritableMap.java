// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

/**
 * A map that a native module fills for JS.
 */
public interface WritableMap extends ReadableMap {
  /**
   * Two setters only; React Native's WritableMap also has putString, putInt and putNull.
   */
  void putBoolean(String key, boolean value);

  void putDouble(String key, double value);
}
