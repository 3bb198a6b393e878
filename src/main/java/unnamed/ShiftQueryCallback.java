/*
 * Callback object that serves either a Realm read through GettingDataExecutor or an RxJava
 * Function. Its two constructors fill the same five fields with different types. execute casts the
 * fields to the types of the BaseRepository constructor and loads through
 * BaseRepository.loadFromRealm with the given Realm. apply casts them to the types of the
 * ShiftServiceLegacy constructor and combines shift data with the incoming value.
 */
package unnamed;

import android.util.Pair;

import com.dorvofen.ninetofiveapp.core.biz.ShiftServiceLegacy;
import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class ShiftQueryCallback implements GettingDataExecutor, Function {
    public final Object owner;
    public final long id;
    public final Object subject;
    public final Object flag;
    public final String message;

    public ShiftQueryCallback(final ShiftServiceLegacy owner, final long id, final Employee subject,
            final Department flag, final String message) {
        this.owner = owner;
        this.id = id;
        this.subject = subject;
        this.flag = flag;
        this.message = message;
    }

    public ShiftQueryCallback(final BaseRepository owner, final String message, final long id,
            final String subject, final Boolean flag) {
        this.owner = owner;
        this.message = message;
        this.id = id;
        this.subject = subject;
        this.flag = flag;
    }

    @Override
    public Object execute(final Realm realm) {
        return BaseRepository.loadFromRealm((BaseRepository) this.owner, this.message, this.id,
                (String) this.subject, (Boolean) this.flag, realm);
    }

    @Override
    public Object apply(final Object o) {
        // The raw Function accepts any Object, but the value must be an android.util.Pair or the
        // cast throws; it is passed last, after the stored fields.
        return ShiftServiceLegacy.combineShiftData((ShiftServiceLegacy) this.owner, this.id,
                (Employee) this.subject, (Department) this.flag, this.message, (Pair) o);
    }
}
