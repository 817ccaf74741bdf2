// Stand-in for React Native's bridge.
package com.facebook.react.bridge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a native module's method as callable from JS; the host finds it at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReactMethod {}
