/*
 * Handles a click on a Compose text link by passing the clicked LinkAnnotation, together with two
 * captured objects, to one of two helpers chosen by linkKind.
 */
package unnamed;

import android.content.Context;
import android.text.style.URLSpan;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import io.intercom.android.sdk.survey.block.BlockExtensionsKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class LinkClickListener2 implements LinkInteractionListener {

	public final Object linkTarget;
	public final Object urlSpan;
	public final int linkKind;

	public LinkClickListener2(int linkKind, Object urlSpan, Object linkTarget) {
		this.linkKind = linkKind;
		this.urlSpan = urlSpan;
		this.linkTarget = linkTarget;
	}

	@Override
    public void onClick(final LinkAnnotation linkAnnotation) {
		// The fields are typed Object, so their real types are only checked here. Kind 0 needs a
		// URLSpan and a Context, and any other kind needs a Function1 and a Set. A mismatch throws
		// ClassCastException at click time, not at construction.
		switch (this.linkKind) {
			case 0:
				final URLSpan span = ((URLSpan)urlSpan);
				final Context context = ((Context)linkTarget);
				BlockExtensionsKt.a(span, context, linkAnnotation);
				break;
			default:
				final Function1 invoke = (Function1) this.urlSpan;
				final Set set = (Set) this.linkTarget;
				TextBlockKt.l(invoke, set, linkAnnotation);
				break;
		}
    }
}
