// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The app's context as React Native hands it to native modules; the host supplies the JS side.
 */
public abstract class ReactApplicationContext extends ContextWrapper {
  public ReactApplicationContext(Context base) {
    super(base);
  }

  /**
   * Abstract here; in React Native, ReactContext implements both methods.
   */
  public abstract boolean hasActiveReactInstance();

  public abstract <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface);
}
