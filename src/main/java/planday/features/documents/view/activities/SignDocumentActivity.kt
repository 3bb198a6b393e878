/*
 * Hosts the contract signing screen in two modes: a signing flow that first asks the user to
 * confirm their identity, and a modal viewer. Contracts come from the intent extras or, if none
 * are given, are fetched for the current employee. The contracts observer then asks the view model
 * for the first contract's PDF bytes, and the bytes observer hands them to showDocumentViewer.
 * showDocumentViewer waits by re-posting itself every 150 ms until both contracts and bytes are
 * set, then adds a viewer fragment holding them. Exiting, a failed download, or a signing-flow
 * list that does not hold exactly one contract all go through cleanUpSigning to the pre-login
 * screen.
 */
package planday.features.documents.view.activities

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.biz.modularisation.LocaleUtils
import com.dorvofen.ui.navigation.Navigator

import java.util.Arrays
import kotlinx.coroutines.launch

import org.koin.android.compat.ViewModelCompat
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

import planday.domain.contracts.ContractsStatusFilter
import planday.domain.general.usecases.GoToConfirmUserUseCase
import planday.features.documents.R
import planday.features.documents.view.SignDocumentFinishFragment
import planday.features.documents.view.SignDocumentViewerFragment
import planday.features.documents.view.model.ContractViewData
import planday.features.documents.viewmodel.SignDocumentViewModel
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

class SignDocumentActivity : AppCompatActivity(), Toolbar.OnMenuItemClickListener {

    private lateinit var coordinatorLayout: CoordinatorLayout
    lateinit var toolbar: Toolbar
    lateinit var titleView: TextView

    /**
     * Only created in viewing modal mode; dismissed once the viewer is shown, and again in
     * onDestroy.
     */
    private var progressDialog: ProgressDialog? = null

    private val viewModel by ViewModelCompat.viewModel(this, SignDocumentViewModel::class.java)
    private val basicInfoProvider by KoinJavaComponent.inject<BasicInfoProvider>(BasicInfoProvider::class.java)
    private val localeUtils by KoinJavaComponent.inject<LocaleUtils>(LocaleUtils::class.java)
    private val navigator by KoinJavaComponent.inject<Navigator>(Navigator::class.java)
    private val getDiscoveryUrlUseCase by KoinJavaComponent.inject<GetDiscoveryUrlUseCase>(GetDiscoveryUrlUseCase::class.java)

    /**
     * Starts from the intent extras and is replaced by every emission of viewModel.contracts.
     */
    private var contracts: ArrayList<ContractViewData>? = null
    /**
     * PDF bytes of the first contract, set by the documentBytes observer and zero-filled in
     * onDestroy.
     */
    private var documentData: ByteArray? = null

    /**
     * Bound to the main looper so retries and the delayed cleanup run on the UI thread; onDestroy
     * removes all of its callbacks.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so showDocumentViewer can remove a queued retry before posting
     * another, which leaves at most one pending.
     */
    private val showViewerRetry = Runnable { showDocumentViewer() }
    /**
     * Read from KEY_VIEW_MODE in onCreate; it chooses the start dialog, the contracts handling and
     * the back behaviour.
     */
    var viewMode: Int = MODE_SIGNING_FLOW

    /**
     * Created as a field because launchers must be registered before the activity starts; it is
     * passed to the confirm-user use case, so that screen's result arrives here.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            when (viewMode) {
                MODE_VIEWING_MODAL -> {
                }
            }
        }
    }

    interface IOnBackClickListener

    /**
     * The use case is built with this activity and its result launcher as its parameters.
     */
    private val goToConfirmUserUseCase by KoinJavaComponent.inject<GoToConfirmUserUseCase>(
        GoToConfirmUserUseCase::class.java, null
    ) { parametersOf(this, activityResultLauncher) }

    override fun finish() {
        super.finish()
        // Every exit path, including exitSigning and back, ends here and so plays the slide-out
        // animation.
        overridePendingTransition(R.anim.hold, R.anim.exit_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_document)
        intent?.apply {
            // The intent must carry extras, since the !! throws without them; a missing list
            // leaves contracts null, which triggers the fetch below.
            contracts = extras!!.getParcelableArrayList(KEY_CONTRACTS_LIST)
            viewMode = extras!!.getInt(KEY_VIEW_MODE, MODE_SIGNING_FLOW)
        }

        // A missing list and an empty list are both treated as no selection.
        if (contracts == null || contracts!!.isEmpty()) {
            // No selected contract. Fetch the contracts to sign.
            val employeeId = basicInfoProvider.getSingletonInstance().currentEmployeeId
            viewModel.getContracts(employeeId, ContractsStatusFilter.SIGNING)
        }

        // Initialize component's view.
        with(findViewById<CoordinatorLayout>(R.id.layout_coordinator)) { coordinatorLayout = this }
        with(findViewById<Toolbar>(R.id.toolbar_sign_document)) {
            toolbar = this
            titleView = findViewById(R.id.toolbar_title)
            titleView.text = getString(R.string.SignDocument_Header)
            setNavigationIcon(R.drawable.close)

            // Set listener.
            setNavigationOnClickListener { exitSigning() }
            setOnMenuItemClickListener(this@SignDocumentActivity)
        }

        // In the signing flow, exactly one contract downloads its bytes, and any other count leads
        // to cleanup after 500 ms. For example, a list of 3 goes back to pre-login. Modal mode
        // always downloads the first contract.
        viewModel.contracts.observe(this, {
            contracts = ArrayList(it)
            when (viewMode) {
                MODE_SIGNING_FLOW -> {
                    if (it.size == 1) {
                        viewModel.downloadContracts(it[DEFAULT_PDF_INDEX].employeeId, it[DEFAULT_PDF_INDEX].id)
                    } else {
                        handler.postDelayed({ cleanUpSigning() }, 500)
                    }
                }
                MODE_VIEWING_MODAL -> {
                    viewModel.downloadContracts(it[DEFAULT_PDF_INDEX].employeeId, it[DEFAULT_PDF_INDEX].id)
                }
            }
        })

        // Bytes may arrive before or after contracts; showDocumentViewer checks both and waits if
        // either is missing.
        viewModel.documentBytes.observe(this, {
            documentData = it
            showDocumentViewer()
        })

        // Only true triggers cleanup; false is ignored.
        viewModel.downloadFailed.observe(this, { failed ->
            if (failed) cleanUpSigning()
        })

        when (viewMode) {
            MODE_SIGNING_FLOW -> {
                // The dialog cannot be cancelled, so the user must either confirm their identity
                // or leave the signing flow.
                MaterialAlertDialogBuilder(this).setTitle(R.string.ContractSignPasswordHeader)
                        .setMessage(R.string.ContractSignPasswordBody)
                        .setPositiveButton(R.string.ContractSignPasswordConfirmation) { _, _ -> startConfirmUser() }
                        .setNegativeButton(R.string.Cancel) { _, _ -> exitSigning() }
                        .setCancelable(false)
                        .show()
            }
            MODE_VIEWING_MODAL -> {
                intent?.let {
                    // Create Progress Dialog.
                    val loadingMessage = getString(R.string.Loading)
                    progressDialog = ProgressDialog(this).apply {
                        setMessage(loadingMessage)
                        setCanceledOnTouchOutside(false)
                        // Then display the Progress Dialog before loading the document viewer.
                        show()
                    }

                    // The fetch above is asynchronous, so modal mode depends on the intent list
                    // holding at least one contract at this point.
                    val defaultContract: ContractViewData = contracts!![DEFAULT_PDF_INDEX]
                    viewModel.downloadContracts(defaultContract.employeeId, defaultContract.id)
                    // Called before the bytes can have arrived, so this starts the 150 ms waiting
                    // loop.
                    showDocumentViewer()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The navigator is bound to fragment_holder only while resumed; onPause clears its back
        // stack.
        navigator.attachTo(supportFragmentManager, R.id.fragment_holder, this@SignDocumentActivity)
    }

    override fun onPause() {
        super.onPause()
        navigator.clearBackStack()
    }

    override fun onDestroy() {
        // Removes any pending retry or delayed cleanup so none runs after destruction.
        handler.removeCallbacksAndMessages(null)
        progressDialog?.dismiss()
        // Fill documentData with zeros to clean up memory, unless the screen is only being recreated.
        documentData?.let {
            if (!isChangingConfigurations) Arrays.fill(it, 0)
            documentData = null
        }
        super.onDestroy()
    }

    // For handling menu item clicked.
    override fun onMenuItemClick(item: MenuItem?): Boolean = false

    /**
     * Modal mode simply closes. In the signing flow, a finish fragment in full_fragment_holder
     * decides by existSigningContract whether to close itself or go to the main app; any other
     * fragment exits signing, which also clears the basic info.
     */
    override fun onBackPressed() {
        when (viewMode) {
            MODE_VIEWING_MODAL -> finish()
            else -> {
                val fragment = supportFragmentManager.findFragmentById(R.id.full_fragment_holder)
                // If current fragment is SignDocumentFinishFragment then do specific navigation.
                if (fragment is SignDocumentFinishFragment) {
                    if (fragment.existSigningContract) {
                        fragment.closeFragment()
                    } else {
                        fragment.exitToMainApp()
                    }
                } else {
                    exitSigning()
                }
            }
        }
    }

    private fun showDocumentViewer() {
        // Clears any queued retry first so repeated calls never stack up retries.
        handler.removeCallbacks(showViewerRetry)
        if (documentData != null && contracts != null) {
            // Then showing the signing document back to the user.
            progressDialog?.dismiss()
            // Gives 2 when the list has zero or one contract and 1 otherwise; for example, 3
            // contracts give 1.
            val signMode = if (contracts!!.size <= 1) 2 else 1
            val fragment: Fragment
            fragment = SignDocumentViewerFragment().apply {
                this.arguments = Bundle().apply {
                    putInt("KEY_SIGN_MODE", signMode)
                    // The fragment gets a new list object, not the activity's own field.
                    putParcelableArrayList(KEY_CONTRACT_LIST, ArrayList(contracts!!))
                    putByteArray(KEY_DOCUMENT_DATA, documentData)
                }
            }
            // Adds the viewer on top of fragment_holder, with enter, exit and pop animations.
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_to_left, R.anim.exit_left, R.anim.enter_to_right, R.anim.exit_right)
                    .add(R.id.fragment_holder, fragment, null)
                    .commit()
        } else {
            // Keeps retrying every 150 ms until both values are present or onDestroy removes the
            // callback.
            handler.postDelayed(showViewerRetry, 150)
        }
    }

    /**
     * Opens the confirm-user screen with the OpenID address, the portal and the locale, as the
     * documents screen does.
     */
    private fun startConfirmUser() {
        // lifecycleScope cancels this call if the activity is destroyed; null discovery URL and
        // locale become empty strings.
        lifecycleScope.launch {
            goToConfirmUserUseCase.openConfirmUser(
                getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.OpenId).orEmpty(),
                basicInfoProvider.getSingletonInstance().getPortalURL(),
                localeUtils.getLocaleTag().orEmpty(),
            )
        }
    }

    private fun exitSigning() {
        // The shared basic info is cleared before cleanup and finish, so it is gone before the
        // pre-login screen opens.
        basicInfoProvider.getSingletonInstance().clear()
        cleanUpSigning()
        finish()
    }

    private fun cleanUpSigning() {
        // Runs the token-error use case and then opens pre-login with true; it does not finish
        // this activity itself.
        viewModel.doOnGetTokenErrorUseCase.execute()
        viewModel.goToPreLoginUseCase.openPreLogin(this, true)
    }

    companion object {
        /*
            Viewing mode for alignment with which type action request by the user on the device.
         */
        const val MODE_SIGNING_FLOW: Int = 1
        const val MODE_VIEWING_MODAL: Int = 2

        /*
            Parameters can pass for identify the contracts.
         */
        const val KEY_CONTRACTS_LIST: String = "KEY_CONTRACTS_LIST"
        /**
         * KEY_CONTRACTS_LIST is read from the incoming intent, while KEY_CONTRACT_LIST (below)
         * names the list in the viewer fragment's arguments.
         */
        const val KEY_VIEW_MODE: String = "KEY_VIEW_MODE"
        const val KEY_DOCUMENT_DATA: String = "KEY_DOCUMENT_DATA"
        const val KEY_CONTRACT_LIST: String = "KEY_CONTRACT_LIST"

        /**
         * Only the contract at this index is ever downloaded.
         */
        const val DEFAULT_PDF_INDEX: Int = 0
    }
}
