// Stand-in for the consent SDK's ConsentForm (not served here): no form can be fetched, so loading reports an error to the listener.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;
    private final URL privacyUrl;

    private ConsentForm(Builder builder) {
        listener = builder.listener;
        privacyUrl = builder.privacyUrl;
    }

    /**
     * Reports the failure on the main thread, after the caller has returned.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onConsentFormError(privacyUrl == null
                        ? "No privacy policy URL" : "Consent form is not available");
            }
        });
    }

    /**
     * A form that never loaded cannot be shown.
     */
    public void show() {
        if (listener != null) {
            listener.onConsentFormError("Consent form is not ready to be displayed");
        }
    }

    public static class Builder {
        private final URL privacyUrl;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public Builder withAdFreeOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
