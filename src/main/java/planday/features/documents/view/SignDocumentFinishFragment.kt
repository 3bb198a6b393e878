/*
 * Shows the last screen of the signing flow and decides where its done button leads. A flag read
 * from the arguments picks the path: when another contract still waits for signing, the fragment
 * reports RESULT_OK to its target fragment and pops itself off the back stack. Otherwise it
 * finishes the host activity, and also opens the main app unless the activity's viewMode is 2. The
 * host activity is cached in onCreate and again in initView, and later calls assume it is a
 * SignDocumentActivity.
 */
package planday.features.documents.view

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvofen.ui.base.BaseFragment
import com.dorvofen.ui.base.ToolbarConfiguration
import org.koin.android.ext.android.inject
import planday.features.documents.R
import planday.features.documents.databinding.LayoutSignDocumentFinishBinding
import planday.features.documents.usecases.GoToPlandayUseCase
import planday.features.documents.view.activities.SignDocumentActivity

@StabilityInferred(parameters = 0)
class SignDocumentFinishFragment : BaseFragment<LayoutSignDocumentFinishBinding>(R.layout.layout_sign_document_finish), SignDocumentActivity.IOnBackClickListener {

    companion object {
        /**
         * Same key string the viewer fragment writes when it builds this fragment's arguments; a
         * missing key reads as false.
         */
        private const val KEY_EXIST_SIGNING_CONTRACT = "KEY_EXIST_SIGNING_CONTRACT"
    }

    private var activity: SignDocumentActivity? = null
    var existSigningContract: Boolean = false

    override val toolbarConfiguration: ToolbarConfiguration? get() = null

    private val goToMainAppUseCase: GoToPlandayUseCase  by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        activity = getActivity() as SignDocumentActivity?
        arguments?.also { mArgS ->
            existSigningContract = mArgS.getBoolean(KEY_EXIST_SIGNING_CONTRACT)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)!!;
        root.findViewById<TextView>(R.id.done).setOnClickListener {
            if (existSigningContract) {
                closeFragment()
            } else {
                exitToMainApp()
            }
        }
        return root
    }

    override fun initView(view: View) {
        activity = getActivity() as SignDocumentActivity?
        arguments?.also { mArgS ->
            existSigningContract = mArgS.getBoolean(KEY_EXIST_SIGNING_CONTRACT)
        }
    }

    fun closeFragment() {
        // Report the successful signing to the fragment that opened this screen
        targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, null)
        // The viewer fragment was added to the back stack before this one, so popping returns to
        // it, and its request code 1 handler loads the next signing contract.
        activity!!.supportFragmentManager.popBackStack()
    }

    fun exitToMainApp() {
        if (activity!!.viewMode == 2) {
            activity!!.finish()
        } else {
            activity!!.finish()
            goToMainAppUseCase.openPlanday(requireContext())
        }
    }
}
