// Stand-in for Firebase Remote Config's value (not served here): a string read as another type; a missing value reads as 0, false or "".
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : value;
    }

    /**
     * @throws IllegalArgumentException when the value is not a number
     */
    public long asLong() {
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    /**
     * @throws IllegalArgumentException when the value is not a number
     */
    public double asDouble() {
        if (value == null) return 0D;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
        }
    }

    public boolean asBoolean() {
        return value != null && value.trim().equalsIgnoreCase("true");
    }
}
