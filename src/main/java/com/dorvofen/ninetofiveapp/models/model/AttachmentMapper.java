/*
 * Converts attachments in both directions between the serializable Attachment model and the
 * RAttachment data type by copying guid, extension, name, parent id and type. Each single-object
 * transform maps null to null. The list transforms call those transforms per element and drop the
 * nulls, so a list result can be shorter than its input but never holds null.
 */
package com.dorvofen.ninetofiveapp.models.model;

import com.dorvofen.ninetofiveapp.models.data.RAttachment;

import java.util.ArrayList;
import java.util.List;

public class AttachmentMapper {

    public AttachmentMapper() {
    }

    /**
     * Builds a new RAttachment and only reads from the argument, so each call gives a separate
     * object.
     */
    public RAttachment transform(Attachment attachment) {
        if (attachment != null) {
            RAttachment rAttachment = new RAttachment();
            rAttachment.setGuid(attachment.getGuid());
            rAttachment.setExtension(attachment.getExtension());
            rAttachment.setName(attachment.getName());
            rAttachment.setParentId(attachment.getParentId());
            rAttachment.setType(attachment.getType());
            return rAttachment;
        }
        return null;
    }

    public Attachment transform(RAttachment rAttachment) {
        if (rAttachment != null) {
            Attachment attachment = new Attachment();
            attachment.setGuid(rAttachment.getGuid());
            attachment.setExtension(rAttachment.getExtension());
            attachment.setName(rAttachment.getName());
            attachment.setParentId(rAttachment.getParentId());
            attachment.setType(rAttachment.getType());
            return attachment;
        }
        return null;
    }

    public List<RAttachment> transformAttachmentList(List<Attachment> attachments) {
        // The list itself must not be null, since size() is called on it first; the capacity is
        // only a sizing hint, so an input of three with one null element yields two entries.
        List<RAttachment> result = new ArrayList<>(attachments.size());
        for (Attachment attachment : attachments) {
            RAttachment rAttachment = transform(attachment);
            if (rAttachment != null) {
                result.add(rAttachment);
            }
        }
        return result;
    }

    /**
     * Same null rule and null-dropping as transformAttachmentList, in the opposite direction.
     */
    public List<Attachment> transformRAttachmentList(List<RAttachment> attachmentList) {
        List<Attachment> result = new ArrayList<>(attachmentList.size());
        for (RAttachment rAttachment : attachmentList) {
            Attachment attachment = transform(rAttachment);
            if (attachment != null) {
                result.add(attachment);
            }
        }
        return result;
    }
}
