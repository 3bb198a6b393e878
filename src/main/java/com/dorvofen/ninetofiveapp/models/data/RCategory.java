/*
 * Realm and Gson model of a category keyed by id, with a name, type, colour, department link and
 * two UI flags. The constants repeat the JSON keys. For the two flags, the JSON keys "expand" and
 * "show_toggle" map to isExpand and isShowToggle, so those two constants are not the Java field
 * names. sort_value takes part in JSON but is not stored in Realm.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class RCategory extends RealmObject implements Serializable {

    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String COLOR = "color";
    public static final String EXPAND = "expand";
    public static final String SHOW_TOGGLE = "show_toggle";
    public static final String SORT_VALUE = "sort_value";
    public static final String DEPARTMENT_ID = "department_id";
    public static final String DEPARTMENT_NAME = "department_name";

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    @PrimaryKey
    private Long id;

    @SerializedName("type")
    private String type;

    @SerializedName("color")
    private String color;

    /**
     * The JSON key "expand" fills isExpand, and the accessors drop the "is" prefix, so setExpand
     * and isExpand() both work on this field; isShowToggle works the same way.
     */
    @SerializedName("expand")
    private boolean isExpand;

    @SerializedName("show_toggle")
    private boolean isShowToggle;

    @Ignore
    @SerializedName("sort_value")
    private String sort_value;

    /**
     * A boxed Long, so a category with no department reads null here rather than 0.
     */
    @SerializedName("department_id")
    private Long department_id;

    @SerializedName("department_name")
    private String department_name;

    public RCategory() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isShowToggle() {
        return isShowToggle;
    }

    public void setShowToggle(boolean showToggle) {
        isShowToggle = showToggle;
    }

    public String getSort_value() {
        return sort_value;
    }

    public void setSort_value(String sort_value) {
        this.sort_value = sort_value;
    }

    public Long getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(Long department_id) {
        this.department_id = department_id;
    }

    /**
     * The accessors use camel case while the field and DEPARTMENT_NAME use department_name, so
     * queries must use the field name, not the accessor name.
     */
    public String getDepartmentName() {
        return department_name;
    }

    public void setDepartmentName(String departmentName){
        this.department_name = departmentName;
    }
}
