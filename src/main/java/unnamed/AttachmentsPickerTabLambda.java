/*
 * Replays a call to AttachmentsPickerSystemTabFactoryKt.h with a captured click handler, icon
 * painter, title, content description and tint when invoked with a Composer and an Integer. The
 * constructor's last argument is not stored; invoke passes updateChangedFlags(1) in every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentsPickerSystemTabFactoryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachmentsPickerTabLambda implements Function2 {
    public final Function0 onClick;
    public final Painter icon;
    public final String title;
    public final String contentDescription;
    public final long iconTint;

    public AttachmentsPickerTabLambda(Function0 onClick, Painter icon, String title, String contentDescription, long iconTint, int changed) {
        this.onClick = onClick;
        this.icon = icon;
        this.title = title;
        this.contentDescription = contentDescription;
        // The tint is a colour packed into a long and handed to h as is.
        this.iconTint = iconTint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AttachmentsPickerSystemTabFactoryKt.h(this.onClick, this.icon, this.title, this.contentDescription, this.iconTint, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
