/*
 * Serializable holder for one attachment's guid, name, extension, parent id and type, with plain
 * getters and setters and no validation; AttachmentMapper copies all five fields one to one to and
 * from RAttachment.
 */
package com.dorvofen.ninetofiveapp.models.model;

import java.io.Serializable;

public class Attachment implements Serializable {

    public static final long MAIL = 1;
    public static final String TAG = "ATTACHMENT";
    private String extension;

    /**
     * Of this class's fields, only guid carries the comparator annotation.
     */
    @com.dorvofen.ninetofiveapp.utils.comparator.Comparable
    private String guid;

    private String name;

    private long parentId;

    private long type;

    public Attachment() {

    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }
}
