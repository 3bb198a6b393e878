/*
 * Holds one pay rate for an employee and role. Only the id, employee id and role id are persisted
 * in Realm, and they go through the realmGet$/realmSet$ accessors. The rate, validity dates and
 * creator/modifier names are marked @Ignore, so they live only on the in-memory object, for
 * example one parsed by Gson, and are absent from a record read back from Realm.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RPayRateRealmProxyInterface;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

@RealmClass
public class RPayRate extends RealmObject implements Serializable,
        com_dorvofen_ninetofiveapp_models_data_RPayRateRealmProxyInterface {
    public static final String EMPLOYEE_ID = "employee_id";
    /**
     * The JSON key is "employee_group_id" but it fills the role_id field.
     */
    public static final String ROLE_ID = "employee_group_id";
    public static final String EMPLOYEE_NAME = "employee_name";
    public static final String PAY_RATE = "pay_rate";
    public static final String VALID_TO = "valid_to";
    public static final String VALID_FROM = "valid_from";
    public static final String CREATED_BY = "created_by";
    public static final String MODIFIED_BY = "modified_by";
    public static final String ID = "id";
    @PrimaryKey
    @SerializedName(ID)
    private long id;
    @SerializedName(EMPLOYEE_ID)
    private long employee_id;
    @SerializedName(ROLE_ID)
    private long role_id;
    /**
     * Not stored by Realm, so it reads 0 on an object loaded from the database.
     */
    @Ignore
    @SerializedName(PAY_RATE)
    private float pay_rate;
    @Ignore
    @SerializedName(VALID_FROM)
    private String valid_from;
    @Ignore
    @SerializedName(VALID_TO)
    private String valid_to;
    @Ignore
    @SerializedName(CREATED_BY)
    private String createdBy;
    @Ignore
    @SerializedName(MODIFIED_BY)
    private String modifiedBy;

    public RPayRate() {
    }

    /**
     * Reads the ignored field directly; it is null unless set from JSON.
     */
    public String getCreatedBy() {
        return createdBy;
    }

    public long getEmployee_id() {
        return realmGet$employee_id();
    }

    public long getId() {
        return realmGet$id();
    }

    /**
     * Falls back to the creator when no modifier is recorded. For example, with modifiedBy "" and
     * createdBy "Ann" it returns "Ann", and with both null it returns null, because
     * StringUtils.isEmpty treats null and "" alike.
     */
    public String getModified_by() {
        if (StringUtils.isEmpty(modifiedBy)) {
            return getCreatedBy();
        }

        return modifiedBy;
    }

    /**
     * Reads the field directly instead of through a realmGet$ accessor, because Realm does not
     * manage it.
     */
    public float getPay_rate() {
        return pay_rate;
    }

    public long getRole_id() {
        return realmGet$role_id();
    }

    public String getValid_from() {
        return valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    @Override
    public long realmGet$employee_id() {
        return employee_id;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$role_id() {
        return role_id;
    }

    @Override
    public void realmSet$employee_id(long employee_id) {
        this.employee_id = employee_id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$role_id(long role_id) {
        this.role_id = role_id;
    }

    public void setEmployee_id(long employee_id) {
        realmSet$employee_id(employee_id);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    /**
     * There is no setter for createdBy, so it can only come from deserialisation.
     */
    public void setModified_by(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setPay_rate(float pay_rate) {
        this.pay_rate = pay_rate;
    }

    public void setRole_id(long role_id) {
        realmSet$role_id(role_id);
    }

    public void setValid_from(String valid_from) {
        this.valid_from = valid_from;
    }

    public void setValid_to(String valid_to) {
        this.valid_to = valid_to;
    }
}
