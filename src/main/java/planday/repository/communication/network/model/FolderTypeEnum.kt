/*
 * The folder kinds the server sends, where each SerialName gives the exact JSON string matched to
 * its constant.
 */
package planday.repository.communication.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FolderTypeEnum {
    @SerialName("Inbox")
    INBOX,

    @SerialName("Sent")
    SENT,

    @SerialName("UserDefined")
    USER_DEFINED,


    }
