/*
 * Gson model of the profile payload: portal, security and preferences map to typed objects, while
 * personal_details and settings stay as raw JsonObject trees. Typed personal details are built on
 * demand by passing the stored tree through GsonUtils, and a typed value set back is turned into a
 * tree again. The class extends OkHttp's ResponseBody but reports no content type, zero length and
 * no source, so its data is reached only through the getters.
 */
package com.dorvofen.ninetofiveapp.models.network.response.profile;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class LegacyProfileResponse extends ResponseBody {

    @SerializedName("portal")
    @Expose
    private Portal portal;
    @SerializedName("personal_details")
    @Expose
    private JsonObject personalDetails;
    @SerializedName("security")
    @Expose
    private Security security;
    @SerializedName("preferences")
    @Expose
    private Preferences preferences;
    @SerializedName("settings")
    @Expose
    private JsonObject settings;

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public long contentLength() {
        return 0;
    }

    @Override
    public BufferedSource source() {
        return null;
    }

    public Portal getPortal() {
        return portal;
    }

    public void setPortal(Portal portal) {
        this.portal = portal;
    }

    /**
     * Deserializes a new PersonalDetails from the stored tree on every call, so edits to the
     * result are kept only after passing it to setPersonalDetails. The tree must be non-null,
     * since toString is called on it.
     */
    public PersonalDetails getPersonalDetails() {
        return (PersonalDetails) GsonUtils.fromJson2(PersonalDetails.class, personalDetails.toString());
    }

    public void setPersonalDetails(PersonalDetails personalDetails) {
        this.personalDetails =  new JsonParser().parse(GsonUtils.toJson2(personalDetails)).getAsJsonObject();
    }

    /**
     * Returns the tree as received, without going through PersonalDetails.
     */
    public JsonObject getLegacyPersonalDetails() {
        return personalDetails;
    }


    public void setLegacyPersonalDetails(JsonObject personalDetails){
        this.personalDetails = personalDetails;
    }

    public Security getSecurity() {
        return security;
    }

    public void setSecurity(Security security) {
        this.security = security;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public JsonObject getSettings() {
        return settings;
    }

    public void setSettings(JsonObject settings) {this.settings = settings;}
}
