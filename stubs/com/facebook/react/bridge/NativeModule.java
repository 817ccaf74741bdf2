// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

/**
 * A native module, known to JS by its name.
 */
public interface NativeModule {
  String getName();

  void invalidate();
}
