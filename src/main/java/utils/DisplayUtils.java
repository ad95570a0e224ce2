package utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen sizes, dp conversion and status bar colours.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * Converts dp to whole pixels with the system display density, rounded to nearest.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Paints the status bar with color (an ARGB value, not a resource id).
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Makes the status bar see-through.
     */
    public static void setTransparentStatusBar(Activity activity) {
        setStatusBarColor(activity, Color.TRANSPARENT);
    }
}
