package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.List;

/** As a scanner screen would use them: a beep and a buzz on a result, dark/bright from the light sensor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackTest {

    @Test
    public void playFeedbackBeepsAndVibrates() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        BeepFeedback feedback = new BeepFeedback(RuntimeEnvironment.getApplication());
        feedback.setBeepEnabled(true);
        feedback.setVibrateEnabled(true);
        feedback.playFeedback();
        assertTrue(feedback.player.isPlaying());
        ShadowVibrator vibrator = shadowOf(feedback.vibrator);
        assertEquals(BeepFeedback.VIBRATE_DURATION_MS, vibrator.getMilliseconds());
        feedback.close();
        assertEquals(null, feedback.player);
    }

    @Test
    public void lightBelowTheLowThresholdReportsDark() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensorManager);
        shadow.addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        ShakeDetector detector = new ShakeDetector(context);
        List<String> seen = new ArrayList<>();
        detector.setListener((isDark, lux) -> seen.add(isDark + ":" + lux));
        detector.register();
        shadow.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(detector.sensor, new float[] {10f}).build());
        assertEquals(List.of("true:10.0"), seen);
        detector.unregister();
        assertTrue(!shadow.hasListener(detector));
    }
}
