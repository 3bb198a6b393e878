/*
 * Contract for building an Intent from a given Android Context.
 */
package planday.domain.chat.usecases

import android.content.Context
import android.content.Intent

interface GetPlandayActivityForChatIntent {
    fun createIntent(context: Context): Intent
}
