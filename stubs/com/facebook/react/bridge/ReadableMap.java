// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

/**
 * A map that crosses the bridge, read by key.
 */
public interface ReadableMap {
  /**
   * Two getters only; React Native's ReadableMap also has getString, getInt and hasKey.
   */
  boolean getBoolean(String name);

  double getDouble(String name);
}
