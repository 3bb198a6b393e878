/*
 * Shows one contract PDF at a time and lets the current employee sign it with a slide gesture or
 * reject it with a comment. The contract list and the first document's bytes arrive in the
 * arguments. After each sign or reject result, the local status is updated and the next contract
 * this employee still has in signing status is looked up. Its document is then downloaded through
 * the view model. When none is left, the finish fragment replaces this one with this fragment as
 * its target, and its OK result with request code 1 starts another lookup. isDocumentLoaded and
 * the name field together gate both action buttons through isSignable.
 */
package planday.features.documents.view

import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.biz.modularisation.IBasicInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ui.base.BaseFragment
import com.dorvofen.ui.base.ToolbarConfiguration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import planday.domain.contracts.ContractsStatusFilter
import planday.features.documents.R
import planday.features.documents.databinding.LayoutSignDocumentViewerBinding
import planday.features.documents.usecases.GoToPlandayUseCase
import planday.features.documents.view.activities.SignDocumentActivity
import planday.features.documents.view.custom.SlideButton
import planday.features.documents.view.model.ContractViewData
import planday.features.documents.viewmodel.SignDocumentViewerViewModel
import planday.util.logger.TLog

@StabilityInferred(parameters = 0)
class SignDocumentViewerFragment : BaseFragment<LayoutSignDocumentViewerBinding>(R.layout.layout_sign_document_viewer) {

    override val toolbarConfiguration: ToolbarConfiguration? get() = null

    companion object {
        const val INITIAL_INDEX        = 0
    }

    private var activity: SignDocumentActivity? = null

    //region View model
    val viewModel: SignDocumentViewerViewModel by viewModel()
    private val goToMainAppUseCase: GoToPlandayUseCase by inject()
    /**
     * Resolved when the fragment is constructed, not lazily, so the provider must be available
     * before the fragment is created.
     */
    private val basicInfo: IBasicInfo = inject<BasicInfoProvider>().value.getSingletonInstance()
    //endregion
    private var progressDialog: ProgressDialog? = null

    //region Presentation Field
    private var documentData: ByteArray? = null
    /**
     * Only contracts whose employeeId equals this value count as signable or toward the header.
     */
    private var currentEmployeeId: Long = 0L


    //region Cache data
    private var isDocumentLoaded: Boolean = false
    /**
     * Fixed at the size of the argument list; updateHeader uses it as the denominator.
     */
    private var contractCount: Int = 0
    private var contracts: List<ContractViewData> = listOf()
    var contract: ContractViewData? = null
    //endregion

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        activity = getActivity() as SignDocumentActivity?
        currentEmployeeId = basicInfo.currentEmployeeId

        (arguments ?: Bundle()).also { mArgS ->
            val mode = mArgS.getInt("KEY_SIGN_MODE", 1)
            mode.also {
                contracts = mArgS.getParcelableArrayList<ContractViewData>("KEY_CONTRACT_LIST") ?: emptyList()

                // An empty list leaves the screen at once; super.onCreate still has to run before
                // returning, as the framework requires.
                if (contracts.isEmpty()) {
                    exitToMainApp()
                    super.onCreate(savedInstanceState)
                    return
                }

                // The first entry is shown even if its status is not signing; later moves go
                // through findSigningContract.
                contract = contracts[INITIAL_INDEX]

                contractCount = contracts.size
                // A missing array becomes empty, which initView treats as not loaded, keeping both
                // actions disabled.
                documentData = mArgS.getByteArray("KEY_DOCUMENT_DATA") ?: byteArrayOf()
            }
        }
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        documentData?.let {
            // Wipe the document bytes from memory, unless the screen is only being recreated.
            if (activity?.isChangingConfigurations != true) documentData!!.fill(0)
            documentData = null
        }

        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }
    override fun initView(view: View) {
        // With no contract, onCreate has already left the screen.
        if (contract == null) return
        activity!!.toolbar.setNavigationIcon(R.drawable.ic_back_blue)

        viewBinding.rejectButton.setOnClickListener {
            if (isSignable()) {
                // A comment is required: the reject button stays disabled until one is typed.
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_reject_document, null)
                val commentView = dialogView.findViewById<EditText>(R.id.comment)
                val button = MaterialAlertDialogBuilder(activity!!)
                    .setTitle(R.string.SignDocument_RejectHeader)
                    .setView(dialogView)
                    .setPositiveButton(R.string.Reject) { _, _ ->
                        showProgress(getString(R.string.Loading))
                        // The comment is read when the button is pressed; the outcome arrives
                        // through rejectResult below.
                        viewModel.rejectContract(contract!!.employeeId, contract!!.id, commentView.text.toString())
                    }
                    .setNegativeButton(R.string.Cancel, null)
                    .show()
                    .getButton(DialogInterface.BUTTON_POSITIVE)
                button.isEnabled = false
                commentView.addTextChangedListener(NonEmptyTextWatcher(button))
            }
        }

        //region Create and hook signature
        viewBinding.fullName.addTextChangedListener(mValidateName)

        viewBinding.slideButton.setOnSlideChangeListener(object : SlideButton.OnSlideChangeListener {
            override fun onSlideComplete() {
                if (isSignable()) {
                    val signer = viewBinding.fullName.text.toString()
                    var data = contract!!

                    showProgress(getString(R.string.Loading))

                    // The outcome comes back through signResult, whose observer dismisses this
                    // progress dialog.
                    viewModel.signContract(data.employeeId, data.id, signer)
                }
            }

        })

        // The name watcher is attached above, so this setText already runs updateUi, while
        // isDocumentLoaded is still false.
        viewBinding.fullName.setText(String.format("%1\$s %2\$s", basicInfo.firstName, basicInfo.lastName))
        //endregion

        //region Show contract
        documentData!!.also { mAsset ->
            isDocumentLoaded = mAsset.isNotEmpty()
            updateHeader()
            if (isDocumentLoaded) {
                showPdf(mAsset)
            }
            // Runs after isDocumentLoaded is set, so visibility and button states match the
            // initial bytes.
            updateUi()

            // Check contract signable when load complete
            viewModel.setContractRead(contract!!.employeeId, contract!!.id)
        }

        //endregion

        // Handle sign successfully
        viewModel.signResult.observe(viewLifecycleOwner, Observer { state->
            progressDialog?.dismiss()
            // On a failed result the status stays the same, so loadContract finds this contract
            // again, if it is still in signing status, and downloads it anew.
            if (state) updateContractStatus(contract!!.id, "SIGNED")
            loadContract()
        })

        // Handle a loaded contract: a null result leaves the document hidden.
        viewModel.downloadResult.observe(viewLifecycleOwner, Observer { state ->
            progressDialog?.dismiss()
            // The new bytes replace documentData, so onDestroy wipes the most recently downloaded
            // document.
            documentData = state
            if (state != null) {
                isDocumentLoaded = true
                showPdf(state)
                updateUi()
            }
        })

        //region Reject contract
        viewModel.rejectResult.observe(viewLifecycleOwner, Observer { state ->
            progressDialog?.dismiss()
            if (state) updateContractStatus(contract!!.id, "REJECTED")
            loadContract()
        })
        //endregion
    }

    private fun loadContract() {
        contract = findSigningContract()
        if (contract == null) {
            showFinishFragment()
            return
        }

        // Hides the previous PDF and disables both actions until downloadResult delivers the new
        // bytes.
        isDocumentLoaded = false
        updateUi()
        updateHeader()

        // Clear and load new
        val employeeId = currentEmployeeId
        val contractId = contract!!.id

        TLog.printInfo(StringBuilder().append(contractId).append("Request show contract for:").toString())
        showProgress(getString(R.string.Loading))
        viewModel.downloadContract(employeeId, contractId)
    }

    fun exitToMainApp() {
        // In viewMode 2 the activity only reports RESULT_OK and closes; any other mode finishes
        // and opens the main app.
        if (activity!!.viewMode == 2) {
            activity?.setResult(RESULT_OK)
            activity?.finish()
        } else {
            activity?.finish()
            goToMainAppUseCase.openPlanday(requireContext())
        }
    }


    private fun findSigningContract(): ContractViewData? {
        for (it in contracts)
            // Returns the first contract in list order for this employee whose status equals the
            // SIGNING filter type, ignoring case, or null when none matches.
            if (currentEmployeeId == it.employeeId && ContractsStatusFilter.SIGNING.type.equals(it.employeeStatus, ignoreCase = true)) {
                return it
            }
        return null
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {

            when (requestCode) {
                // Request code 1 is the one set on the finish fragment in showFinishFragment, so
                // its OK result moves on to the next signing contract.
                1 -> loadContract()
                else -> TLog.printWarning("You not handle this case yet")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    //region Utils methods

    private val mValidateName = object : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            updateUi()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }


    private fun isSignable(): Boolean {
        val name = viewBinding.fullName.text.toString()
        // Only emptiness and the literal text null are refused; a name of just spaces passes.
        return name != null && name.length > 0 && "null" != name && isDocumentLoaded
    }

    private fun showPdf(inputStream: ByteArray) {
        try {


            viewBinding.pdfView
                .fromBytes(inputStream)
                .onLoad { progressDialog?.dismiss() }
                .load()
        } catch (ex: Exception) {
            // Only exceptions thrown while building the load are caught here; the view keeps
            // whatever state it had.
            TLog.printWarning("Show PDF failed")
        }
    }

    fun showProgress(message: String) {
        // Each call replaces the field with a new dialog; the observers, onLoad and onDestroy
        // dismiss whichever one the field holds.
        progressDialog = ProgressDialog(getActivity())
        progressDialog!!.setMessage(message)
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.show()
    }

    private fun showFinishFragment() {
        // Marks the activity result as OK before leaving, so a caller sees success even if the
        // user then exits.
        activity!!.setResult(RESULT_OK)
        // Tells the finish screen whether to come back here or to leave the activity.
        val existSigningContract = findSigningContract() != null
        // Create new fragment and transaction
        val args = Bundle()
        args.putBoolean("KEY_EXIST_SIGNING_CONTRACT", existSigningContract)
        val newFragment: Fragment = SignDocumentFinishFragment()
        newFragment.arguments = args
        // Request code 1 links the finish fragment's result back to onActivityResult here.
        newFragment.setTargetFragment(this, 1)
        val transaction = activity!!.supportFragmentManager.beginTransaction()

        transaction.setCustomAnimations(
            R.anim.enter_to_left,
            R.anim.exit_left,
            R.anim.enter_to_right,
            R.anim.exit_right
        )
        transaction.replace(R.id.full_fragment_holder, newFragment, "SignDocumentViewer")

        // Keeping this transaction on the back stack lets the finish fragment's popBackStack bring
        // this fragment back.
        transaction.addToBackStack(SignDocumentFinishFragment::class.java.toString())

        // Commit the transaction
        transaction.commit()
    }

    private fun updateContractStatus(contractId: Long, newStatus: String) {
        for (contract in contracts!!)
            if (contract.id == contractId) {
                // Changes the shared ContractViewData objects in place, so later lookups and
                // header counts see the new status.
                contract.employeeStatus = newStatus
            }
    }

    private fun updateUi() {
        if (isDocumentLoaded) {
            viewBinding.pdfView.visibility = View.VISIBLE
        } else {
            viewBinding.pdfView.visibility = View.INVISIBLE
        }

        viewBinding.rejectButton.isEnabled = isSignable()
        // Both actions use the same rule, so typing a name or loading a document enables them
        // together.
        viewBinding.slideButton.setActive(isSignable())
    }

    private fun updateHeader() {
        val total = contractCount
        var reject = 0
        for (contract in contracts!!) {
            val employeeId = contract.employeeId
            val status = contract.employeeStatus

            if (currentEmployeeId == employeeId && ContractsStatusFilter.SIGNING.type.equals(status, ignoreCase = true)) {
                reject++
            }
        }
        // The count covers this employee's contracts still in signing status; with 5 contracts of
        // which 3 are still signing, 5 - 3 + 1 gives the header (3/5).
        val currentIndex = total - reject + 1
        val header =  String.format("%1\$s (%2\$s/%3\$s)", getString(R.string.SignDocument_Header), currentIndex, contractCount)
        activity!!.titleView.text = header
    }
    //endregion
}
