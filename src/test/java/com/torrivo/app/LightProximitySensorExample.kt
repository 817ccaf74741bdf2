/*
 * Runs the module once on a Robolectric device with both sensors. It prints the capabilities
 * promise, each reading sent and each event JS receives, so the throttling and nearness can be
 * read from the output.
 */
package com.torrivo.app

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import com.facebook.react.bridge.Promise
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder

/**
 * The start: plays React Native's part over the app's package on a device with a light sensor and
 * a proximity sensor, and prints what the module resolves and emits. It is not in the test suite;
 * run it with `mvn -B test -Dtest=LightProximitySensorExample`.
 */
@RunWith(RobolectricTestRunner::class)
class LightProximitySensorExample {
  @Test
  fun run() {
    val context = TestReactContext { name, map -> println("JS got $name $map") }
    val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    val light = SensorBuilder.newBuilder().setType(Sensor.TYPE_LIGHT).build()
    // Range 5 is what the tests expect back as proximityMaxRangeCm in capabilities and as
    // maxRangeCm in each proximity event.
    val proximity = SensorBuilder.newBuilder().setType(Sensor.TYPE_PROXIMITY).setMaximumRange(5f).build()
    sensors.addSensor(light)
    sensors.addSensor(proximity)

    val module = context.module("LightProximitySensor")
    module.call("getSensorCapabilities", Promise { println("getSensorCapabilities resolved $it") })
    module.call("addListener", "onLightSensorReading")
    module.call("addListener", "onProximitySensorReading")
    module.call("startListening")

    fun read(sensor: Sensor, value: Float, atMs: Long) {
      SystemClock.setCurrentTimeMillis(atMs)
      println("reading $value at $atMs ms")
      sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(value)).build())
    }
    // Under the 150 ms spacing the tests expect, 120 at 1000 ms is emitted, 135 at 1100 ms comes
    // 100 ms later and is dropped, and 300 at 1300 ms is 300 ms past the last emit and goes out.
    read(light, 120f, 1000)
    read(light, 135f, 1100)
    read(light, 300f, 1300)
    read(proximity, 0f, 1400)
    read(proximity, 5f, 1500)

    module.call("removeListeners", 2.0)
    module.call("stopListening")
    module.invalidate()
  }
}
