/*
 * Models one employee record that Gson fills from JSON, using the SerializedName key on each
 * field, and that Realm stores as an object keyed by id. Fields without Realm's Ignore annotation
 * are written to the database. The six Ignore fields (the three permission flags, the super-user
 * flag, the profile image and the payroll id) exist only on the in-memory instance and are not
 * stored. The string constants hold field names for building Realm queries, and every getter and
 * setter reads or writes one field directly, with no checks or conversion.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.database.realm.GsonIgnore;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class REmployee extends RealmObject implements Serializable {

    /**
     * birth_date and birthday are two separate JSON keys kept as raw strings, and nothing here
     * links them. No date parsing or format check happens, so whatever text the JSON carries is
     * stored as is, including null when the key is absent.
     */
    @SerializedName("birth_date")
    private String birth_date;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("catalog_employee_guid")
    private String catalog_employee_guid;
    @SerializedName("catalog_guid")
    private String catalog_guid;
    @SerializedName("cell_phone")
    private String cell_phone;
    /**
     * Primitive ids such as this one cannot be null, so a missing JSON key leaves 0 rather than an
     * absent marker.
     */
    @SerializedName("cell_phone_country_id")
    private long cell_phone_country_id;
    @SerializedName("city")
    private String city;
    /**
     * Each element of this list is a RealmLong object. When the JSON has no departments key, the
     * field stays null rather than holding an empty list, so callers of getDepartments must handle
     * null.
     */
    @SerializedName("departments")
    private RealmList<RealmLong> departments;
    @SerializedName("dismissed_date")
    private String dismissed_date;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String first_name;
    @SerializedName("gender")
    private String gender;
    /**
     * type and status have no SerializedName, so Gson uses the field names themselves as JSON
     * keys. Realm also persists them, because neither carries Ignore.
     */
    private String type;
    private String status;
    @SerializedName("has_avatar")
    private boolean has_avatar;
    @SerializedName("has_been_online")
    private boolean has_been_online;
    @SerializedName("hired_date")
    private String hired_date;
    @SerializedName("hired_from")
    private String hired_from;
    /**
     * As the Realm primary key, id allows at most one stored REmployee per value. A record that
     * never sets it keeps the default 0 as its key.
     */
    @SerializedName("id")
    @PrimaryKey
    private long id;
    /**
     * invite has no SerializedName and carries the project's GsonIgnore annotation, but it is
     * still a Realm-persisted column. The same holds for is_online below and for edit.
     */
    @GsonIgnore
    private boolean invite;
    @GsonIgnore
    private boolean is_online;
    @SerializedName("is_public")
    private boolean is_public;
    @SerializedName("last_name")
    private String last_name;
    /**
     * An absent key leaves 0 here, so 0 cannot be told apart from a value that was never sent.
     */
    @SerializedName("max_access_priority")
    private int max_access_priority;
    @SerializedName("name")
    private String name;
    /**
     * payrate is integral. Gson reads a JSON number such as 12 into it, but a fractional value
     * such as 12.5 makes Gson's long parsing throw instead of truncating.
     */
    @SerializedName("payrate")
    private long payrate;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phone_country_id")
    private long phone_country_id;
    /**
     * This is the only id held as a boxed Long, so it can be null when the key is missing or null
     * in the JSON. The other primitive ids would fall back to 0 instead.
     */
    @SerializedName("primary_department_id")
    private Long primary_department_id;
    @SerializedName("roles")
    private RealmList<RealmLong> roles;
    @SerializedName("security_groups")
    private RealmList<RealmLong> security_groups;
    @SerializedName("ssn")
    private String ssn;
    @SerializedName("street1")
    private String street1;
    @SerializedName("street2")
    private String street2;
    @SerializedName("time_zone_id")
    private int time_zone_id;
    @SerializedName("user_name")
    private String user_name;
    /**
     * work_hours is a double, so fractional hours such as 7.5 are kept exactly as parsed.
     */
    @SerializedName("work_hours")
    private double work_hours;
    @SerializedName("zip")
    private String zip;
    @GsonIgnore
    private boolean edit;

    /**
     * The fields from here on are read from JSON but marked with Realm's Ignore annotation. After
     * the object is stored and read back from Realm, they show Java defaults (false or null)
     * unless they are set again on that instance.
     */
    @SerializedName("isDeletable")
    @Ignore
    private boolean isDeletable;
    @SerializedName("isEditable")
    @Ignore
    private boolean isEditable;
    @SerializedName("isReadable")
    @Ignore
    private boolean isReadable;
    @SerializedName("is_super_user")
    @Ignore
    private boolean is_super_user;
    @SerializedName("profile_image")
    @Ignore
    private String profile_image;
    @SerializedName("pay_roll_id")
    @Ignore
    private String pay_roll_id;



    /**
     * These three constants spell the JSON keys of the Ignore permission fields exactly, including
     * their camel case.
     */
    public static final String ISREADABLE = "isReadable";
    public static final String ISDELETABLE = "isDeletable";
    public static final String ISEDITABLE = "isEditable";

    /**
     * Each constant equals its field's name, so Realm queries can refer to a field by constant
     * instead of a repeated literal.
     */
    public static final String BIRTH_DATE = "birth_date";
    public static final String BIRTHDAY = "birthday";
    public static final String CATALOG_EMPLOYEE_GUID = "catalog_employee_guid";
    public static final String CATALOG_GUID = "catalog_guid";
    public static final String CELL_PHONE = "cell_phone";
    public static final String CELL_PHONE_COUNTRY_ID = "cell_phone_country_id";
    public static final String CITY = "city";
    public static final String DEPARTMENTS = "departments";
    /**
     * The dotted form reaches through the departments list into the value field of its elements.
     * Realm link queries use this path to match employees whose list contains a given id;
     * ROLES_VALUE and SECURITY_GROUPS_VALUE work the same way.
     */
    public static final String DEPARTMENTS_VALUE = "departments.value";
    public static final String DISMISSED_DATE = "dismissed_date";
    public static final String EMAIL = "email";
    public static final String FIRST_NAME = "first_name";
    public static final String GENDER = "gender";
    public static final String HAS_AVATAR = "has_avatar";
    public static final String HAS_BEEN_ONLINE = "has_been_online";
    public static final String HIRED_DATE = "hired_date";
    public static final String HIRED_FROM = "hired_from";
    public static final String ID = "id";
    public static final String IS_PUBLIC = "is_public";
    public static final String IS_SUPER_USER = "is_super_user";
    public static final String LAST_NAME = "last_name";
    public static final String MAX_ACCESS_PRIORITY = "max_access_priority";
    public static final String NAME = "name";
    public static final String PAYRATE = "payrate";
    public static final String PAY_ROLL_ID = "pay_roll_id";
    public static final String PHONE = "phone";
    public static final String PHONE_COUNTRY_ID = "phone_country_id";
    public static final String PRIMARY_DEPARTMENT_ID = "primary_department_id";
    public static final String PROFILE_IMAGE = "profile_image";
    public static final String ROLES = "roles";
    public static final String ROLES_VALUE = "roles.value";
    public static final String SECURITY_GROUPS = "security_groups";
    public static final String SECURITY_GROUPS_VALUE = "security_groups.value";
    public static final String SSN = "ssn";
    public static final String STREET1 = "street1";
    public static final String STREET2 = "street2";
    public static final String TIME_ZONE_ID = "time_zone_id";
    public static final String USER_NAME = "user_name";
    public static final String WORK_HOURS = "work_hours";
    public static final String ZIP = "zip";

    /**
     * Realm needs a public no-argument constructor to create instances. With it in place, Gson
     * also builds objects through this constructor, so any field absent from the JSON keeps its
     * Java default.
     */
    public REmployee() {
    }

    public String getBirth_date() {
        return birth_date;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCatalog_employee_guid() {
        return catalog_employee_guid;
    }

    public String getCatalog_guid() {
        return catalog_guid;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public long getCell_phone_country_id() {
        return cell_phone_country_id;
    }

    public String getCity() {
        return city;
    }

    public RealmList<RealmLong> getDepartments() {
        return departments;
    }

    public String getDismissed_date() {
        return dismissed_date;
    }

    /**
     * getEdit and isEdit both return the same edit field, so either accessor gives the same
     * answer.
     */
    public boolean getEdit() {
        return edit;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGender() {
        return gender;
    }

    public String getHired_date() {
        return hired_date;
    }

    public String getHired_from() {
        return hired_from;
    }

    public long getId() {
        return id;
    }

    /**
     * getInvite and isInvite are two names for reading the one invite field.
     */
    public boolean getInvite() {
        return invite;
    }

    /**
     * getIs_online here and is_online() further down both read is_online. Likewise getIs_public
     * and is_public() both read is_public.
     */
    public boolean getIs_online() {
        return is_online;
    }

    public boolean getIs_public() {
        return is_public;
    }

    public String getLast_name() {
        return last_name;
    }

    public int getMax_access_priority() {
        return max_access_priority;
    }

    public String getName() {
        return name;
    }

    public String getPay_roll_id() {
        return pay_roll_id;
    }

    public long getPayrate() {
        return payrate;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhone_country_id() {
        return phone_country_id;
    }

    /**
     * This can return null, so unboxing the result into a long without a check throws
     * NullPointerException.
     */
    public Long getPrimary_department_id() {
        return primary_department_id;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public RealmList<RealmLong> getRoles() {
        return roles;
    }

    public RealmList<RealmLong> getSecurity_groups() {
        return security_groups;
    }

    public String getSsn() {
        return ssn;
    }

    public String getStreet1() {
        return street1;
    }

    public String getStreet2() {
        return street2;
    }

    public int getTime_zone_id() {
        return time_zone_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public double getWork_hours() {
        return work_hours;
    }

    public String getZip() {
        return zip;
    }

    /**
     * isDeletable, isEditable, isReadable and is_super_user read Ignore fields. On an instance
     * loaded from Realm they are false unless they were set on that same instance.
     */
    public boolean isDeletable() {
        return isDeletable;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isHas_avatar() {
        return has_avatar;
    }

    public boolean isHas_been_online() {
        return has_been_online;
    }

    public boolean isInvite() {
        return invite;
    }

    public boolean isReadable() {
        return isReadable;
    }

    public boolean is_online() {
        return is_online;
    }

    public boolean is_public() {
        return is_public;
    }

    public boolean is_super_user() {
        return is_super_user;
    }

    /**
     * On an object managed by Realm, these setters must run inside a write transaction on the
     * thread that owns the Realm. On a plain instance they just assign the field.
     */
    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCatalog_employee_guid(String catalog_employee_guid) {
        this.catalog_employee_guid = catalog_employee_guid;
    }

    public void setCatalog_guid(String catalog_guid) {
        this.catalog_guid = catalog_guid;
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public void setCell_phone_country_id(long cell_phone_country_id) {
        this.cell_phone_country_id = cell_phone_country_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDepartments(RealmList<RealmLong> departments) {
        this.departments = departments;
    }

    public void setDismissed_date(String dismissed_date) {
        this.dismissed_date = dismissed_date;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHas_avatar(boolean has_avatar) {
        this.has_avatar = has_avatar;
    }

    public void setHas_been_online(boolean has_been_online) {
        this.has_been_online = has_been_online;
    }

    public void setHired_date(String hired_date) {
        this.hired_date = hired_date;
    }

    public void setHired_from(String hired_from) {
        this.hired_from = hired_from;
    }

    /**
     * Realm does not allow the primary key of an already stored object to change. id must
     * therefore be set before the object is copied into Realm.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    /**
     * The setter names use the IsX form while the getters are isDeletable, isEditable and
     * isReadable. Both pairs still act on the same fields.
     */
    public void setIsDeletable(boolean isDeletable) {
        this.isDeletable = isDeletable;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public void setIsReadable(boolean isReadable) {
        this.isReadable = isReadable;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public void setIs_public(boolean is_public) {
        this.is_public = is_public;
    }

    public void setIs_super_user(boolean is_super_user) {
        this.is_super_user = is_super_user;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setMax_access_priority(int max_access_priority) {
        this.max_access_priority = max_access_priority;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_roll_id(String pay_roll_id) {
        this.pay_roll_id = pay_roll_id;
    }

    public void setPayrate(long payrate) {
        this.payrate = payrate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_country_id(long phone_country_id) {
        this.phone_country_id = phone_country_id;
    }

    /**
     * null is accepted here and stored as is, which leaves the employee with no primary
     * department.
     */
    public void setPrimary_department_id(Long primary_department_id) {
        this.primary_department_id = primary_department_id;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    /**
     * The list is assigned directly, and null is accepted, as it is in setDepartments and
     * setSecurity_groups.
     */
    public void setRoles(RealmList<RealmLong> roles) {
        this.roles = roles;
    }

    public void setSecurity_groups(RealmList<RealmLong> security_groups) {
        this.security_groups = security_groups;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setTime_zone_id(int time_zone_id) {
        this.time_zone_id = time_zone_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setWork_hours(double work_hours) {
        this.work_hours = work_hours;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }


}
