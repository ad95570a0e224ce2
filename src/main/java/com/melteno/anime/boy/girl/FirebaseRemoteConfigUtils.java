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
     * Only Integer is supported (the one type the app asks for); any other type, or a value that
     * does not convert, ends the Single with an error.
     */
    public static <T> Single<T> get(String key, Class<T> type) {
        return Single.fromCallable(() -> {
            FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(key);
            if (type != Integer.class) {
                throw new IllegalArgumentException("Unsupported remote config type: " + type);
            }
            return type.cast((int) value.asLong());
        });
    }
}
