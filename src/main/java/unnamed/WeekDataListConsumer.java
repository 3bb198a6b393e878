/*
 * RxJava Consumer that hands each emitted list to the fragment's adapter through replaceItems.
 * Both variant branches do the same, so the variant does not change behaviour.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WeekDataListConsumer implements Consumer {
    public final int variant;
    public final WeekDataFragment fragment;

    public WeekDataListConsumer(WeekDataFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        List list = (List) value;
        switch (this.variant) {
            case 0:
                // The adapter is read from the fragment at each emission, not at construction, so
                // a null adapter at that moment throws NullPointerException.
                this.fragment.adapter.replaceItems(list);
                break;
            default:
                this.fragment.adapter.replaceItems(list);
                break;
        }
    }
}
