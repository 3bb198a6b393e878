/*
 * Shows one absence account's figures on a screen whose view model is built from the account id.
 * The name and validity period come from the fragment arguments and are written once in
 * setupViews, while the numbers arrive through the view model's accountDetails stream and are
 * drawn by updateUi. The loading stream drives the swipe-refresh spinner, and dataEvents errors
 * become error snackbars. Because the view model factory reads accountId, the arguments must be in
 * place, as newInstance does, before viewModel is first read.
 */
package planday.features.absence.view.fragment

import android.view.View
import android.widget.TextView
import android.view.animation.AnimationUtils
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.FragmentAbsenceAccountDetailsBinding
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.observeDataEvent
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.absence.model.AbsenceAccountDetailsViewDataLegacy
import planday.features.absence.viewmodel.AbsenceAccountDetailsViewModelLegacy
import java.net.UnknownHostException

class AbsenceAccountDetailsFragmentLegacy :
    BaseFragmentLegacy(R.layout.fragment_absence_account_details) {
    private val binding by viewBinding(FragmentAbsenceAccountDetailsBinding::bind)

    private val viewModel: AbsenceAccountDetailsViewModelLegacy by viewModel {
        // accountId is read only when the view model is first created, not when this property is
        // declared.
        parametersOf(accountId)
    }

    private var accountId: Long by FragmentArgumentDelegate<Long>()

    private var accountName: String by FragmentArgumentDelegate<String>()

    private var validityPeriod: String by FragmentArgumentDelegate<String>()

    /**
     * The first load passes false, while a swipe-to-refresh passes true to the same fetchData
     * call.
     */
    override fun loadData() = viewModel.fetchData(false)

    override fun getToolbarTitle(): String = getString(com.dorvofen.ui.base.R.string.Account)

    override fun observeViewModel() = with(viewModel) {
        observe(accountDetails, ::updateUi)
        observe(loading, ::updateLoadingState)

        // The branches are tried in order: a resolvable text is shown as is, a failed host lookup
        // gets the no-internet message, and any other error gets the general message.
        dataEvents().observeDataEvent(viewLifecycleOwner) { data ->
            when (val error = data.data) {
                // An event whose payload is null shows no snackbar.
                null -> return@observeDataEvent
                is PDString -> ViewUtils.showActivitySnackBar(
                    requireActivity(),
                    error.resolveIn(context),
                    SnackBarMessageType.ERROR
                )
                is UnknownHostException -> ViewUtils.showActivitySnackBarRes(
                    requireActivity(),
                    R.string.ErrorNoInternetBody,
                    SnackBarMessageType.ERROR
                )
                else -> ViewUtils.showActivitySnackBarRes(
                    requireActivity(),
                    R.string.GeneralErrorDetails,
                    SnackBarMessageType.ERROR
                )
            }
        }
    }

    override fun setupViews(view: View) = with(binding) {
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_50)
        // The refresh only asks for new data; the spinner is turned off by the loading stream, not
        // here.
        swipeRefreshLayout.setOnRefreshListener { viewModel.fetchData(true) }

        accountDetailsName.text = accountName
        accountDetailsValidity.text = validityPeriod
    }

    override fun setupToolbar(view: View) {
        with(binding) {
            // The title view is looked up by id inside the toolbar, so the toolbar layout must
            // contain toolbarTitle.
            toolbar.findViewById<TextView>(R.id.toolbarTitle).text = getToolbarTitle()
            toolbar.setNavigationIcon(R.drawable.ic_back_blue)
            toolbar.setNavigationOnClickListener {
                handleBack()
            }
        }
    }

    private fun updateUi(data: AbsenceAccountDetailsViewDataLegacy) {
        // If the fragment is no longer attached there is no context, and the update is dropped.
        val context = context ?: return
        with(binding) {
            accruedToDate.value = (
                data.earnedToDate.resolveIn(context)
            )

            // Taken, pending and approved amounts are shown as deductions, so a resolved "5" reads
            // "− 5" with a Unicode minus sign.
            vacationTaken.value = (
                "\u2212 ${
                data.takenToDate.resolveIn(
                    context
                )
                }"
            )

            balanceToDate.value = (
                data.balanceToDate.resolveIn(context)
            )

            pendingRequests.value = (
                "\u2212 ${
                data.pendingRequests.resolveIn(
                    context
                )
                }"
            )

            approvedRequests.value = (
                "\u2212 ${
                data.approvedRequests.resolveIn(
                    context
                )
                }"
            )

            availableBalance.value = (
                data.available.resolveIn(context)
            )

            estimatedBalanceBy.value = (
                data.estimatedBalance.resolveIn(context)
            )

            // The date is a plain string and needs no resolving, unlike the amounts above it.
            estimatedBalanceBy.description = (
                data.estimatedByDate
            )

            // The colors are resolved against the same context, and a row with no value or
            // description view keeps its default color.
            availableBalance.valueTextView
                ?.setTextColor(
                    data.availableBalanceColor.resolve(context)
                )

            balanceToDate.valueTextView
                ?.setTextColor(
                    data.balanceToDateColor.resolve(context)
                )

            estimatedBalanceBy.descriptionTextView
                ?.setTextColor(
                    data.estimatedBalanceColor.resolve(context)
                )

            // Without an entry animation the container is just made visible
            data.enterAnimation?.let {
                // In every branch the container ends visible. When an animation is loaded, it is
                // made visible first so the animation plays on a shown view.
                AnimationUtils.loadAnimation(context, it.animRes)?.let { anim ->
                    container.visibility = View.VISIBLE
                    container.startAnimation(anim)
                } ?: run { container.visibility = View.VISIBLE }
            } ?: run { container.visibility = View.VISIBLE }
        }
    }

    private fun updateLoadingState(state: Boolean) {
        // The spinner simply mirrors the loading flag, so it stops only when the view model
        // reports false.
        binding.swipeRefreshLayout.isRefreshing = state
    }

    companion object {
        /**
         * The three values go into the fragment arguments, so they are in place before the view
         * model is first built.
         */
        fun newInstance(accountId: Long, accountName: String, validityPeriod: String) =
            AbsenceAccountDetailsFragmentLegacy().apply {
                this.accountId = accountId
                this.accountName = accountName
                this.validityPeriod = validityPeriod
            }
    }
}
