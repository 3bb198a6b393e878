package com.dorvofen.ninetofiveapp.core.mapper.parser.realm;

import com.dorvofen.ninetofiveapp.core.mapper.AbstractParser;
import com.dorvofen.ninetofiveapp.models.data.RAttachment;
import com.dorvofen.ninetofiveapp.models.model.Attachment;

import io.realm.RealmList;

import java.util.List;

/**
 * class to convert Attachment array to realm object list
 */
public class ListAttachmentToRAttachmentParser
    extends AbstractParser<List<Attachment>, RealmList<RAttachment>> {
}
