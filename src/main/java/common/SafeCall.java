package common;

import kotlin.jvm.functions.Function0;

/**
 * Runs a call and turns any exception into null.
 */
public final class SafeCall {
    private SafeCall() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T invokeOrNull(Function0<?> fn) {
        try {
            return (T) fn.invoke();
        } catch (Exception e) {
            return null;
        }
    }
}
