/*
 * Handles three results for a SignDocumentViewerFragment, chosen by kind. Kind 0 takes document
 * bytes, kind 1 takes a Boolean that leads to marking the current contract ACCEPTED, and any other
 * kind takes a Boolean that leads to marking it REJECTED. Every branch reads and writes fields of
 * the same fragment, mainly contract, activity and progressDialog. Most paths end by dismissing
 * the progress dialog if one exists.
 */
package unnamed;

import android.app.Dialog;

import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import planday.domain.contracts.ContractsStatusFilter;
import planday.features.documents.view.SignDocumentViewerFragment;
import planday.features.documents.view.activities.SignDocumentActivity;
import planday.features.documents.view.model.ContractViewData;
import planday.util.logger.TLog;

public final class SignDocumentCallback implements Function1 {

    public final int kind;

    public final SignDocumentViewerFragment signDocumentViewerFragment;

    public SignDocumentCallback(SignDocumentViewerFragment signDocumentViewerFragment, int kind) {
        this.kind = kind;
        this.signDocumentViewerFragment = signDocumentViewerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                byte[] documentBytes = (byte[]) obj;
                // The bytes are stored on the fragment before the null check, so a null result
                // also overwrites any earlier documentData with null.
                signDocumentViewerFragment.documentData = documentBytes;
                ContractViewData contractViewData = signDocumentViewerFragment.contract;
                // Fails when either the bytes or the fragment's contract is null. The snackbar
                // needs a non-null activity, but the log line runs either way.
                if (documentBytes == null || contractViewData == null) {
                    SignDocumentActivity signDocumentActivity = signDocumentViewerFragment.activity;
                    if (signDocumentActivity != null) {
                        String message = signDocumentViewerFragment.getString(planday.features.documents.R.string.Error);
                        SnackBarMessageType snackBarMessageType = SnackBarMessageType.WARNING;
                        ViewUtils.Companion.showViewSnackBar(signDocumentActivity, signDocumentActivity.coordinatorLayout, message, snackBarMessageType);
                    }
                    TLog.printInfo("Save document to path failed");
                } else {
                    // isDocumentLoaded is set before showPdf and updateUi run, so both already see
                    // it as true.
                    signDocumentViewerFragment.isDocumentLoaded = true;
                    signDocumentViewerFragment.showPdf(documentBytes);
                    signDocumentViewerFragment.updateUi();
                    long employeeId = signDocumentViewerFragment.currentEmployeeId;
                    long contractId = contractViewData.getId();
                    // signDocument starts only after showPdf and updateUi, using the fragment's
                    // currentEmployeeId and the contract's id.
                    signDocumentViewerFragment.getViewModel().signDocument(employeeId, contractId);
                }
                Dialog dialog = signDocumentViewerFragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                boolean accepted = ((Boolean) obj).booleanValue();
                // Value unused.
                int initialIndex = SignDocumentViewerFragment.INITIAL_INDEX;
                TLog.printInfo("Get contracts success");
                ContractViewData acceptedContract = signDocumentViewerFragment.contract;
                // A false result or a missing contract shows the warning snackbar when an activity
                // exists, then reloads through loadContract.
                if (!accepted || acceptedContract == null) {
                    SignDocumentActivity activity = signDocumentViewerFragment.activity;
                    if (activity != null) {
                        String errorMessage = signDocumentViewerFragment.getString(planday.features.documents.R.string.Error);
                        SnackBarMessageType warningType = SnackBarMessageType.WARNING;
                        ViewUtils.Companion.showViewSnackBar(activity, activity.coordinatorLayout, errorMessage, warningType);
                    }
                    signDocumentViewerFragment.loadContract();
                } else {
                    // The contract status is set to ACCEPTED's type code before showFinishFragment
                    // runs.
                    signDocumentViewerFragment.updateContractStatus(acceptedContract.getId(), ContractsStatusFilter.ACCEPTED.getType());
                    signDocumentViewerFragment.showFinishFragment();
                }
                Dialog progressDialog = signDocumentViewerFragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ContractViewData rejectedContract = signDocumentViewerFragment.contract;
                // Unlike kind 1, a false result or a missing contract triggers nothing here except
                // the dialog dismissal: no snackbar and no reload.
                if (booleanValue && rejectedContract != null) {
                    signDocumentViewerFragment.updateContractStatus(rejectedContract.getId(), ContractsStatusFilter.REJECTED.getType());
                    // With no signing contract found, exitDocumentSigning runs and the method
                    // returns at once, so the progress dialog step below is not reached on this
                    // path. Otherwise the next contract is loaded.
                    if (signDocumentViewerFragment.findSigningContract() == null) {
                        signDocumentViewerFragment.exitDocumentSigning();
                        return Unit.INSTANCE;
                    }
                    signDocumentViewerFragment.loadContract();
                }
                Dialog rejectDialog = signDocumentViewerFragment.progressDialog;
                if (rejectDialog != null) {
                    rejectDialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
