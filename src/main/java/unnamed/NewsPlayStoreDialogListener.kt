package unnamed

import android.content.DialogInterface
import planday.feature.news.details.view.NewsDetailsFragment
import planday.feature.news.details.viewmodel.NewsDetailsViewModel

/**
 * Button of the news details dialog that opens the app in the Play Store.
 */
class NewsPlayStoreDialogListener(
    val target: Any,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        var inScope = this.target
            inScope = inScope as NewsDetailsFragment
            val newsDetailsViewModel = inScope
                .viewModel as NewsDetailsViewModel
            newsDetailsViewModel.goToPlayStoreUseCase.execute()
    }
}
