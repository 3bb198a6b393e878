package unnamed;

import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.timesheetapproval.view.TimesheetDetailsFragment;
import planday.feature.timesheetapproval.view.TimesheetFragment;

/**
 * Kinds 11 and 16 return whatever TopActionBarKt.e or UploadSizeLimitDialogKt.b returns for the
 * callback and do not invoke it here. Every other kind, including 6, 7 and 9, invokes the callback
 * and returns Unit.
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
            case 11: return TopActionBarKt.e(callback);
            case 16: return UploadSizeLimitDialogKt.b(callback);
        }
        callback.invoke();
        return Unit.INSTANCE;
    }

}
