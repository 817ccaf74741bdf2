// Stand-in for React Native's bridge, whose maps live in native code that a JVM can't load.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes the maps that native modules hand to JS; here each is a plain map on the JVM.
 */
public class Arguments {
  public static WritableMap createMap() {
    return new JvmMap();
  }

  private static final class JvmMap implements WritableMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public void putBoolean(String key, boolean value) {
      values.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
      values.put(key, value);
    }

    @Override
    public boolean getBoolean(String name) {
      // A missing key throws NullPointerException here on unboxing, where React Native's map
      // throws NoSuchKeyException.
      return (Boolean) values.get(name);
    }

    @Override
    public double getDouble(String name) {
      return (Double) values.get(name);
    }

    @Override
    public String toString() {
      return values.toString();
    }
  }
}
