/*
 * Builds a key string from a fixed prefix character and an entry's index; the item is only cast,
 * not used.
 */
package unnamed

import planday.feature.login.viewmodel.signup.SignUpBusinessLocationViewState

class BusinessLocationKeyBuilder(
    val prefix: Char,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(position: Any?, item: Any?): Any? {
        val index = position as Int
        item as SignUpBusinessLocationViewState
        return "BusinessLocationBottomSheet-${prefix}$index"
    }
}
