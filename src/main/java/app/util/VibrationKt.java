/*
 * Vibration helper. vibrate makes one 200 ms vibration through the platform Vibrator, using the
 * API that matches the device's release.
 */
package app.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.jvm.internal.Intrinsics;

public final class VibrationKt {
    static {
        // Runs once, when the class is first loaded. It creates a ToneGenerator at maximum alarm
        // volume and releases it at once, without starting any tone.
        new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME).release();
    }

    public static final void vibrate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect needs API 26. Older releases take the plain 200 ms duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without a Vibrator service the call does nothing, on either branch.
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        } else if (vibrator != null) {
            vibrator.vibrate(200L);
        }
    }
}
