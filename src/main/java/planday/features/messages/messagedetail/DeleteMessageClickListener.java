/*
 * Handles a click in the delete-message dialog. Whatever button index arrives, it first sets the
 * fragment view model's loading flag to true, then calls deleteMessage on that same view model.
 */
package planday.features.messages.messagedetail;

import android.content.DialogInterface;

public final class DeleteMessageClickListener implements DialogInterface.OnClickListener {

    public final MessageDetailFragment fragment;
    public DeleteMessageClickListener(MessageDetailFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        MessageDetailViewModel viewModel = fragment.getViewModel();
        // Show loading, then delete the message in the view model's scope.
        viewModel.getLoading().setValue(Boolean.TRUE);
        viewModel.deleteMessage();
    }
}
