package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

/**
 * Serves two unrelated uses: the first constructor feeds accept with media load error data, the
 * second feeds execute with employee save data; field names follow the second use.
 */
public final class MediaLoadErrorConsumer implements GettingDataExecutor, Consumer {
    public final Object employeesGroupByEmployeeId;
    public final Object rolesGroupByEmployeeId;
    public final Object employeeGroupIds;
    public final Object $obj1;
    public final boolean isDepartmentIdsNull;

    /**
     * Here the fields hold the dispatcher, load info, load data, error and wasCanceled; execute
     * on such an instance throws ClassCastException.
     */
    public MediaLoadErrorConsumer(final MediaSourceEventListener.EventDispatcher eventDispatcher, final LoadEventInfo loadEventInfo, final MediaLoadData mediaLoadData, final IOException error, final boolean wasCanceled) {
        this.employeesGroupByEmployeeId = eventDispatcher;
        this.rolesGroupByEmployeeId = loadEventInfo;
        this.employeeGroupIds = mediaLoadData;
        this.$obj1 = error;
        this.isDepartmentIdsNull = wasCanceled;
    }

    /**
     * Only execute fits instances from this constructor; accept would cast the repository to
     * EventDispatcher and throw.
     */
    public MediaLoadErrorConsumer(final EmployeeRepository repository, final List employees, final boolean $isDepartmentIdsNull, final List $employeeGroupIds, final List roles) {
        this.employeesGroupByEmployeeId = repository;
        this.rolesGroupByEmployeeId = employees;
        this.isDepartmentIdsNull = $isDepartmentIdsNull;
        this.employeeGroupIds = $employeeGroupIds;
        this.$obj1 = roles;
    }

    @Override
    public void accept(final Object o) {
        final MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher)this.employeesGroupByEmployeeId;
        final LoadEventInfo loadEventInfo = (LoadEventInfo)this.rolesGroupByEmployeeId;
        final MediaLoadData mediaLoadData = (MediaLoadData)this.employeeGroupIds;
        final IOException ex = (IOException)this.$obj1;
        final MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener)o;
        // isDepartmentIdsNull carries wasCanceled in this use.
        mediaSourceEventListener.onLoadError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, ex, this.isDepartmentIdsNull);
    }

    @Override
    public Object execute(final Realm realm) {
        final EmployeeRepository employeeRepository = (EmployeeRepository)this.employeesGroupByEmployeeId;
        final List list = (List)this.rolesGroupByEmployeeId;
        final List list2 = (List)this.employeeGroupIds;
        final List list3 = (List)this.$obj1;
        // The lists are passed as employees, department flag, employee group ids, roles, then the
        // Realm from the caller.
        return EmployeeRepository.saveEmployees(employeeRepository, list, this.isDepartmentIdsNull, list2, list3, realm);
    }
}
