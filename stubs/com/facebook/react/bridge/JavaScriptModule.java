// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

/**
 * A JS-side module that native code calls through the host.
 */
public interface JavaScriptModule {}
