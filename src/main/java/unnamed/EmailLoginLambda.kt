/*
 * Wraps an EmailLoginFragment as a no-argument function whose branch is fixed by kind at
 * construction. Both branches read state owned by the fragment, so its argument delegate, view
 * model and listener field must be ready whenever invoke runs.
 */
package unnamed

import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty
import org.koin.core.parameter.a
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.feature.login.view.emaillogin.EmailLoginFragment
import planday.feature.login.viewmodel.emaillogin.EmailLoginViewModel

// kind 0 builds the view model parameters, any other kind registers the portal URL result listener
public class EmailLoginLambda(public val fragment: EmailLoginFragment, public val kind: Int) :
   Function0<Any> {
   public override operator fun invoke(): Any {
      when (this.kind) {
         0 -> {
            val params: Array<Any?> = arrayOfNulls(1)
            val fragment: EmailLoginFragment = this.fragment
            val delegate: FragmentArgumentDelegate = fragment.numberOfTimeToGoBackFromPortalUrlScreenDelegate
            val property: KProperty<*> = EmailLoginFragment.delegatedProperties[0]
            // The delegated argument is cast to Number and narrowed to Int; a non-numeric value
            // fails the cast, and it is passed as the only element of the params array.
            params[0] = (delegate.getValue(fragment, property) as Number).toInt()
            return a(*params)
         }
         else -> {
            val fragment: EmailLoginFragment = this.fragment
            val listener: PortalUrlFragmentResultListener? = fragment.portalUrlFragmentResultListener
            // With no listener set, nothing is registered and Unit is still returned.
            if (listener != null) {
               val viewModel: EmailLoginViewModel = fragment.viewModel
               viewModel.goToPortalUrlUseCase.setResultListener(listener)
            }

            return Unit
         }
      }
   }
}
