/*
 * The fragment keeps userName through FragmentArgumentDelegate and gets a SurveyViewModel from
 * Koin. onCreateView builds a new ComposeView, and that view's content receives both the fragment
 * and the view.
 */
package planday.feature.more.survey.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import planday.feature.more.survey.viewmodel.SurveyViewModel

/**
 * Hosts [SurveyBottomSheetContent] inside a [ComposeView].
 */
class SurveyBottomSheetFragment : Fragment() {

    var userName: String by FragmentArgumentDelegate()

    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    val viewModel: SurveyViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The content object is constructed first, then called through the trailing () so it
            // emits the UI inside setContent.
            SurveyBottomSheetContent(
                fragment = this@SurveyBottomSheetFragment,
                composeView = this
            )()
        }
    }

    companion object
}
