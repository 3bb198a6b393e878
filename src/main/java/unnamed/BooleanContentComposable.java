/*
 * Renders one of six composable functions for a single captured boolean, chosen by contentKind,
 * when invoked as a Compose content lambda. The Composer is taken from the first argument and the
 * second argument is ignored. Each branch passes the boolean, that composer and a changed-flags
 * value built from a fixed constant rather than from stored state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvofen.ui.compose.OutlinedDropdownValidationKt;

import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentContentKt;
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoMemberInfoModalSheetKt;
import io.getstream.chat.android.compose.ui.components.attachments.images.ImagesPickerKt;
import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.timesheetapproval.view.components.ShiftTypesDropDownFieldKt;

public final class BooleanContentComposable implements Function2 {

	public final int contentKind;
	public final boolean flag;

	public BooleanContentComposable(boolean flag, int changed, int contentKind) {
		this.contentKind = contentKind;
		this.flag = flag;
	}

	@Override
	public Object invoke(final Object p1, final Object p2) {
		final Composer composer = (Composer)p1;
		int changedFlags;
		// Kinds 0, 2 and 3 pass updateChangedFlags(7), and kinds 1 and 4 pass
		// updateChangedFlags(1). The default covers kind 5 and any other number, so an unknown
		// kind still draws ShiftTypesDropDownFieldKt.DropDownArrow instead of failing.
		switch (this.contentKind) {
			case 0:
				changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
				ChannelInfoMemberInfoModalSheetKt.c(flag, composer, changedFlags);
				return Unit.INSTANCE;
			case 1:
				changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
				DefaultMessageComposerRecordingContentKt.l(flag, composer, changedFlags);
				return Unit.INSTANCE;
			case 2:
				changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
				FileAttachmentContentKt.b(flag, composer, changedFlags);
				return Unit.INSTANCE;
			case 3:
				changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
				ImagesPickerKt.d(flag, composer, changedFlags);
				return Unit.INSTANCE;
			case 4:
				changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
				OutlinedDropdownValidationKt.DropdownArrowIcon(flag, composer, changedFlags);
				return Unit.INSTANCE;
			default: {
				changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
				ShiftTypesDropDownFieldKt.DropDownArrow(flag, composer, changedFlags);
				return Unit.INSTANCE;
			}
		}
	}
}
