package base;

import android.app.Application;

/**
 * Base for the app's Application class. It adds no setup of its own: the app's onCreate does the
 * app-wide work after calling super.
 */
public class BaseApplication extends Application {
}
