/*
 * Keeps the latest accelerometer sample in three fields: the constructor registers this listener
 * at game rate, and each sensor event overwrites x, y and z together. On a device without an
 * accelerometer nothing is registered, and the fields stay 0.
 */
package com.Zenletor.Enginer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and keeps its last reading.
 */
public final class Accelerometer implements SensorEventListener {
	/**
	 * Axis values in m/s², with gravity included.
	 */
	float accelX;
	float accelY;
	float accelZ;

	public Accelerometer(Context context) {
		SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer != null) {
			manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		accelX = event.values[0];
		accelY = event.values[1];
		accelZ = event.values[2];
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
