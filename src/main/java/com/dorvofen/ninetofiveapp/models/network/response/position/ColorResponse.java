/*
 * Gson model holding three colour strings, read from the keys dark, light and normal; each stays
 * null if its key is missing.
 */
package com.dorvofen.ninetofiveapp.models.network.response.position;

import com.google.gson.annotations.Expose;

public class ColorResponse {

    /**
     * Fixed label constant; nothing in this class reads it.
     */
    public static final String TAG = "Color";

    @Expose
    private String dark;

    @Expose
    private String light;

    @Expose
    private String normal;

    public String getDark() {
        return dark;
    }

    public String getLight() {
        return light;
    }

    public String getNormal() {
        return normal;
    }

    public void setDark(String dark) {
        this.dark = dark;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }
}
