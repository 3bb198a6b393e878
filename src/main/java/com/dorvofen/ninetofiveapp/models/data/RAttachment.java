/*
 * Realm-stored, Gson-mapped attachment record keyed by guid, linked to a parent by parentId and
 * classed by a numeric type. The string constants hold field names for queries, and isImage judges
 * the record by its file extension alone.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class RAttachment extends RealmObject implements Serializable {

    public static final String TAG = "ATTACHMENT";

    /**
     * These strings must equal the Java field names type and parentId, so renaming either field
     * means updating its constant.
     */
    public static final String TYPE = "type";
    public static final String PARENT_ID = "parentId";

    public static final long EVENT = 2;

    @SerializedName("guid")
    @PrimaryKey
    private String guid;

    @SerializedName("parentId")
    private long parentId;

    /**
     * JSON "fileName" fills name and "fileExtension" fills extension, so these wire keys differ
     * from the Java field names.
     */
    @SerializedName("fileName")
    private String name;

    @SerializedName("fileExtension")
    private String extension;

    @SerializedName("type")
    private long type;

    public RAttachment() {
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(final String extension) {
        this.extension = extension;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(final long parentId) {
        this.parentId = parentId;
    }

    public long getType() {
        return type;
    }

    public void setType(final long type) {
        this.type = type;
    }

    /**
     * A substring test on the lower-cased extension, so "JPG", "jpg" and ".png" count as images
     * but "jpeg" does not; a null extension gives false.
     */
    public boolean isImage() {
        return extension != null &&
                (extension.toLowerCase().contains("jpg") || extension.toLowerCase().contains("png"));
    }
}
