/*
 * Turns the results of availability load and save work into LiveData updates on
 * EditAvailabilityViewModel, with caseId choosing the handler. Case 0 receives the loaded
 * SparseArray, publishes it and ends the loading state, and case 1 logs a load failure and ends
 * loading. Case 2 and the default run identical steps for a save failure: publish an ERROR event
 * carrying the throwable, log it, then clear the saving flag. Each branch returns Unit because
 * Function1 must return a value.
 */
package unnamed;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityViewModel;
import com.dorvofen.ninetofiveapp.ui.base.Event;
import com.dorvofen.ninetofiveapp.ui.base.EventData;
import com.dorvofen.ninetofiveapp.ui.base.EventResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import planday.util.logger.TLog;

public final class EditAvailabilityResultHandler implements Function1 {
    public final int caseId;
    public final EditAvailabilityViewModel viewModel;

    public EditAvailabilityResultHandler(EditAvailabilityViewModel editAvailabilityViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = editAvailabilityViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                // setValue is the main-thread LiveData setter, so every branch of this handler
                // must run on the main thread.
                SparseArray sparseArray = (SparseArray) obj;
                EditAvailabilityViewModel editAvailabilityViewModel = this.viewModel;
                // The result is set before loading flips to false, so an observer reacting to the
                // loading flag already finds the data in place.
                editAvailabilityViewModel.getResultLiveData().setValue(sparseArray);
                editAvailabilityViewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1:
                TLog.logThrowable((Throwable) obj);
                this.viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2: {
                Throwable th = (Throwable) obj;
                EditAvailabilityViewModel editAvailabilityViewModel = this.viewModel;
                // The error event is published before the saving flag is cleared, so the failure
                // is already on the description LiveData when observers see saving end.
                editAvailabilityViewModel.getDescriptionLiveData().setValue(new Event<>(new EventData(EventResult.ERROR, th)));
                TLog.logThrowable(th);
                editAvailabilityViewModel.getSavingLiveData().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Identical to case 2; any caseId other than 0, 1 or 2 ends up here.
            default: {
                Throwable th = (Throwable) obj;
                EditAvailabilityViewModel editAvailabilityViewModel = this.viewModel;
                editAvailabilityViewModel.getDescriptionLiveData().setValue(new Event<>(new EventData(EventResult.ERROR, th)));
                TLog.logThrowable(th);
                editAvailabilityViewModel.getSavingLiveData().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
