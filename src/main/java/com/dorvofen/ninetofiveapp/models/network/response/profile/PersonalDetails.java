/*
 * Carries the legacy profile's personal details in the form Gson reads and writes them. Each
 * private field maps to the snake_case key in its @SerializedName, and the plain getters and
 * setters are the only way in or out, with no checks or conversion. The @Expose on every field
 * keeps each one in the JSON even when Gson is built to skip fields without it.
 */
package com.dorvofen.ninetofiveapp.models.network.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's personal details in the legacy profile ("personal_details"). Written from its callers:
 * the profile mappers, BPUserProfile and the profile update that copies them onto the local employee.
 * Every field stays null when its key is missing from the JSON.
 */
public class PersonalDetails {

    /**
     * A Long rather than a long, so an answer without "id" leaves null here instead of 0.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * The postcode is text, so leading zeros and letters survive as sent.
     */
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("street")
    @Expose
    private String street;
    /**
     * The second address line, kept apart from street; nothing here joins the two.
     */
    @SerializedName("street2")
    @Expose
    private String street2;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * The prefix and the number are kept apart, each under its own key; nothing here joins them
     * into one phone number.
     */
    @SerializedName("cell_phone_prefix")
    @Expose
    private String cellPhonePrefix;
    @SerializedName("cell_phone")
    @Expose
    private String cellPhone;
    /**
     * Kept as the text the server sends; nothing here parses it as a date.
     */
    @SerializedName("birthday")
    @Expose
    private String birthday;
    /**
     * Kept as the server's text; no set of allowed values is checked here.
     */
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("ssn")
    @Expose
    private String ssn;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCellPhonePrefix() {
        return cellPhonePrefix;
    }

    public void setCellPhonePrefix(String cellPhonePrefix) {
        this.cellPhonePrefix = cellPhonePrefix;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }
}
