package cc;

/**
 * String fallback helper.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Returns value, or fallback when value is null or empty.
     */
    public static String a(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }
}
