/*
 * File operation outcome: success flag plus optional file and error.
 */
package planday.domain.messages.entities

import java.io.File

data class MessageFileEntity(val isSuccessful: Boolean,val file: File?, val throwable: Throwable?)
