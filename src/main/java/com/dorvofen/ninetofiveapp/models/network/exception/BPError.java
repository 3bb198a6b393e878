/*
 * Carries an error body from the server, with Gson @SerializedName keys mapping its snake_case
 * JSON fields, plus lists of per-property validation errors and warnings that callers can walk to
 * report each field problem.
 */
package com.dorvofen.ninetofiveapp.models.network.exception;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BPError {

    @SerializedName("code")
    int code;
    @SerializedName("localized_message")
    String localized_message;
    @SerializedName("message")
    String message;
    @SerializedName("status")
    String status;
    @SerializedName("status_description")
    String status_description;



    /**
     * A key missing from the JSON leaves its field at the Java default: null for the strings and
     * both lists, 0 for code. Callers must null-check the lists before iterating them.
     */
    @SerializedName("validation_errors")
    List<ErrorValidation> validation_errors;
    @SerializedName("validation_warnings")
    List<ErrorValidation> validation_warnings;

    /**
     * Only validation_warnings has a setter. The other fields are package-private, so only
     * deserialization or code in this package can fill them.
     */
    public void setValidation_warnings(List<ErrorValidation> validation_warnings) {
        this.validation_warnings = validation_warnings;
    }



    public int getCode() {
        return code;
    }

    public String getLocalized_message() {
        return localized_message;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_description() {
        return status_description;
    }

    public List<ErrorValidation> getValidation_errors() {
        return validation_errors;
    }

    public List<ErrorValidation> getValidation_warnings() {
        return validation_warnings;
    }

    public class ErrorValidation {
        String error_message;
        String error_message_key;
        String property_name;
        String property_value;

        public String getError_message() {
            return error_message;
        }

        public String getError_message_key() {
            return error_message_key;
        }

        public String getProperty_name() {
            return property_name;
        }

        public String getProperty_value() {
            return property_value;
        }
    }
}
