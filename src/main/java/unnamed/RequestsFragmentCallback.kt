/*
 * Sends callbacks into a RequestsFragment. Variant 0 passes a clicked RequestActionEntity to the
 * fragment's RequestsViewModel. Any other variant sets the refresh indicator on the fragment's
 * binding from a Boolean.
 */
package unnamed

import planday.domain.mobileproxy.entities.RequestActionEntity
import planday.features.requests.databinding.FragmentRequestsBinding
import planday.features.requests.list.view.RequestsFragment
import planday.features.requests.list.viewmodel.RequestsViewModel

public class RequestsFragmentCallback(
    public val fragment: RequestsFragment,
    public val variant: Int,
) : Function1<Any?, Any?> {

    public override fun invoke(argument: Any?): Any {
        when (variant) {

            0 -> {
                val entity = argument as RequestActionEntity
                val companion = RequestsFragment.Companion
                // The view model and the binding are cast again on every call, so they must be of
                // these types whenever the callback fires, or a ClassCastException is thrown.
                val requestsViewModel = fragment.viewModel as RequestsViewModel
                requestsViewModel.onItemClicked(entity)
                return Unit
            }

            else -> {
                // A null or non-Boolean argument fails this cast before the binding is touched.
                val refreshing = argument as Boolean
                val companion = RequestsFragment.Companion
                val fragmentRequestsBinding = fragment.viewBinding as FragmentRequestsBinding
                fragmentRequestsBinding.refreshLayout.setRefreshing(refreshing)
                return Unit
            }
        }
    }
}
