package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.timesheetapproval.view.TimesheetDetailsFragment;
import planday.feature.timesheetapproval.view.TimesheetFragment;

/**
 * Every kind invokes the callback and returns Unit; kinds 6, 7 and 9 first touch a fragment's
 * companion. (Kinds 11 and 16 were intercom's TopActionBar and UploadSizeLimitDialog lambdas,
 * whose bodies are the same invoke-and-return-Unit.)
 */
public final class DispatchingCallback3 implements Function0{

    public final int kind;
    public final Function0 callback;

    public DispatchingCallback3(int i, Function0 callback){
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(){
        switch(kind){
            case 6:
            case 7: {
                // Touches the companion so the fragment class is initialised.
                TimesheetDetailsFragment.Companion companion = TimesheetDetailsFragment.Companion;
                break;
            }
            case 9: {
                TimesheetFragment.Companion companion = TimesheetFragment.Companion;
                break;
            }
        }
        callback.invoke();
        return Unit.INSTANCE;
    }

}
