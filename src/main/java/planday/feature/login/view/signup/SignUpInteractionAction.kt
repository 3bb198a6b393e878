/*
 * Forwards each clicked element and its value unchanged to the view model's onInteraction, so that
 * SignUpScreen can take a plain function type.
 */
package planday.feature.login.view.signup

import planday.feature.login.viewmodel.signup.SignUpInteractionElement
import planday.feature.login.viewmodel.signup.SignUpViewModel

internal class SignUpInteractionAction(
    private val receiver: SignUpViewModel,
) : (SignUpInteractionElement, Any?) -> Unit {
    override fun invoke(
        element: SignUpInteractionElement,
        value: Any?,
    ) {
        receiver.onInteraction(element, value)
    }

}
