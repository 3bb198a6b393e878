/*
 * Lets Compose render a preview of an IntercomPreviewFile: kind 0 forwards the stored modifier,
 * file and two sizes to PreviewUriKt.e, and any other kind forwards the same arguments to
 * PreviewUriKt.g.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import kotlin.jvm.functions.Function2;

public final class PreviewFileLambda implements Function2 {
    public final Modifier modifier;

    public final int kind;

    public final IntercomPreviewFile file;

    public final int sizeA;

    public final int sizeB;

    public PreviewFileLambda(Modifier modifier, IntercomPreviewFile file, int sizeA, int sizeB, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.file = file;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // changed must be a boxed Integer; it is unboxed and passed on with the composer,
                // and the callee's result is returned unchanged.
                return PreviewUriKt.e(modifier, file, sizeA, sizeB, (Composer) composer, ((Integer) changed).intValue());
            default:
                return PreviewUriKt.g(modifier, file, sizeA, sizeB, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
