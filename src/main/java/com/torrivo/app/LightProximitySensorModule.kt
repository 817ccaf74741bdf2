package com.torrivo.app

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * Native module to read the device light sensor (lux) and proximity sensor.
 *
 * Light sensor: fires onLightSensorReading events with { lux }.
 * Proximity sensor: fires onProximitySensorReading events with { distanceCm, maxRangeCm, isNear }.
 *   isNear=true when distance is below both maxRangeCm and 5 cm.
 *
 * Exposes:
 *   - startListening() / stopListening() — start/stop both sensors
 *   - getSensorCapabilities() — check which sensors are available
 */
class LightProximitySensorModule(private val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext), SensorEventListener {

  private val sensorManager: SensorManager? =
    reactContext.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
  private val lightSensor: Sensor? =
    sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
  private val proximitySensor: Sensor? =
    sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

  private var isListening = false
  private var lastLightEmitMs = 0L

  override fun getName(): String = "LightProximitySensor"

  @ReactMethod
  fun getSensorCapabilities(promise: Promise) {
    val result: WritableMap = Arguments.createMap()
    result.putBoolean("hasLight", lightSensor != null)
    result.putBoolean("hasProximity", proximitySensor != null)
    // Reports 0.0 when there is no proximity sensor.
    result.putDouble("proximityMaxRangeCm", proximitySensor?.maximumRange?.toDouble() ?: 0.0)
    promise.resolve(result)
  }

  @ReactMethod
  fun startListening() {
    // Guard prevents registering this listener twice; the flag is set even when neither sensor
    // exists.
    if (isListening) return
    isListening = true
    lightSensor?.let {
      sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
    }
    proximitySensor?.let {
      sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
    }
  }

  @ReactMethod
  fun stopListening() {
    if (!isListening) return
    isListening = false
    // One call removes this listener from both sensors.
    sensorManager?.unregisterListener(this)
  }

  /**
   * No-op; React Native's NativeEventEmitter calls this and removeListeners.
   */
  @ReactMethod
  fun addListener(eventName: String) {}

  @ReactMethod
  fun removeListeners(count: Double) {}

  // SensorEventListener
  override fun onSensorChanged(event: SensorEvent?) {
    // Skip emitting when no JS runtime can receive events.
    if (event == null || !reactContext.hasActiveReactInstance()) return
    val emitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)

    when (event.sensor.type) {
      Sensor.TYPE_LIGHT -> {
        // Throttle: emit at most one reading every 150ms
        val now = System.currentTimeMillis()
        // Wall-clock throttle. lastLightEmitMs starts at 0, so the first reading always emits;
        // after one at 1000 ms, 1100 is dropped and 1160 emits.
        if (now - lastLightEmitMs < 150L) return
        lastLightEmitMs = now

        val lux = event.values[0].toDouble()
        val map: WritableMap = Arguments.createMap()
        map.putDouble("lux", lux)
        emitter.emit("onLightSensorReading", map)
      }
      Sensor.TYPE_PROXIMITY -> {
        // Many proximity sensors are binary: 0 cm = near, maxRange = far
        val distance = event.values[0]
        // Falls back to 5 cm only if proximitySensor is null.
        val maxRange = proximitySensor?.maximumRange ?: 5f
        // Check common reference threshold.
        // Binary sensor fires distance=0 for near; continuous sensor returns cm value.
        val isNear = distance < maxRange && distance < 5f

        val map: WritableMap = Arguments.createMap()
        map.putDouble("distanceCm", distance.toDouble())
        map.putDouble("maxRangeCm", maxRange.toDouble())
        map.putBoolean("isNear", isNear)
        emitter.emit("onProximitySensorReading", map)
      }
    }
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

  /**
   * Releases sensor registrations when the module is torn down.
   */
  override fun invalidate() {
    super.invalidate()
    stopListening()
  }
}
