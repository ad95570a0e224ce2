package utils;

/**
 * String fallback helper.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Returns value, or fallback when value is null or empty.
     */
    public static String orDefault(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }
}
