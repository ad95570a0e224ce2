/*
 * Shows a short toast with the given text through one static call; the class has no instances.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast messages.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
