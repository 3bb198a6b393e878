/*
 * Turns a one-argument UI event into a call on a two-argument callback, with kind choosing the
 * mapping. Kinds 3 to 23, and any other value, pair a fixed SignUpInteractionElement with the
 * argument cast to the type that element needs. Kind 0 passes the callback to a
 * conversation-screen helper and returns that helper's result. Kind 1 reads the x position of a
 * pointer change, and kind 2 unpacks a Giphy click. Every branch except kind 0 returns Unit.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerEventKt
import androidx.compose.ui.input.pointer.PointerInputChange
import io.getstream.chat.android.compose.ui.attachments.content.GiphyAttachmentClickData
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import planday.feature.login.viewmodel.signup.SignUpBusinessLocationViewState
import planday.feature.login.viewmodel.signup.SignUpBusinessTypeViewState
import planday.feature.login.viewmodel.signup.SignUpInteractionElement
import planday.feature.login.viewmodel.signup.SignUpLanguageViewState
import planday.feature.login.viewmodel.signup.SignUpPhonePrefixesViewState

class ScreenEventMapper(
    val kind: Int,
    val callback: (Any?, Any?) -> Any?,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> ConversationScreenKt.n0(callback, arg as Boolean)
            1 -> {
                val change = arg as PointerInputChange
                // the upper 32 bits of the packed offset hold the x component
                val x = Float.fromBits((PointerEventKt.f(change, false) shr 32).toInt())
                callback.invoke(change, x)
                // change.a() runs only after the callback has received the change and its x.
                change.a()
                Unit
            }
            2 -> {
                val data = arg as GiphyAttachmentClickData
                val context: Context = data.a
                callback.invoke(context, data.b)
                Unit
            }
            3 -> {
                callback.invoke(SignUpInteractionElement.PHONE_PREFIX_SEARCH, arg as String)
                Unit
            }
            4 -> {
                callback.invoke(SignUpInteractionElement.PHONE_PREFIX_DONE, arg as SignUpPhonePrefixesViewState)
                Unit
            }
            5 -> {
                callback.invoke(SignUpInteractionElement.LANGUAGE_DONE, arg as SignUpLanguageViewState)
                Unit
            }
            6 -> {
                callback.invoke(SignUpInteractionElement.LANGUAGE_SEARCH, arg as String)
                Unit
            }
            7 -> {
                callback.invoke(SignUpInteractionElement.LAST_NAME, arg as String)
                Unit
            }
            8 -> {
                callback.invoke(SignUpInteractionElement.BUSINESS_NAME, arg as String)
                Unit
            }
            9 -> {
                callback.invoke(SignUpInteractionElement.BUSINESS_TYPE_DONE, arg as SignUpBusinessTypeViewState)
                Unit
            }
            10 -> {
                callback.invoke(SignUpInteractionElement.BUSINESS_TYPE_SEARCH, arg as String)
                Unit
            }
            11 -> {
                // Unlike the other DONE elements, which carry a view state, the business-size
                // element carries a String.
                callback.invoke(SignUpInteractionElement.BUSINESS_SIZE_DONE, arg as String)
                Unit
            }
            12 -> {
                callback.invoke(SignUpInteractionElement.BUSINESS_LOCATION_DONE, arg as SignUpBusinessLocationViewState)
                Unit
            }
            13 -> {
                callback.invoke(SignUpInteractionElement.EMAIL, arg as String)
                Unit
            }
            14 -> {
                callback.invoke(SignUpInteractionElement.BUSINESS_LOCATION_SEARCH, arg as String)
                Unit
            }
            15 -> {
                // The casts must match the boxed type exactly. An Int passed to kind 18, which
                // expects a Long, throws ClassCastException, as does a Long passed here.
                callback.invoke(SignUpInteractionElement.ROLE_CLICKED, arg as Int)
                Unit
            }
            16 -> {
                callback.invoke(SignUpInteractionElement.ROLE_CREATION_NAME, arg as String)
                Unit
            }
            17 -> {
                callback.invoke(SignUpInteractionElement.ROLE_CREATION_SUGGESTION_CLICKED, arg as String)
                Unit
            }
            18 -> {
                callback.invoke(SignUpInteractionElement.EMPLOYEE_CLICKED, arg as Long)
                Unit
            }
            19 -> {
                callback.invoke(SignUpInteractionElement.PASSWORD, arg as String)
                Unit
            }
            20 -> {
                callback.invoke(SignUpInteractionElement.EMPLOYEE_CREATION_FIRST_NAME, arg as String)
                Unit
            }
            21 -> {
                callback.invoke(SignUpInteractionElement.EMPLOYEE_CREATION_LAST_NAME, arg as String)
                Unit
            }
            22 -> {
                callback.invoke(SignUpInteractionElement.MARKETING_CONSENT, arg as Boolean)
                Unit
            }
            23 -> {
                callback.invoke(SignUpInteractionElement.FIRST_NAME, arg as String)
                Unit
            }
            else -> {
                // Any kind outside 0 to 23, including a negative one, reaches this branch and is
                // treated as a phone-number change.
                callback.invoke(SignUpInteractionElement.PHONE_NUMBER, arg as String)
                Unit
            }
        }
    }
}
