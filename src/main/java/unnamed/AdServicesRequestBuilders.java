/*
 * Static helpers for the platform ad-services request builders and for View content sensitivity.
 * They create builders, reset one field on a custom-audience fetch builder or an
 * ad-selection-result builder, and mark a view as sensitive or leave the choice to the system. No
 * state is shared and each helper makes one platform call, so callers choose the order and can
 * chain the returned builders.
 */
package unnamed;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.view.View;

public abstract class AdServicesRequestBuilders {
    /**
     * Starts a custom-audience fetch request with a null fetch URI, which leaves every other value
     * to the builder's setters.
     */
    public static FetchAndJoinCustomAudienceRequest.Builder newJoinBuilder() {
        return new FetchAndJoinCustomAudienceRequest.Builder(null);
    }

    public static void newSelectionDataRequestBuilder() {
        new GetAdSelectionDataRequest.Builder();
    }

    public static void newOutcomesConfigBuilder() {
        new AdSelectionFromOutcomesConfig.Builder();
    }

    /**
     * Each clear helper returns the builder that the setter hands back, so calls chain on one
     * builder, as in clearExpirationTime(clearActivationTime(b)).
     */
    public static FetchAndJoinCustomAudienceRequest.Builder clearName(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setName(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearUserBiddingSignals(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setUserBiddingSignals(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearActivationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setActivationTime(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearExpirationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setExpirationTime(null);
    }

    public static PersistAdSelectionResultRequest.Builder clearSeller(PersistAdSelectionResultRequest.Builder builder) {
        return builder.setSeller(null);
    }

    public static PersistAdSelectionResultRequest.Builder withDefaultAdSelectionId(PersistAdSelectionResultRequest.Builder builder) {
        // Writes 0L rather than null because the ad-selection id setter takes a primitive long.
        return builder.setAdSelectionId(0L);
    }

    public static PersistAdSelectionResultRequest.Builder clearAdSelectionResult(PersistAdSelectionResultRequest.Builder builder) {
        return builder.setAdSelectionResult(null);
    }

    /**
     * Sets a fixed sensitive value, whereas markContentNotSensitive below defers to the system.
     */
    public static void markContentSensitive(View view) {
        view.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
    }

    public static void markContentNotSensitive(View view) {
        // CONTENT_SENSITIVITY_AUTO hands the decision back to the system instead
        // of fixing a value.
        view.setContentSensitivity(View.CONTENT_SENSITIVITY_AUTO);
    }
}
