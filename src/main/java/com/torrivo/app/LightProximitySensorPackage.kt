/*
 * Supplies React Native with one new LightProximitySensorModule, built over the context of each
 * createNativeModules call, and with no view managers, so it adds no native views.
 */
package com.torrivo.app

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Hands [LightProximitySensorModule] to React Native, which registers it under its name.
 */
class LightProximitySensorPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(LightProximitySensorModule(reactContext))

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
    emptyList()
}
