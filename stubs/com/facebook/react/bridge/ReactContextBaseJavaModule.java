// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

/**
 * Base of the native modules that need the React context.
 */
public abstract class ReactContextBaseJavaModule implements NativeModule {
  /**
   * Drops the context; React Native's base keeps it for getReactApplicationContext().
   */
  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {}

  /** Called by the host when the module is torn down. */
  @Override
  public void invalidate() {}
}
