/*
 * Gson model of the currency object inside the portal JSON. It holds the format_pattern,
 * format_string and symbol strings exactly as the server sends them, behind plain getters and
 * setters, with no parsing and no defaults.
 */
package com.dorvofen.ninetofiveapp.models.network.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Currency {

    /**
     * Each field stays null when its key is absent from the JSON; nothing here interprets the two
     * format strings.
     */
    @SerializedName("format_pattern")
    @Expose
    private String formatPattern;
    @SerializedName("format_string")
    @Expose
    private String formatString;
    @SerializedName("symbol")
    @Expose
    private String symbol;

    public String getFormatPattern() {
        return formatPattern;
    }

    public void setFormatPattern(String formatPattern) {
        this.formatPattern = formatPattern;
    }

    public String getFormatString() {
        return formatString;
    }

    public void setFormatString(String formatString) {
        this.formatString = formatString;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

}
