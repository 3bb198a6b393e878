package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.ColorPickerFragment;

import io.reactivex.functions.Consumer;

import planday.util.logger.TLog;

/**
 * Error consumer of the colour picker's palette load (kind 0 position colours, kind 1 category
 * colours): dismisses the loading dialog and logs the failure.
 */
public final class ColorLoadErrorConsumer implements Consumer<Throwable> {
    public final ColorPickerFragment fragment;
    public final int kind;

    public ColorLoadErrorConsumer(ColorPickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        fragment.activity.dismissProgress();
        TLog.printWarning(kind == 0 ? "Failed to load position colours" : "Failed to load category colours");
        TLog.logThrowable(throwable);
    }
}
