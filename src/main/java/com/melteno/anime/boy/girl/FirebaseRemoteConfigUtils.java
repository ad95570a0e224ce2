package com.melteno.anime.boy.girl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import io.reactivex.rxjava3.core.Single;

/**
 * Reads one remote config value as the requested type. The value is read when the Single is
 * subscribed, not when it is built.
 */
public final class FirebaseRemoteConfigUtils {

    private FirebaseRemoteConfigUtils() {
    }

    /**
     * Supported types are Integer, Long, Double, Boolean and String; any other type, or a value that
     * does not convert, ends the Single with an error.
     */
    public static <T> Single<T> get(String key, Class<T> type) {
        return Single.fromCallable(() -> {
            FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(key);
            Object result;
            if (type == Integer.class) {
                result = (int) value.asLong();
            } else if (type == Long.class) {
                result = value.asLong();
            } else if (type == Double.class) {
                result = value.asDouble();
            } else if (type == Boolean.class) {
                result = value.asBoolean();
            } else if (type == String.class) {
                result = value.asString();
            } else {
                throw new IllegalArgumentException("Unsupported remote config type: " + type);
            }
            return type.cast(result);
        });
    }
}
