/*
 * Checks under Robolectric that VibrationKt.vibrate starts the device vibrator for 200 ms, reading
 * the result back from the ShadowVibrator of the application's vibrator service.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class VibrationKtTest {
    @Test
    public void vibrateBuzzesTheDeviceFor200ms() {
        Context context = RuntimeEnvironment.getApplication();
        VibrationKt.vibrate(context);
        // The shadow records the last vibration, so isVibrating and getMilliseconds show what
        // vibrate asked for.
        ShadowVibrator vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        assertEquals(200, vibrator.getMilliseconds());
    }
}
