/*
 * Holds one news item as parsed by Gson, with each field bound to its JSON key through a
 * field-level SerializedName annotation.
 */
package com.dorvofen.ninetofiveapp.models.data

import com.google.gson.annotations.SerializedName
import io.realm.RealmList

/**
 * Only id is mutable, the JSON key body maps to text, and attachments arrive as a Realm list that
 * may be null.
 */
data class NewsResponseData(
    @field:SerializedName(value="id") var id:Long,
    @field:SerializedName(value="body") val text:String?,
    @field:SerializedName(value="createdDateTime") val created:String,
    @field:SerializedName(value ="createdById") val createdById:Long,
    @field:SerializedName(value="headline") val headline:String?,
    @field:SerializedName(value="createdBy") val createdBy:String?,
    @field:SerializedName(value="createdByLastname") val createdByLastname:String?,
    @field:SerializedName(value="createdByFirstname") val createdByFirstname:String?,
    @field:SerializedName(value="attachments") val attachments: RealmList<RAttachment>?
)
