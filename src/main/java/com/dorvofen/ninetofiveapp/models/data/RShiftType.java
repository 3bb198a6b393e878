/*
 * Stores one shift type in Realm and maps it from JSON through Gson: its name, color, deletion
 * flag and pay settings. The JSON keys are written literally in snake case, while several Java
 * fields are camel case. A Realm query must therefore use the Java name, for example paymentType
 * rather than payment_type.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class RShiftType extends RealmObject implements Serializable {
    /**
     * The key is a boxed Long, so Realm accepts a null id here, unlike the primitive long keys of
     * the other models.
     */
    @PrimaryKey
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("color")
    private String color;

    @SerializedName("is_deleted")
    private boolean is_deleted;

    @SerializedName("payment_type")
    private String paymentType;

    /**
     * The pay settings use boxed types, so a key missing from the JSON stays null and can be told
     * apart from an explicit 0 or false.
     */
    @SerializedName("pay_percentage")
    private Double payPercentage;

    @SerializedName("pay_monetary")
    private Double payMonetary;

    /**
     * The JSON key is plural, allows_breaks, while the field and its accessors are singular.
     */
    @SerializedName("allows_breaks")
    private Boolean allowsBreak;

    @SerializedName("salary_code")
    private String salaryCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean is_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Double getPayPercentage() {
        return payPercentage;
    }

    public void setPayPercentage(Double payPercentage) {
        this.payPercentage = payPercentage;
    }

    public Double getPayMonetary() {
        return payMonetary;
    }

    public void setPayMonetary(Double payMonetary) {
        this.payMonetary = payMonetary;
    }

    public Boolean getAllowsBreak() {
        return allowsBreak;
    }

    public void setAllowsBreak(Boolean allowsBreak) {
        this.allowsBreak = allowsBreak;
    }

    public String getSalaryCode() {
        return salaryCode;
    }

    public void setSalaryCode(String salaryCode) {
        this.salaryCode = salaryCode;
    }
}
