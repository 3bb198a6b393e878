/*
 * Holds one timesheet type as a Realm-persisted object with a name, a colour string, salary
 * details and two boolean flags, keyed by a Long id. Public accessors forward to realmGet$ and
 * realmSet$, so the same calls work on unmanaged instances and on managed instances that read the
 * database.
 */
package com.dorvofen.ninetofiveapp.models.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_dorvofen_ninetofiveapp_models_data_RTimeSheetTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

@RealmClass
public class RTimeSheetType extends RealmObject implements Serializable,
        com_dorvofen_ninetofiveapp_models_data_RTimeSheetTypeRealmProxyInterface {
    /**
     * Both strings equal the field names they refer to, so they can stand in for those names in
     * Realm queries, and a field rename must change them too.
     */
    public static final String ID = "id";
    public static final String IS_DELETED = "isDeleted";

    /**
     * The key is a boxed Long, so getId can return null, and unboxing that result into a long
     * throws NullPointerException.
     */
    @PrimaryKey
    private Long id;

    private String name;
    private String color;
    private String salaryDetails;
    /**
     * Both flags are primitive booleans, stored as required values that read false when never set.
     */
    private boolean isEmptyColor;
    private boolean isDeleted;

    public RTimeSheetType() {
        super();
        // Managed proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getColor() {
        return realmGet$color();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public String getSalaryDetails() {
        return realmGet$salaryDetails();
    }

    public void setSalaryDetails(String salaryDetails) {
        realmSet$salaryDetails(salaryDetails);
    }

    /**
     * The public methods are named isEmptyColor and setIsEmptyColor, but queries must use the
     * stored field name, isEmptyColor.
     */
    public boolean isEmptyColor() {
        return realmGet$isEmptyColor();
    }

    public void setIsEmptyColor(boolean emptyColor) {
        realmSet$isEmptyColor(emptyColor);
    }

    public boolean getIsDeleted() {
        return realmGet$isDeleted();
    }

    public void setIsDeleted(boolean isDeleted) {
        realmSet$isDeleted(isDeleted);
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public boolean realmGet$isEmptyColor() {
        return isEmptyColor;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$salaryDetails() {
        return salaryDetails;
    }

    /**
     * On a managed instance these setters are overridden to write to the database, so a caller
     * must hold a write transaction.
     */
    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$isEmptyColor(boolean isEmptyColor) {
        this.isEmptyColor = isEmptyColor;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$salaryDetails(String salaryDetails) {
        this.salaryDetails = salaryDetails;
    }
}
