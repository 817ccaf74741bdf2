// Stand-in for React Native's bridge.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

/**
 * Holds the JS module through which native code sends device events to NativeEventEmitter.
 */
public class DeviceEventManagerModule {
  /** The JS side's event emitter. */
  public interface RCTDeviceEventEmitter extends JavaScriptModule {
    void emit(String eventName, Object data);
  }
}
