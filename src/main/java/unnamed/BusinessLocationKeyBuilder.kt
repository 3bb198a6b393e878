package unnamed

import planday.feature.login.viewmodel.signup.SignUpBusinessLocationViewState

class BusinessLocationKeyBuilder(
    val prefix: Char,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = p1 as Int
        p2 as SignUpBusinessLocationViewState
        // With prefix 'A' and index 3 the key is "BusinessLocationBottomSheet-A3".
        return "BusinessLocationBottomSheet-${prefix}$index"
    }
}
