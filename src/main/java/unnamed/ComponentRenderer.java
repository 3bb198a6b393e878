/*
 * A single Compose callback that serves thirty static composable targets across the Intercom UI.
 * invoke casts the first argument to a Composer, unboxes the second to an int and hands both,
 * together with the stored flags, to the method picked by kind, returning that method's result.
 * The incoming integer is forwarded as received, and no changed-flag adjustment happens in this
 * class.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.components.AvatarGroupKt;
import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCardKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleCountComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.AddFileButtonKt;
import io.intercom.android.sdk.views.compose.AttributeCollectorCardKt;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

import kotlin.jvm.functions.Function2;

public final class ComponentRenderer implements Function2 {
    /**
     * Selects the target. Values 0 through 28 each map to their own method, and any other value,
     * including negatives or 29 and above, reaches BooleanAttributeCollectorKt.g.
     */
    public final int kind;
    /**
     * Passed as the first argument of every target, ahead of the composer and the unboxed integer.
     */
    public final int flags;

    public ComponentRenderer(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // Auto-unboxing throws NullPointerException if the second argument is null, before any
        // target runs.
        int intValue = (Integer) o1;
        // Consecutive kinds often address the same Kt class. For example, 10 through 13 all go to
        // AttributeCollectorCardKt, as e, a, f and d in that order. Reordering or inserting cases
        // changes which composable an already stored kind value reaches.
        switch (kind) {
            case 0:
                return AddFileButtonKt.b(flags, composer, intValue);
            case 1:
                return AnswerInfoDialogKt.d(flags, composer, intValue);
            case 2:
                return AnswerInfoDialogKt.b(flags, composer, intValue);
            case 3:
                return ArticleCountComponentKt.b(flags, composer, intValue);
            case 4:
                return ArticleCountComponentKt.a(flags, composer, intValue);
            case 5:
                return ArticleResultRowComponentKt.c(flags, composer, intValue);
            case 6:
                return ArticleRowComponentKt.e(flags, composer, intValue);
            case 7:
                return ArticleRowComponentKt.b(flags, composer, intValue);
            case 8:
                return AskedAboutRowKt.b(flags, composer, intValue);
            case 9:
                return AttachmentBlockKt.e(flags, composer, intValue);
            case 10:
                return AttributeCollectorCardKt.e(flags, composer, intValue);
            case 11:
                return AttributeCollectorCardKt.a(flags, composer, intValue);
            case 12:
                return AttributeCollectorCardKt.f(flags, composer, intValue);
            case 13:
                return AttributeCollectorCardKt.d(flags, composer, intValue);
            case 14:
                return AvatarGroupKt.c(flags, composer, intValue);
            case 15:
                return AvatarGroupKt.b(flags, composer, intValue);
            case 16:
                return AvatarIconKt.b(flags, composer, intValue);
            case 17:
                return AvatarIconKt.i(flags, composer, intValue);
            case 18:
                return AvatarIconKt.l(flags, composer, intValue);
            case 19:
                return AvatarIconKt.n(flags, composer, intValue);
            case 20:
                return AvatarIconKt.k(flags, composer, intValue);
            case 21:
                return AvatarTriangleGroupKt.c(flags, composer, intValue);
            case 22:
                return AvatarTriangleGroupKt.a(flags, composer, intValue);
            case 23:
                return AvatarTriangleGroupKt.d(flags, composer, intValue);
            case 24:
                return BigTicketCardKt.b(flags, composer, intValue);
            case 25:
                return BigTicketCardKt.a(flags, composer, intValue);
            case 26:
                return BooleanAttributeCollectorKt.j(flags, composer, intValue);
            case 27:
                return BooleanAttributeCollectorKt.e(flags, composer, intValue);
            case 28:
                return BooleanAttributeCollectorKt.c(flags, composer, intValue);
            default:
                return BooleanAttributeCollectorKt.g(flags, composer, intValue);
        }
    }
}
