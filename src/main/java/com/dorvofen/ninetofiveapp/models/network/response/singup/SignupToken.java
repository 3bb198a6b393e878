/*
 * Holds the three values of a signup token response, read by Gson under keys that equal the field
 * names.
 */
package com.dorvofen.ninetofiveapp.models.network.response.singup;

/**
 * Model for Signup token response request
 */
public class SignupToken {

    int LCID;
    String TicksValue;
    String Value;


    public int getLCID() {
        return LCID;
    }

    public String getTicksValue() {
        return TicksValue;
    }

    public String getValue() {
        return Value;
    }

    public void setLCID(int LCID) {
        this.LCID = LCID;
    }

    public void setTicksValue(String ticksValue) {
        TicksValue = ticksValue;
    }

    public void setValue(String value) {
        Value = value;
    }
}
