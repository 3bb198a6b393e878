/*
 * Holds the arguments of ImageInputItem, which are a label, three booleans, an error message and
 * two Function0 callbacks, and replays that call through invoke with the given Composer. On each
 * call the stored changed word gets bit 0 set and is converted by updateChangedFlags. The Integer
 * passed to invoke is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.people.createoreditemployee.view.customviews.inputfields.ImageInputItemKt;

public final class ImageInputItemLambda implements Function2 {
    public final String label;
    public final boolean isRequired;
    public final boolean hasError;
    public final boolean isNewImage;
    public final String errorMessage;
    public final Function0 onCameraClick;
    public final Function0 onRemoveClick;
    public final int changed;

    public ImageInputItemLambda(String label, boolean isRequired, boolean hasError, boolean isNewImage, String errorMessage, Function0 onCameraClick, Function0 onRemoveClick, int changed) {
        this.label = label;
        this.isRequired = isRequired;
        this.hasError = hasError;
        this.isNewImage = isNewImage;
        this.errorMessage = errorMessage;
        this.onCameraClick = onCameraClick;
        this.onRemoveClick = onRemoveClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a stored changed of 0 is converted as 1, while one of 3 stays 3 because bit
        // 0 is already set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageInputItemKt.ImageInputItem(this.label, this.isRequired, this.hasError, this.isNewImage, this.errorMessage, this.onCameraClick, this.onRemoveClick, composer, flags);
        return Unit.INSTANCE;
    }
}
