package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.ColorPickerFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the loaded palette of the colour picker: kind 0 (position colours) draws circles, kind 1
 * (category colours) rounded squares, the two layout styles of ColorPickerAdapter. The loading
 * dialog shown before the request is dismissed.
 */
public final class ColorPaletteConsumer implements Consumer<Object> {
    public final ColorPickerFragment fragment;
    public final int kind;

    public ColorPaletteConsumer(ColorPickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object colors) {
        fragment.activity.dismissProgress();
        fragment.colorGrid.setAdapter(fragment.new ColorPickerAdapter(fragment.activity, (List) colors, kind == 0 ? 1 : 2));
    }
}
