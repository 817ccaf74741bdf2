/*
 * Plays the host for tests. module() builds the package's modules over this context and takes the
 * one with the name, throwing unless exactly one matches. Every emit reaches onEvent through the
 * emitter that getJSModule hands out.
 */
package com.torrivo.app

import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import org.robolectric.RuntimeEnvironment

/**
 * The host's part, as React Native plays it on a phone: a React context over Robolectric's app
 * whose JS side hands each emitted event to [onEvent]; [active] answers hasActiveReactInstance().
 */
class TestReactContext(private val onEvent: (String, WritableMap) -> Unit) :
  ReactApplicationContext(RuntimeEnvironment.getApplication()) {

  var active = true

  /**
   * A lambda converted to the Java interface; data that is not a WritableMap makes the cast throw.
   */
  private val emitter = RCTDeviceEventEmitter { name, data -> onEvent(name, data as WritableMap) }

  override fun hasActiveReactInstance(): Boolean = active

  override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = jsInterface.cast(emitter)

  /** The module that the app's package registers under [name], as the host looks it up. */
  fun module(name: String): NativeModule =
    LightProximitySensorPackage().createNativeModules(this).single { it.name == name }
}

/** Calls the module's method exported to JS as [method], as the host does for a JS call. */
fun NativeModule.call(method: String, vararg args: Any) {
  // Looks only at public methods. single throws unless exactly one ReactMethod has the name, and
  // invoke needs args whose runtime types fit the parameters, such as a Double for a double.
  javaClass.methods
    .single { it.name == method && it.isAnnotationPresent(ReactMethod::class.java) }
    .invoke(this, *args)
}
