/*
 * Holds a user profile in two shapes: flat snake_case fields, and nested Preferences,
 * PersonalDetails, Portal, Security and Employee objects plus a raw settings JsonObject.
 * convertLegacyModelToBasicModel copies the flat fields into the nested objects, so code that
 * reads only the nested getters sees the same data. The nested objects start as empty instances,
 * so the conversion and toString meet no null unless a setter supplies one. Call the conversion
 * after the flat fields are filled. Before that, toString and the nested getters show only the
 * empty defaults.
 */
package com.dorvofen.ninetofiveapp.models.network.profile;

import com.google.gson.JsonObject;
import com.dorvofen.ninetofiveapp.models.network.response.profile.Currency;
import com.dorvofen.ninetofiveapp.models.network.response.profile.Employee;
import com.dorvofen.ninetofiveapp.models.network.response.profile.PersonalDetails;
import com.dorvofen.ninetofiveapp.models.network.response.profile.Portal;
import com.dorvofen.ninetofiveapp.models.network.response.profile.Preferences;
import com.dorvofen.ninetofiveapp.models.network.response.profile.Schedule;
import com.dorvofen.ninetofiveapp.models.network.response.profile.Security;

public class BPUserProfile {

    String cell_phone;
    String cell_phone_prefix;
    String city;
    long country_id;
    String culture;
    int currency_format_pattern;
    String currency_format_string;
    String currency_symbol;
    String email;
    int first_day_of_week;
    String first_name;
    long id;
    boolean is24_hour_time_format;
    boolean is_super_user;
    String last_name;
    int max_access_priority;
    String portal_guid;
    long portal_id;
    String portal_name;
    String portal_sms_sender_name;
    long security_context_portal_id;
    boolean security_unsigned_contracts;
    String street;
    String ui_culture;
    String username;
    int week_display_style;
    String zip;
    /**
     * Created up front so convertLegacyModelToBasicModel can write into them without first
     * checking for or creating them.
     */
    private Preferences preferences = new Preferences();
    private PersonalDetails personal_details = new PersonalDetails();
    private Portal portal = new Portal();
    private Security security = new Security();
    private Employee employee = new Employee();
    /**
     * Kept as an untyped Gson JsonObject; nothing in this class reads keys from it.
     */
    private JsonObject settings = new JsonObject();

    /**
     * Overwrites the nested values on every run. Calling it twice gives the same result, but any
     * value set on the nested objects in between is replaced by the flat one. culture, ui_culture,
     * username and is24_hour_time_format are not copied anywhere.
     */
    public void convertLegacyModelToBasicModel(){
        getSecurity().setIsSuperUser(is_super_user());
        getSecurity().setMaxAccessPriority(getMax_access_priority());
        getSecurity().setSecurityContextPortalId(getSecurity_context_portal_id());
        getSecurity().setUnsignedContract(getSecurity_unsigned_contracts());

        getPersonalDetails().setCellPhone(getCell_phone());
        getPersonalDetails().setCellPhonePrefix(getCell_phone_prefix());
        getPersonalDetails().setCity(getCity());
        getPersonalDetails().setEmail(getEmail());
        getPersonalDetails().setFirstName(getFirst_name());
        getPersonalDetails().setId(getId());
        getPersonalDetails().setLastName(getLast_name());
        getPersonalDetails().setStreet(getStreet());
        getPersonalDetails().setZip(getZip());

        getPortal().setCountryId(getCountry_id());
        getPortal().setId(getPortal_id());
        getPortal().setGuid(getPortal_guid());
        getPortal().setName(getPortal_name());
        getPortal().setSmsSenderName(getPortal_sms_sender_name());

        // A fresh Schedule replaces whatever the portal held before, so data on any earlier
        // Schedule is dropped. The int week style becomes a string, for example 2 becomes "2".
        Schedule schedule = new Schedule();
        schedule.setFirstDayOfWeek(getFirst_day_of_week());
        schedule.setWeekDisplayStyle(String.valueOf(getWeek_display_style()));
        getPortal().setSchedule(schedule);

        // Unlike Schedule, the currency is updated in place on the object
        // getPortal().getCurrency() returns, so that getter must not return null. The int pattern
        // is turned into a string the same way, for example 3 becomes "3".
        Currency currency = getPortal().getCurrency();
        currency.setFormatPattern(String.valueOf(getCurrency_format_pattern()));
        currency.setSymbol(getCurrency_symbol());
        currency.setFormatString(getCurrency_format_string());
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public String getCell_phone_prefix() {
        return cell_phone_prefix;
    }

    public String getCity() {
        return city;
    }

    public long getCountry_id() {
        return country_id;
    }

    public String getCulture() {
        return culture;
    }

    public int getCurrency_format_pattern() {
        return currency_format_pattern;
    }

    public String getCurrency_format_string() {
        return currency_format_string;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getEmail() {
        return email;
    }

    public Employee getEmployee() {
        return employee;
    }

    public int getFirst_day_of_week() {
        return first_day_of_week;
    }

    public String getFirst_name() {
        return first_name;
    }

    public long getId() {
        return id;
    }

    public boolean is24_hour_time_format() {
        return is24_hour_time_format;
    }

    public boolean is_super_user() {
        return is_super_user;
    }

    public String getLast_name() {
        return last_name;
    }

    public int getMax_access_priority() {
        return max_access_priority;
    }

    /**
     * Alias for getPersonal_details; both return the same object.
     */
    public PersonalDetails getPersonalDetails() {
        return getPersonal_details();
    }

    public PersonalDetails getPersonal_details() {
        return personal_details;
    }

    public Portal getPortal() {
        return portal;
    }

    public String getPortal_guid() {
        return portal_guid;
    }

    public long getPortal_id() {
        return portal_id;
    }

    public String getPortal_name() {
        return portal_name;
    }

    public String getPortal_sms_sender_name() {
        return portal_sms_sender_name;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public Security getSecurity() {
        return security;
    }

    public long getSecurity_context_portal_id() {
        return security_context_portal_id;
    }

    public boolean getSecurity_unsigned_contracts() {
        return security_unsigned_contracts;
    }

    public JsonObject getSettings() {
        return settings;
    }

    public String getStreet() {
        return street;
    }

    public String getUi_culture() {
        return ui_culture;
    }

    public String getUsername() {
        return username;
    }

    public int getWeek_display_style() {
        return week_display_style;
    }

    public String getZip() {
        return zip;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setPersonalDetails(PersonalDetails personal_details) {
        this.personal_details = personal_details;
    }

    public void setPortal(Portal portal) {
        this.portal = portal;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public void setSecurity(Security security) {
        this.security = security;
    }

    public void setSettings(JsonObject settings) {
        this.settings = settings;
    }

    @Override
    public String toString() {
        // Reads the nested objects, not the flat fields. Before convertLegacyModelToBasicModel
        // runs, a profile whose flat id is 42 prints whatever the empty PersonalDetails holds
        // rather than 42.
        return  " Id = " + getPersonal_details().getId() +
                "; FirstName " + getPersonal_details().getFirstName() +
                "; LastName " + getPersonal_details().getLastName() + ";" +
                " is_super_user: " + getSecurity().getIsSuperUser();
    }
}
