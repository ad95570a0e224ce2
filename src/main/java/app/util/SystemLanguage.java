/*
 * Function object with no arguments, shared through INSTANCE. Its invoke returns the language code
 * of the locale in the system Resources configuration.
 */
package app.util;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the language code of the system locale.
public final class SystemLanguage extends Lambda implements Function0 {
    public static final SystemLanguage INSTANCE = new SystemLanguage();

    public SystemLanguage() {
        // Arity 0 marks this as a function that takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }
}
