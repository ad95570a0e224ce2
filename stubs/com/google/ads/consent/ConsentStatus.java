// Stand-in for the consent SDK's ConsentStatus (not served here): the user's answer about ad personalisation.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
