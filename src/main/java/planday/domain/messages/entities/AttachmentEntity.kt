/*
 * Parcelable attachment record that can pass through Bundles and Intents; fileName may be null.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachmentEntity(
    val id: Long,
    val guid: String,
    val fileName: String?,
) : Parcelable
