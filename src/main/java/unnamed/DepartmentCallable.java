/*
 * Runs one of several small tasks chosen by `variant`, each reading the single `target` object as
 * a different type. Variant 1 loads every row from a repository, and 3 fetches the first
 * department. Variant 4 collects position ids from a screen's arguments bundle. Every other value
 * returns the target as an AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.Bundle;


import com.dorvofen.ninetofiveapp.core.biz.DepartmentService;
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.DepartmentRepository;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ManageTemplateActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;




public final class DepartmentCallable implements Callable {
    public final int variant;
    /**
     * Its type depends on `variant`. A mismatched pair is only detected as a ClassCastException
     * when call() runs, not at construction.
     */
    public final Object target;

    public DepartmentCallable(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            // Variant 0 (the attendance list grouping) is AttendanceDisplayDataCallable.
            case 1:
                return ((BaseRepository) target).getAll();
            // Variants 2, 5 and 6 (the remote config file read, the portal fetch and the
            // remote config lookup) are StorageReadCallable.
            case 3:
                // The service's own repository is the one DatabaseManager hands out for DepartmentRepository.
                DepartmentService service = (DepartmentService) target;
                // The cast above still throws if the target is not a DepartmentService, even
                // though the result does not come from the target.
                return DatabaseManager.getRepository(DepartmentRepository.class).getFirstDepartment();
            case 4:
                Bundle bundle = ((ManageTemplateActivity) target).requireBundle();
                ArrayList arrayList8 = new ArrayList();
                // If the key is missing, the loop is skipped and an empty list is returned instead
                // of failing. Each stored element must be a Position, and its id is added as a
                // Long in list order; for example, ids 4 and 9 give [4, 9].
                if (bundle.getSerializable("KEY_TEMPLATE_POSITION_IDS") != null) {
                    Iterator it5 = ((ArrayList) bundle.getSerializable("KEY_TEMPLATE_POSITION_IDS")).iterator();
                    while (it5.hasNext()) {
                        arrayList8.add(Long.valueOf(((Position) it5.next()).getId()));
                    }
                }
                return arrayList8;
            // Variants 0, 2, 5 and 6 would also land here, as would any unlisted value, and return
            // the target unchanged.
            default:
                return (AssetFileDescriptor) target;
        }
    }
}
