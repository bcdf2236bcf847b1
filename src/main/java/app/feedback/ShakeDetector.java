package app.feedback;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 光线传感检测类
 */
public class ShakeDetector implements SensorEventListener {

    /**
     * Readings at or below lowThreshold count as dark and readings at or above highThreshold count
     * as bright. Readings in between reach only onValue.
     */
    public static final float DEFAULT_LOW_THRESHOLD = 45f;
    public static final float DEFAULT_HIGH_THRESHOLD = 100f;
    public static final int MIN_EVENT_INTERVAL_MS = 200;

    public float lowThreshold = DEFAULT_LOW_THRESHOLD;
    public float highThreshold = DEFAULT_HIGH_THRESHOLD;
    public boolean enabled;
    public long lastEventTime;
    public SensorManager sensorManager;
    public Sensor sensor;
    public ShakeListener listener;


    /**
     * 初始化，获取 sensorManager 和 sensor 实例
     *
     * @param context 上下文对象
     */
    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no light sensor. In that case register
        // and unregister do nothing.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        enabled = true;
    }

    /**
     * 是否可用的查询。
     *
     * @return 若探测器可用返回 true，否则返回 false。
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 将光线传感器注册到传感器管理器中
     */
    public void register() {
        if (sensorManager == null || sensor == null) {
            return;
        }
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 设置光线传感器的上阈值。默认情况下，该上阈值等于 DEFAULT_HIGH_THRESHOLD (100)。
     *
     * @param highThreshold 要设置的光线传感器上阈值。
     */
    public void setHighThreshold(float highThreshold) {
        this.highThreshold = highThreshold;
    }

    /**
     * 设置光线传感器的下阈值。默认情况下，该下阈值等于 DEFAULT_LOW_THRESHOLD (45)。
     *
     * @param lowThreshold 要设置的光线传感器下阈值。
     */
    public void setLowThreshold(float lowThreshold) {
        this.lowThreshold = lowThreshold;
    }

    /**
     * 设置探测器可用状态。
     *
     * @param enabled true 使探测器可用，否则 false。
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置当光线传感器达到阈值时调用的Listener。
     *
     * @param listener 每当光线传感器达到阈值时调用的Listener实例，可以为 null
     *                 以移除 listener。
     */
    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    /**
     * 取消光线传感器在传感器管理器中的注册。
     */
    public void unregister() {
        if (sensorManager == null || sensor == null) {
            return;
        }
        // This removes the listener from every sensor it is registered for, not only from the
        // light sensor.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // do nothing
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Disabling only drops readings. The sensor stays registered until unregister is called.
        if (!enabled) {
            return;
        }

        long eventTime = System.currentTimeMillis();

        // lastEventTime starts at 0, so the first reading always passes. A reading less than 200
        // ms after the last accepted one is dropped. For example, after a reading accepted at 1000
        // ms, a reading at 1150 is skipped and one at 1200 passes.
        if (eventTime - lastEventTime < MIN_EVENT_INTERVAL_MS) {
            return;
        }

        // The time is stored before the listener check, so a reading that arrives with no listener
        // still starts a new 200 ms window.
        lastEventTime = eventTime;

        if (listener == null) {
            return;
        }

        float value = event.values[0];
        listener.onValue(value);

        // The dark test runs first. If lowThreshold is set at or above highThreshold, a value that
        // meets both tests reports dark.
        if (value <= lowThreshold) {
            // Means it's dark
            listener.onThreshold(true, value);
        } else if (value >= highThreshold) {
            // Means it's bright
            listener.onThreshold(false, value);
        }
    }

    /**
     * 光线传感值阈的 listener。只要光线传感值低于下阈值或超过上阈值就要调用 onThreshold()。
     */
    public interface ShakeListener {

        /**
         * 当光线传感值为 lowThreshold 或低于 lowThreshold 或等于或超过 highThreshold
         * 时调用此方法。
         *
         * @param isDark true 代表值低于 lowThreshold，false 代表值等于或超过
         *               highThreshold。
         * @param lux    传感器的值（单位是 lux）。
         */
        void onThreshold(boolean isDark, float lux);

        /**
         * 每当探测器处理一次光线传感值（两次之间至少间隔 200 毫秒），就会调用一次 onValue()。只有在探测器已经
         * 被 {@link ShakeDetector#register()} 注册的情况下，才会调用此方法。
         *
         * @param lux 传感器的值（单位是 lux）。
         */
        default void onValue(float lux) {
            // do nothing
        }
    }
}
