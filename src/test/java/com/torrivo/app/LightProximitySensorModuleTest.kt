/*
 * Exercises the module as the host does. Each test adds its sensors to Robolectric's sensor
 * manager, builds the module from the package by name and calls its exported methods by
 * reflection. Readings are pushed with sendSensorEventToListeners, and the tests assert on the
 * events the context collected or on the listeners the manager holds. JUnit makes a new instance
 * per test, so events starts empty each time.
 */
package com.torrivo.app

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder

/**
 * Each job of the module, reached through the app's package as the host reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class LightProximitySensorModuleTest {
  private val events = mutableListOf<Pair<String, WritableMap>>()
  private val context = TestReactContext { name, map -> events += name to map }
  private val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
  private val light = SensorBuilder.newBuilder().setType(Sensor.TYPE_LIGHT).build()

  private fun proximity(maxRangeCm: Float): Sensor =
    SensorBuilder.newBuilder().setType(Sensor.TYPE_PROXIMITY).setMaximumRange(maxRangeCm).build()

  /** Adds [present] to the device, then gets the module from the app's package. */
  private fun module(vararg present: Sensor): NativeModule {
    // With no arguments the device gets neither sensor, and each call builds a new module.
    present.forEach { sensors.addSensor(it) }
    return context.module("LightProximitySensor")
  }

  /** Adds a proximity sensor of [maxRangeCm] and listens to it through the module. */
  private fun listenToProximity(maxRangeCm: Float): Sensor =
    proximity(maxRangeCm).also { module(it).call("startListening") }

  /**
   * Delivers one single-value reading to the listeners the manager holds for sensor, so it reaches
   * the module only after startListening.
   */
  private fun send(sensor: Sensor, value: Float) =
    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(value)).build())

  private fun capabilities(module: NativeModule): ReadableMap {
    // call() invokes the method directly, so resolved is set only if the module resolves before
    // returning; if it never does, casting null to ReadableMap throws.
    var resolved: Any? = null
    module.call("getSensorCapabilities", Promise { resolved = it })
    return resolved as ReadableMap
  }

  /**
   * Assumes the module itself is the SensorEventListener it registers; the cast throws otherwise.
   */
  private fun listensTo(module: NativeModule, sensor: Sensor) =
    sensors.hasListener(module as SensorEventListener, sensor)

  @Test
  fun registersUnderItsName() {
    assertEquals("LightProximitySensor", module().name)
  }

  @Test
  fun capabilitiesReportBothSensorsAndTheProximityRange() {
    val capabilities = capabilities(module(light, proximity(8f)))
    assertTrue(capabilities.getBoolean("hasLight"))
    assertTrue(capabilities.getBoolean("hasProximity"))
    assertEquals(8.0, capabilities.getDouble("proximityMaxRangeCm"), 0.0)
  }

  @Test
  fun aDeviceWithNeitherSensor() {
    val module = module()
    val capabilities = capabilities(module)
    assertFalse(capabilities.getBoolean("hasLight"))
    assertFalse(capabilities.getBoolean("hasProximity"))
    // A missing proximity sensor must report 0.0 rather than leave the key out, since the test map
    // throws on a missing key.
    assertEquals(0.0, capabilities.getDouble("proximityMaxRangeCm"), 0.0)
    module.call("startListening")
    module.call("stopListening")
    assertTrue(sensors.listeners.isEmpty())
  }

  @Test
  fun startRegistersOnBothSensorsAndStopRemovesIt() {
    val proximity = proximity(5f)
    val module = module(light, proximity)
    module.call("startListening")
    assertTrue(listensTo(module, light))
    assertTrue(listensTo(module, proximity))
    module.call("stopListening")
    assertFalse(listensTo(module, light))
    assertFalse(listensTo(module, proximity))
  }

  @Test
  fun listensAgainAfterAStop() {
    val module = module(light)
    module.call("startListening")
    module.call("stopListening")
    // Passes only if stopListening leaves the module able to register again on the next start.
    module.call("startListening")
    assertTrue(listensTo(module, light))
  }

  @Test
  fun lightReadingsEmitAtMostOneEvery150Ms() {
    val module = module(light)
    module.call("startListening")
    // Worked throttle: 10 at 1000 ms is emitted, and 20 at 1100 ms is 100 ms after it and dropped.
    // 30 at 1160 ms is 160 ms after the last emit but only 60 ms after the dropped reading, so the
    // gap is not counted from dropped readings.
    SystemClock.setCurrentTimeMillis(1000)
    send(light, 10f)
    SystemClock.setCurrentTimeMillis(1100)
    send(light, 20f)
    SystemClock.setCurrentTimeMillis(1160)
    send(light, 30f)
    assertEquals(listOf("onLightSensorReading", "onLightSensorReading"), events.map { it.first })
    assertEquals(listOf(10.0, 30.0), events.map { it.second.getDouble("lux") })
  }

  @Test
  fun proximityReadingsCarryDistanceRangeAndNearness() {
    val proximity = listenToProximity(8f)
    // Both readings arrive at the same clock time, yet both must be emitted, so proximity events
    // are not held to the light spacing.
    send(proximity, 0f)
    send(proximity, 5f)
    assertEquals(listOf("onProximitySensorReading", "onProximitySensorReading"), events.map { it.first })
    assertEquals(listOf(0.0, 5.0), events.map { it.second.getDouble("distanceCm") })
    assertEquals(listOf(8.0, 8.0), events.map { it.second.getDouble("maxRangeCm") })
    assertEquals(listOf(true, false), events.map { it.second.getBoolean("isNear") })
  }

  @Test
  fun nearOnlyBelowTheSensorsMaximumRange() {
    val proximity = listenToProximity(3f)
    // 2.9 and 3 straddle the range of 3, so a distance equal to the maximum range must read as not
    // near.
    send(proximity, 2.9f)
    send(proximity, 3f)
    assertEquals(listOf(true, false), events.map { it.second.getBoolean("isNear") })
  }

  @Test
  fun noEventsWithoutAnActiveReactInstance() {
    val proximity = proximity(5f)
    val module = module(light, proximity)
    // Start and both readings still happen, so only emission is gated by the missing instance.
    context.active = false
    module.call("startListening")
    SystemClock.setCurrentTimeMillis(1000)
    send(light, 10f)
    send(proximity, 0f)
    assertTrue(events.isEmpty())
  }

  @Test
  fun eventEmitterHooksAreExportedAndChangeNothing() {
    val module = module(light)
    module.call("startListening")
    // React Native's NativeEventEmitter calls these two on a module as JS listeners come and go;
    // here they must keep the sensor registered and emit nothing.
    module.call("addListener", "onLightSensorReading")
    module.call("removeListeners", 1.0)
    assertTrue(listensTo(module, light))
    assertTrue(events.isEmpty())
  }

  @Test
  fun invalidateReleasesTheSensors() {
    val proximity = proximity(5f)
    val module = module(light, proximity)
    module.call("startListening")
    // With no stopListening first, invalidate alone must unregister from both sensors.
    module.invalidate()
    assertFalse(listensTo(module, light))
    assertFalse(listensTo(module, proximity))
  }
}
