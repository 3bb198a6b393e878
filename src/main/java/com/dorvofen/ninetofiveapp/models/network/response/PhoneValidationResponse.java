/*
 * Holds the result of a phone-number lookup as Gson reads it from JSON. Each field's
 * @SerializedName gives the snake_case key it is filled from, and @Expose lets Gson's expose-only
 * mode include it. The nested Carrier type is filled from the "carrier" object and holds the
 * network details. Add-ons, caller name and the carrier error code are typed Object, so Gson fills
 * them with whatever JSON shape arrives: a map, list, string, number or null.
 */
package com.dorvofen.ninetofiveapp.models.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneValidationResponse {


    /**
     * Carrier is an inner, non-static class, so creating one by hand needs an enclosing
     * PhoneValidationResponse instance.
     */
    public class Carrier {

        /**
         * Typed Object because the JSON value may be null or of any shape, so callers must check
         * its runtime type before using it.
         */
        @SerializedName("error_code")
        @Expose
        private Object errorCode;
        /**
         * Country and network codes are kept as strings, so a leading zero such as in "01" is not
         * lost.
         */
        @SerializedName("mobile_country_code")
        @Expose
        private String mobileCountryCode;
        @SerializedName("mobile_network_code")
        @Expose
        private String mobileNetworkCode;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("type")
        @Expose
        private String type;

        public Object getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(Object errorCode) {
            this.errorCode = errorCode;
        }

        public String getMobileCountryCode() {
            return mobileCountryCode;
        }

        public void setMobileCountryCode(String mobileCountryCode) {
            this.mobileCountryCode = mobileCountryCode;
        }

        public String getMobileNetworkCode() {
            return mobileNetworkCode;
        }

        public void setMobileNetworkCode(String mobileNetworkCode) {
            this.mobileNetworkCode = mobileNetworkCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * A key missing from the JSON leaves its field null, so every getter in this class may return
     * null.
     */
    @SerializedName("add_ons")
    @Expose
    private Object addOns;
    @SerializedName("caller_name")
    @Expose
    private Object callerName;
    /**
     * Null when the JSON has no "carrier" object or the value is null.
     */
    @SerializedName("carrier")
    @Expose
    private Carrier carrier;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("national_format")
    @Expose
    private String nationalFormat;
    /**
     * Kept exactly as the service returns it; nationalFormat holds the local display form
     * separately.
     */
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("url")
    @Expose
    private String url;


    
    public Object getAddOns() {
        return addOns;
    }


    public void setAddOns(Object addOns) {
        this.addOns = addOns;
    }


    public Object getCallerName() {
        return callerName;
    }


    public void setCallerName(Object callerName) {
        this.callerName = callerName;
    }


    public Carrier getCarrier() {
        return carrier;
    }


    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }


    public String getCountryCode() {
        return countryCode;
    }


    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }


    public String getNationalFormat() {
        return nationalFormat;
    }


    public void setNationalFormat(String nationalFormat) {
        this.nationalFormat = nationalFormat;
    }


    public String getPhoneNumber() {
        return phoneNumber;
    }


    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    public String getUrl() {
        return url;
    }


    public void setUrl(String url) {
        this.url = url;
    }

}
