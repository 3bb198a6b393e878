package com.dorvofen.ninetofiveapp.core.mapper.parser.realm;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.models.data.RAttachment;
import com.dorvofen.ninetofiveapp.models.model.Attachment;

import io.realm.RealmList;

import java.util.List;

/**
 * class to convert Realm Attachment list to Attachment array
 */
public class ListRAttachmentToAttachmentParser
    extends AbstractParser<RealmList<RAttachment>, List<Attachment>> {
}
