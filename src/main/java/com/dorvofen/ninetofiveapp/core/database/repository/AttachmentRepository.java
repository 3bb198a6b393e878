/*
 * Maps between stored RAttachment objects and the Attachment model through AttachmentMapper, with
 * BaseRepository supplying storage and lookup. The four overrides route single objects and lists
 * to the matching mapper method, and getListAttachments narrows attachments to one parent and
 * type.
 */
package com.dorvofen.ninetofiveapp.core.database.repository;

import com.dorvofen.ninetofiveapp.models.data.RAttachment;
import com.dorvofen.ninetofiveapp.models.model.Attachment;
import com.dorvofen.ninetofiveapp.models.model.AttachmentMapper;

import java.util.ArrayList;
import java.util.List;

public class AttachmentRepository extends BaseRepository<RAttachment, Attachment, AttachmentMapper> {

    @Override
    public Attachment transformRealmToUI(RAttachment source) {
        return mMapper.transform(source);
    }

    @Override
    public RAttachment transformUIToRealm(Attachment source) {
        return mMapper.transform(source);
    }

    @Override
    public List<Attachment> transformRealmToUI(List<RAttachment> sources) {
        return mMapper.transformRAttachmentList(sources);
    }

    @Override
    public List<RAttachment> transformUIToRealm(List<Attachment> sources) {
        return mMapper.transformAttachmentList(sources);
    }

    public AttachmentRepository() {
        super(RAttachment.class, Attachment.class, AttachmentMapper.class);
    }

    /**
     * The two lists are built in matching order, so searchByFields gets parentId paired with the
     * first value and type with the second; adding a field means adding its value at the same
     * index.
     */
    public List<Attachment> getListAttachments(long parentId, long type) {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("parentId");
        fieldNames.add("type");

        List<Long> values = new ArrayList<>();
        values.add(parentId);
        values.add(type);

        return searchByFields(fieldNames, values);
    }
}
