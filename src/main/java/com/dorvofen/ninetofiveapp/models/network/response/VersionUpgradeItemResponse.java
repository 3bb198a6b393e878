/*
 * Holds version upgrade settings mapped from the "ios" and "android" keys, each body carrying a
 * message, a last-updated string, locked, forced and current parts and a raw localization
 * JsonObject. Each getter of the outer class reads from the android body, going through the static
 * accessors on the nested body class rather than touching its private fields.
 */
package com.dorvofen.ninetofiveapp.models.network.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.network.system.Current;
import com.dorvofen.ninetofiveapp.models.network.system.Forced;
import com.dorvofen.ninetofiveapp.models.network.system.Locked;
import com.dorvofen.ninetofiveapp.models.network.system.Message;

public class VersionUpgradeItemResponse {

    @SerializedName("ios")
    private VersionUpgradeRespondBody ios;

    @SerializedName("android")
    private VersionUpgradeRespondBody android;

    public Current getCurrent() {
        return VersionUpgradeRespondBody.getCurrent2(this.android);
    }

    public Forced getForced() {
        return VersionUpgradeRespondBody.getForced2(this.android);
    }

    public String getLastUpdated() {
        return VersionUpgradeRespondBody.getLastUpdated2(this.android);
    }

    /**
     * Localization stays an untyped JsonObject, so its contents are not mapped to any typed field.
     */
    public JsonObject getLocalization() {
        return VersionUpgradeRespondBody.getLocalization2(this.android);
    }

    public Locked getLocked() {
        return VersionUpgradeRespondBody.getLocked2(this.android);
    }

    public Message getMessage() {
        return VersionUpgradeRespondBody.getMessage2(this.android);
    }

    public class VersionUpgradeRespondBody {
        @SerializedName("message")
        private Message message;

        /**
         * Kept as the raw string, with no date parsing.
         */
        @SerializedName("last_updated")
        private String lastUpdated;

        @SerializedName("locked")
        private Locked locked;

        @SerializedName("forced")
        private Forced forced;

        @SerializedName("current")
        private Current current;

        @SerializedName("localization")
        private JsonObject localization;

        private VersionUpgradeRespondBody() {
        }

        /**
         * Each static accessor returns the matching field of the body passed in; a null body
         * throws NullPointerException.
         */
        public static Current getCurrent2(VersionUpgradeRespondBody that) {
            return that.current;
        }

        public static Forced getForced2(VersionUpgradeRespondBody that) {
            return that.forced;
        }

        public static String getLastUpdated2(VersionUpgradeRespondBody that) {
            return that.lastUpdated;
        }

        public static JsonObject getLocalization2(VersionUpgradeRespondBody that) {
            return that.localization;
        }

        public static Locked getLocked2(VersionUpgradeRespondBody that) {
            return that.locked;
        }

        public static Message getMessage2(VersionUpgradeRespondBody that) {
            return that.message;
        }
    }
}
