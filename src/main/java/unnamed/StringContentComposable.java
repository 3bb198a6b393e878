/*
 * Renders one of five composable functions for a single captured string, chosen by contentType,
 * when Compose invokes it with a Composer. Every branch follows the same steps: take the Composer
 * from the first argument, set bit 0 of the stored changed flags, and pass the result through
 * updateChangedFlags. It then calls the target with the string, the composer and those flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvofen.ui.compose.AuxiliarySubtextKt;
import com.dorvofen.ui.compose.AvatarIconKt;
import com.dorvofen.ui.compose.ContextualEmptyStateKt;

import io.getstream.chat.android.compose.ui.attachments.content.LinkAttachmentContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.signup.screens.SignUpPortalLoadingScreenKt;

public final class StringContentComposable implements Function2 {

	public final int contentType;
	public final String text;
   	public final int changedFlags;

	/**
	 * Parameter names differ from the fields: selector becomes text, changed becomes changedFlags
	 * and content becomes contentType.
	 */
	public StringContentComposable(String selector, int changed, int content) {
		this.contentType = content;
		this.text = selector;
		this.changedFlags = changed;
	}
	
	@Override
	public final Object invoke(final Object p1, final Object p2) {
		final String text = this.text;
        final int changedFlags = this.changedFlags;
		// Kinds 0 to 3 each have their own branch; 4 and any other value fall to
		// SignUpPortalLoadingScreen. With changedFlags 6, every branch passes
		// updateChangedFlags(7).
		switch (this.contentType) {
			case 0: {
				final Composer composer = (Composer)p1;
				final int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
				AuxiliarySubtextKt.AuxiliarySubtext(text, composer, changed2);
				return Unit.INSTANCE;
			}
			case 1: {
				final Composer composer = (Composer)p1;
				final int changed3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
				AvatarIconKt.AvatarIcon(text, composer, changed3);
				return Unit.INSTANCE;
			}
			case 2: {    
				final Composer composer = (Composer)p1;
				final int changed4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
				ContextualEmptyStateKt.ContextualEmptyState(text, composer, changed4);
				return Unit.INSTANCE;
			}
			case 3: {
				final Composer composer = (Composer)p1;
				final int changed5 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
				LinkAttachmentContentKt.c(text, composer, changed5);
				return Unit.INSTANCE;
			}
			default: {
				final Composer composer = (Composer)p1;
				final int changed6 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
				SignUpPortalLoadingScreenKt.SignUpPortalLoadingScreen(text, composer, changed6);
				return Unit.INSTANCE;
			}
		}
	}
}
