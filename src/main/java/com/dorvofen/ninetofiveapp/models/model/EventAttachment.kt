/*
 * Holds an event attachment's identifier, file name, MIME type and extension, read by Gson from
 * JSON fields of the same names.
 */
package com.dorvofen.ninetofiveapp.models.model

import com.google.gson.annotations.SerializedName

data class EventAttachment(
    @SerializedName("guid") val guid: String,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("mimeType") val mimeType: String,
    @SerializedName("fileExtension") val fileExtension: String
)
