/*
 * Error callback for loading one Your Hours page. It logs the throwable, publishes an ERROR event,
 * resets the failed page when that page had no date range, and republishes the page list with the
 * page no longer loading. The view model's page list is searched by id and possibly replaced in
 * place. The list is then copied, and the copy goes into new view data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dorvofen.ninetofiveapp.ui.base.Event;
import com.dorvofen.ninetofiveapp.ui.base.EventData;
import com.dorvofen.ninetofiveapp.ui.base.EventResult;
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewData;
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerViewModel;
import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursPageViewData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import planday.util.logger.TLog;

public final class YourHoursPageErrorHandler implements Function1 {
    public final int pageId;
    public final String subtitle;
    public final String title;
    public final YourHoursContainerViewModel viewModel;

    public YourHoursPageErrorHandler(YourHoursContainerViewModel viewModel, int pageId, String title, String subtitle) {
        this.viewModel = viewModel;
        this.pageId = pageId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // After logging, the throwable is wrapped as EventData with EventResult.ERROR inside an
        // Event and handed to the LiveData from fetchSlotsError$delegate.
        TLog.logThrowable(throwable);
        ((MutableLiveData) this.viewModel.fetchSlotsError$delegate.getValue()).i(new Event(new EventData(EventResult.ERROR, throwable)));
        // Linear search for the first page whose id equals pageId. i ends as that page's position,
        // or -1 when no page matches, and it indexes both lists below, so the page is expected to
        // be present.
        Iterator it = this.viewModel.getPages().iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (((YourHoursPageViewData) it.next()).id == this.pageId) {
                    break;
                } else {
                    i++;
                }
            } else {
                i = -1;
                break;
            }
        }
        YourHoursPageViewData yourHoursPageViewData = (YourHoursPageViewData) this.viewModel.getPages().get(i);
        // A page is rebuilt from pageId, title and subtitle, with the other three values null,
        // only when neither from nor to is set. A page with either bound keeps its data.
        if (yourHoursPageViewData.getFrom() == null && yourHoursPageViewData.getTo() == null) {
            YourHoursPageViewData create = YourHoursPageViewData.Companion.create(this.pageId, this.title, this.subtitle, null, null, null);
            this.viewModel.getPages().set(i, create);
        }
        // The copy is taken after any replacement, so it includes the rebuilt page. Its entry at
        // the same index then has loading cleared before publishing.
        ArrayList copyPages = this.viewModel.copyPages();
        ((YourHoursPageViewData) copyPages.get(i)).loading = false;
        // The new view data carries the copied list, with null as its second argument.
        this.viewModel.getViewData().i(new YourHoursContainerViewData(copyPages, null));
        return Unit.INSTANCE;
    }
}
