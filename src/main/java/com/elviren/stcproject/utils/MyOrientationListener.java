/*
 * Combines accelerometer and magnetometer readings into a heading: each event updates one cached
 * vector, and once both exist a rotation matrix yields the azimuth, passed on when it moves by
 * more than a degree. start registers the sensors and stop releases them; nothing is reported
 * while no listener is set.
 */
package com.elviren.stcproject.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器: reports the compass heading, 0-360 degrees clockwise from north, on the main thread.
 */
public class MyOrientationListener implements SensorEventListener {
    private final SensorManager sensorManager;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Set by the first reading of each sensor and never cleared, so after stop and start the old
     * vector is combined with the first new one.
     */
    private boolean hasGravity, hasGeomagnetic;
    /**
     * -1 marks that no heading has been reported yet; real headings lie from 0 up to under 360.
     */
    private float lastX = -1;
    private OnOrientationListener listener;

    public MyOrientationListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        this.listener = listener;
    }

    /**
     * Registers for the sensors; without them no heading is ever reported.
     */
    public void start() {
        if (sensorManager == null) return;
        register(Sensor.TYPE_ACCELEROMETER);
        register(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    private void register(int type) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] r = new float[9];
        // getRotationMatrix returns false when the readings cannot give a matrix, such as in free
        // fall; that event produces no heading.
        if (!hasGravity || !hasGeomagnetic || !SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)) return;
        float[] orientation = SensorManager.getOrientation(r, new float[3]);
        // The azimuth in radians runs from -π to π; in degrees, -90 becomes (-90 + 360) % 360 =
        // 270.
        float x = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        // Only a change of more than one degree is reported.
        if (listener != null && (lastX < 0 || Math.abs(x - lastX) > 1)) {
            lastX = x;
            listener.onOrientationChanged(x);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }
}
