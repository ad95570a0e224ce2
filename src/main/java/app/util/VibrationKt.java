package app.util;

import android.content.Context;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.jvm.internal.Intrinsics;

public final class VibrationKt {
    static {
        new VibrationKt();
        new ToneGenerator(4, 100).release();
    }

    public static final void vibrate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
        // VibrationEffect needs API 26; -1 is the default amplitude. Older releases take the plain
        // 200 ms duration.
        if (Build.VERSION.SDK_INT >= 26) {
            // Nothing happens when no vibrator service exists.
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(200L, -1));
            }
        } else if (vibrator != null) {
            vibrator.vibrate(200L);
        }
    }
}
