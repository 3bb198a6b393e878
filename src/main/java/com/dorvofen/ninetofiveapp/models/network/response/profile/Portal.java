/*
 * Gson model of the portal section of the profile: identifiers, country, name, SMS sender name,
 * the employee overview property names, and nested Currency and Schedule objects. Most getters
 * return fields as deserialized; getCountryId alone replaces a missing value with zero.
 */
package com.dorvofen.ninetofiveapp.models.network.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Portal {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("guid")
    @Expose
    private String guid;
    @SerializedName("country_id")
    @Expose
    private Long countryId;
    @SerializedName("country_iso_code")
    @Expose
    private String countryIsoCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sms_sender_name")
    @Expose
    private String smsSenderName;
    /**
     * Left null when employee_overview_properties is absent, so callers must check it before
     * iterating.
     */
    @SerializedName("employee_overview_properties")
    @Expose
    private List<String> employeeProperties = null;
    /**
     * The field initializers give currency and schedule empty objects, which Gson keeps when their
     * keys are missing, so getCurrency and getSchedule return non-null unless the JSON or a setter
     * supplies null.
     */
    @SerializedName("currency")
    @Expose
    private Currency currency = new Currency();
    @SerializedName("schedule")
    @Expose
    private Schedule schedule = new Schedule();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Writes 0L into the field the first time it finds null, so a missing country_id reads as 0
     * and stays 0 if the object is serialized again.
     */
    public Long getCountryId() {
        if(countryId == null){
            countryId = 0L;
        }
        return countryId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmsSenderName() {
        return smsSenderName;
    }

    public void setSmsSenderName(String smsSenderName) {
        this.smsSenderName = smsSenderName;
    }

    public List<String> getEmployeeProperties() {
        return employeeProperties;
    }

    public void setEmployeeProperties(List<String> employeeProperties) {
        this.employeeProperties = employeeProperties;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

}
