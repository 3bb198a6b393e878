/*
 * Defers one of three actions until invoke() is called. Each constructor captures that action's
 * arguments and fixes kind. The six slots are shared by all kinds and hold different types for
 * each kind, so invoke() casts them back according to kind. Kind 0 passes two strings, a filter, a
 * sorter and a list to E on the chat API's b. Kind 1 hands link-click data to a callback or shows
 * an error toast. Kind 2 forwards its arguments to PdfAttachmentBlockKt.a and returns its result.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

import io.getstream.chat.android.client.api.internal.DistinctChatApi;
import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentClickData;
import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentContentKt;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.querysort.QuerySorter;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAttachmentAction implements Function0 {
    // Selects which of the captured actions invoke() runs.
    public final int kind;
    /**
     * These slots hold a different type depending on kind, so each constructor and its case in
     * invoke() must agree on which argument goes in which slot.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final String firstText;
    public final String secondText;
    public final Object thirdArg;
    public final Object fourthArg;

    public DeferredAttachmentAction(DistinctChatApi distinctChatApi, String firstText, String secondText, FilterObject filterObject, QuerySorter querySorter, List list) {
        this.kind = 0;
        this.firstArg = distinctChatApi;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondArg = filterObject;
        this.thirdArg = querySorter;
        this.fourthArg = list;
    }

    /**
     * For a link click, url may be null, in which case invoke() shows errorMessage instead of
     * calling function1.
     */
    public DeferredAttachmentAction(String url, Function1 function1, Context context, Attachment attachment, Message message, String errorMessage) {
        this.kind = 1;
        this.firstText = url;
        this.firstArg = function1;
        this.secondArg = context;
        this.thirdArg = attachment;
        this.fourthArg = message;
        this.secondText = errorMessage;
    }

    /**
     * The third and fourth strings go into Object slots and are cast back to String in the default
     * case.
     */
    public DeferredAttachmentAction(Context context, BlockAttachment blockAttachment, String firstText, String secondText, String thirdText, String fourthText) {
        this.kind = 2;
        this.firstArg = context;
        this.secondArg = blockAttachment;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdArg = thirdText;
        this.fourthArg = fourthText;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Only 0 and 1 are matched, so every other kind, which the constructors make 2, takes the
        // default branch.
        switch (i) {
            case 0:
                return ((DistinctChatApi) first).b.E(this.firstText, this.secondText, (FilterObject) second, (QuerySorter) third, (List) fourth);
            case 1:
                Function1 function1 = (Function1) first;
                Context context = (Context) second;
                Attachment attachment = (Attachment) third;
                Message message = (Message) fourth;
                String tag = LinkAttachmentContentKt.a;
                String url = this.firstText;
                String errorMessage = this.secondText;
                try {
                    if (url != null) {
                        function1.invoke(new LinkAttachmentClickData(context, url, attachment, message));
                    } else {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(context, errorMessage, 1).show();
                    }
                } catch (ActivityNotFoundException e) {
                    // If the callback fails because no activity can handle the link, the same
                    // error toast is shown and the exception does not escape invoke().
                    e.printStackTrace();
                    Toast.makeText(context, errorMessage, 1).show();
                }
                // Kind 1 acts only through side effects, so it returns Unit, while the other kinds
                // return what their delegate returns.
                return Unit.INSTANCE;
            default:
                return PdfAttachmentBlockKt.a((Context) first, (BlockAttachment) second, this.firstText, this.secondText, (String) third, (String) fourth);
        }
    }
}
