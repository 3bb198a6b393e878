/*
 * Five-argument callback with three behaviours picked by kind. Kinds 0 and 1 are composable
 * content for a text context menu dropdown. They fold change bits for the session, data provider
 * and function into one flags word, then either call
 * DefaultTextContextMenuDropdownProvider_androidKt.c or skip the group. Any other kind reads the
 * five slots as a Context, ResolveInfo, read-only flag, text and selection range. It then launches
 * the resolved activity with a PROCESS_TEXT intent carrying the selected text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextContextMenuLambda implements Function5 {
    public final int kind;

    public TextContextMenuLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sessionObj, Object providerObj, Object functionObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                TextContextMenuSession session = (TextContextMenuSession) sessionObj;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) providerObj;
                Function0 function = (Function0) functionObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                int flags;
                // changed is tested with mask 6 for the session, 0x30 for the provider and 0x180
                // for the function. When a masked part is zero, the composer is asked and the
                // result is written as 4/2, 32/16 or 256/128 respectively. Bit 3 (8) selects
                // changedInstance over changed for the session. E.g. changed = 0 and an unchanged
                // session give flags = 2.
                if ((changed & 6) == 0) {
                    flags = (((changed & 8) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    // For the provider, bit 6 (0x40) picks changedInstance over changed, as bit 3
                    // does for the session.
                    flags |= ((changed & 0x40) == 0 ? composer.changed(provider) : composer.changedInstance(provider)) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    // The function is always compared by instance, whatever the incoming bits.
                    flags |= composer.changedInstance(function) ? 256 : 128;
                }
                // Skipping is possible only when flags & 0x493 equals 1170 (0x492), i.e. bits 1,
                // 4, 7 and 10 are set and bit 0 is clear. E.g. changed = 0x400 with nothing
                // changed gives flags = 0x400 | 2 | 16 | 128 = 0x492, so the first argument is
                // false and the composer may skip.
                if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
                    // flags & 0x3fe passes bits 1–9 on, dropping bit 0 and everything from bit 10
                    // up.
                    DefaultTextContextMenuDropdownProvider_androidKt.c(session, provider, function, composer, flags & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same steps as case 0.
                TextContextMenuSession session = (TextContextMenuSession) sessionObj;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) providerObj;
                Function0 function = (Function0) functionObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((changed & 8) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= ((changed & 0x40) == 0 ? composer.changed(provider) : composer.changedInstance(provider)) ? 32 : 16;
                }
                if ((changed & 0x180) == 0) {
                    flags |= composer.changedInstance(function) ? 256 : 128;
                }
                if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
                    DefaultTextContextMenuDropdownProvider_androidKt.c(session, provider, function, composer, flags & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) sessionObj;
                ResolveInfo resolveInfo = (ResolveInfo) providerObj;
                boolean readOnly = (Boolean) functionObj;
                CharSequence text = (CharSequence) composerObj;
                // The range's long field a is passed to TextRange.g and TextRange.f to get the
                // subSequence bounds of the selected text.
                long selectionRange = ((TextRange) changedObj).a;
                String selectedText = text.subSequence(TextRange.g(selectionRange), TextRange.f(selectionRange)).toString();
                // Standard Android PROCESS_TEXT intent for plain text; the read-only extra tells
                // the receiving activity whether the text is read-only.
                Intent intent = new Intent()
                    .setAction("android.intent.action.PROCESS_TEXT")
                    .setType("text/plain")
                    .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // setClassName makes the intent explicit, naming exactly the activity described by
                // the ResolveInfo rather than letting the system resolve one.
                Intent launchIntent = intent.setClassName(activityInfo.packageName, activityInfo.name);
                launchIntent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                context.startActivity(launchIntent);
                return Unit.INSTANCE;
            }
        }
    }
}
