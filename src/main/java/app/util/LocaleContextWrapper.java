/*
 * Process-wide singleton that stores a chosen language code in the default shared preferences and
 * builds Context copies whose configuration uses that locale. Companion.init creates the instance
 * once and then calls wrap. wrap reads the saved language and calls createLocalizedContext, which
 * also sets the JVM default Locale. init ignores the context that wrap returns, so its lasting
 * effect is that default Locale. A language is resolved in this order: the value stored in
 * preferences, then the language field (the system language or "en"), then "vi". getSavedLanguage
 * needs languageKey, which only the constructor sets, so an instance must exist first.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.preference.PreferenceManager;

import java.util.Locale;

import common.SafeCall;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleContextWrapper extends ContextWrapper {
    public static LocaleContextWrapper instance;
    /**
     * Static and shared by all instances. Every constructor call rewrites it with the same
     * package-derived value.
     */
    public static String languageKey;
    public final SharedPreferences prefs;
    public String language;
    public static final Companion Companion = new Companion(null);

    public final String getSavedLanguage() {
        String key = languageKey;
        if (key == null) {
            // Reached when no LocaleContextWrapper has been constructed yet. The call throws, so
            // the null assignment after it never takes effect.
            Intrinsics.throwUninitializedPropertyAccessException("DEFAULT_LANGUAGE_KEY");
            key = null;
        }
        // A missing preference gives the language field. "vi" is used only when that field is null
        // too.
        String savedLanguage = this.prefs.getString(key, this.language);
        if (savedLanguage == null) {
            savedLanguage = "vi";
        }
        return savedLanguage;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void init(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Only the first call builds the instance. Later calls reuse it with its first base
            // context and preferences, and only the context passed to wrap changes.
            if (LocaleContextWrapper.getInstance() == null) {
                LocaleContextWrapper.setInstance(new LocaleContextWrapper(context, null));
            }
            LocaleContextWrapper wrapper = LocaleContextWrapper.getInstance();
            Intrinsics.checkNotNull(wrapper);
            wrapper.wrap(context);
        }
    }

    public LocaleContextWrapper(Context context) {
        super(context);
        String name = LocaleContextWrapper.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "T::class.java.name");
        // The key is the package name, an underscore, then the fully qualified name
        // app.util.LocaleContextWrapper.
        String key = String.format("%s_%s", context.getPackageName(), name);
        Intrinsics.checkNotNullExpressionValue(key, "java.lang.String.format(format, *args)");
        languageKey = key;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(context)");
        this.prefs = preferences;
        // Worked out once, at construction. Later changes to the system language do not update it.
        this.language = getDefaultLanguage();
    }

    public LocaleContextWrapper(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static final LocaleContextWrapper getInstance() {
        return instance;
    }

    public static final void setInstance(LocaleContextWrapper localeContextWrapper) {
        instance = localeContextWrapper;
    }

    public static final void init(Context context) {
        Companion.init(context);
    }

    public final String getDefaultLanguage() {
        // If the system-language lookup yields null, the default falls back to "en".
        String language = SafeCall.invokeOrNull(SystemLanguage.INSTANCE);
        if (language == null) {
            language = "en";
        }
        return language;
    }

    public final Context wrap(Context context) {
        return createLocalizedContext(context, getSavedLanguage());
    }

    /**
     * A null context is returned as it is. If any step throws, the stack trace is printed and the
     * unchanged context is returned. Locale.setDefault runs before the resource steps, so the
     * default locale stays changed even when they fail. The configuration is copied before
     * setLocale, so the source context's own configuration object is not modified.
     */
    public final Context createLocalizedContext(Context context, String language) {
        if (context != null) {
            try {
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Resources resources = context.getResources();
                Configuration configuration = new Configuration(resources.getConfiguration());
                configuration.setLocale(locale);
                context = context.createConfigurationContext(configuration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context;
    }
}
