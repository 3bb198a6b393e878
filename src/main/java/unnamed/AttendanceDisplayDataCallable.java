package unnamed;

import androidx.collection.LongSparseArray;

import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceDataLegacy;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceDetailStatusFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import kotlin.Lazy;

import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase;

/**
 * Builds the attendance screen's displayed list from its data: grouped by department and/or
 * employee group as the fragment's switches say, then filtered to the enabled departments
 * (DepartmentCallable's variant 0 in a class of its own).
 */
public final class AttendanceDisplayDataCallable implements Callable {
    public final AttendanceDetailStatusFragment target;

    public AttendanceDisplayDataCallable(AttendanceDetailStatusFragment target) {
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Lazy lazy = this.target.getGetAttendanceDepartmentsUseCase();
        AttendanceDetailStatusFragment attendanceDetailStatusFragment = this.target;
        // Works on a copy, so sorting, regrouping and filtering never reorder or shrink
        // attendanceData itself.
        attendanceDetailStatusFragment.displayedData = new ArrayList(attendanceDetailStatusFragment.attendanceData);
        boolean departmentsEnabled = attendanceDetailStatusFragment.departmentsEnabled;
        // Groups by department, then by employee group within each department. Each sort
        // key is a name, the separator ~~~~~, then the numeric id. Sorting the keys orders
        // buckets by name first, and by the id's decimal text only for equal names, so 10
        // sorts before 9.
        if (departmentsEnabled && attendanceDetailStatusFragment.groupsEnabled) {
            LongSparseArray longSparseArray = new LongSparseArray(10);
            ArrayList arrayList = new ArrayList();
            LongSparseArray longSparseArray2 = new LongSparseArray(10);
            for (AttendanceDataLegacy attendanceDataLegacy : (List<AttendanceDataLegacy>) attendanceDetailStatusFragment.displayedData) {
                Long departmentId = attendanceDataLegacy.getDepartmentId();
                // A null department id shares bucket 0 with records whose id is 0.
                if (departmentId == null) {
                    departmentId = 0L;
                }
                Long employeeGroupId = attendanceDataLegacy.getEmployeeGroupId();
                if (employeeGroupId == null) {
                    employeeGroupId = 0L;
                }
                LongSparseArray longSparseArray3 = (LongSparseArray) longSparseArray.get(departmentId.longValue());
                if (longSparseArray3 == null) {
                    longSparseArray3 = new LongSparseArray(10);
                    // Only the first record seen for a department supplies its key. The
                    // name comes from that record's employee's primary department, or is
                    // empty when there is no employee.
                    StringBuilder sb = new StringBuilder();
                    sb.append(attendanceDataLegacy.getEmployee() != null ? attendanceDataLegacy.getEmployee().getPrimaryDepartmentData().getName() : "");
                    sb.append("~~~~~");
                    sb.append(departmentId);
                    arrayList.add(sb.toString());
                }
                // Each department keeps its own list of group keys, so one group id can
                // appear under several departments.
                List list = (List) longSparseArray3.get(employeeGroupId.longValue());
                if (list == null) {
                    list = new ArrayList();
                    List list2 = (List) longSparseArray2.get(departmentId.longValue());
                    if (list2 == null) {
                        list2 = new ArrayList();
                    }
                    String str;
                    if (attendanceDataLegacy.getEmployeeGroup() == null) {
                        str = "~~~~~" + employeeGroupId;
                    } else {
                        str = attendanceDataLegacy.getEmployeeGroup().getName() + "~~~~~" + employeeGroupId;
                    }
                    list2.add(str);
                    longSparseArray2.put(departmentId.longValue(), list2);
                }
                list.add(attendanceDataLegacy);
                longSparseArray3.put(employeeGroupId.longValue(), list);
                longSparseArray.put(departmentId.longValue(), longSparseArray3);
            }
            Collections.sort(arrayList);
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // The id is parsed back from the text after the separator, so it must
                // match the id the bucket was stored under.
                long j = Long.parseLong(((String) it.next()).split("~~~~~")[1]);
                ArrayList arrayList3 = new ArrayList((Collection) longSparseArray2.get(j));
                Collections.sort(arrayList3);
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    long j2 = Long.parseLong(((String) it2.next()).split("~~~~~")[1]);
                    List list3 = (List) ((LongSparseArray) longSparseArray.get(j)).get(j2);
                    // Each bucket is sorted in place before it is appended. The order
                    // within a bucket comes from MultiTypeComparator, with a different
                    // variant in each branch.
                    Collections.sort(list3, new MultiTypeComparator(3));
                    arrayList2.addAll(list3);
                }
            }
            attendanceDetailStatusFragment.displayedData = arrayList2;
        } else if (departmentsEnabled) {
            LongSparseArray longSparseArray4 = new LongSparseArray(10);
            ArrayList arrayList4 = new ArrayList();
            for (AttendanceDataLegacy attendanceDataLegacy2 : (List<AttendanceDataLegacy>) attendanceDetailStatusFragment.displayedData) {
                Long departmentId3 = attendanceDataLegacy2.getDepartmentId();
                if (departmentId3 == null) {
                    departmentId3 = 0L;
                }
                List list4 = (List) longSparseArray4.get(departmentId3.longValue());
                if (list4 == null) {
                    list4 = new ArrayList();
                    String str2;
                    // The key's name comes from the first record's employee or department.
                    // When neither is known the name is empty, so the key starts with ~ and
                    // sorts after names beginning with ASCII letters or digits.
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(attendanceDataLegacy2.getEmployee() != null ? attendanceDataLegacy2.getEmployee().getPrimaryDepartmentData().getName() : attendanceDataLegacy2.getDepartment() != null ? attendanceDataLegacy2.getDepartment().getName() : "");
                    sb2.append("~~~~~");
                    sb2.append(departmentId3);
                    str2 = sb2.toString();
                    arrayList4.add(str2);
                }
                list4.add(attendanceDataLegacy2);
                longSparseArray4.put(departmentId3.longValue(), list4);
            }
            Collections.sort(arrayList4);
            ArrayList arrayList5 = new ArrayList();
            Iterator it3 = arrayList4.iterator();
            while (it3.hasNext()) {
                long j3 = Long.parseLong(((String) it3.next()).split("~~~~~")[1]);
                List list5 = (List) longSparseArray4.get(j3);
                Collections.sort(list5, new MultiTypeComparator(2));
                arrayList5.addAll(list5);
            }
            attendanceDetailStatusFragment.displayedData = arrayList5;
        } else if (attendanceDetailStatusFragment.groupsEnabled) {
            LongSparseArray longSparseArray5 = new LongSparseArray(10);
            ArrayList arrayList6 = new ArrayList();
            for (AttendanceDataLegacy attendanceDataLegacy3 : (List<AttendanceDataLegacy>) attendanceDetailStatusFragment.displayedData) {
                Long employeeGroupId3 = attendanceDataLegacy3.getEmployeeGroupId();
                if (employeeGroupId3 == null) {
                    employeeGroupId3 = 0L;
                }
                List list6 = (List) longSparseArray5.get(employeeGroupId3.longValue());
                if (list6 == null) {
                    list6 = new ArrayList();
                    String str3;
                    if (attendanceDataLegacy3.getEmployeeGroup() == null) {
                        str3 = "~~~~~" + employeeGroupId3;
                    } else {
                        str3 = attendanceDataLegacy3.getEmployeeGroup().getName() + "~~~~~" + employeeGroupId3;
                    }
                    arrayList6.add(str3);
                }
                list6.add(attendanceDataLegacy3);
                longSparseArray5.put(employeeGroupId3.longValue(), list6);
            }
            Collections.sort(arrayList6);
            ArrayList arrayList7 = new ArrayList();
            Iterator it4 = arrayList6.iterator();
            while (it4.hasNext()) {
                long j4 = Long.parseLong(((String) it4.next()).split("~~~~~")[1]);
                List list7 = (List) longSparseArray5.get(j4);
                Collections.sort(list7, new MultiTypeComparator(4));
                arrayList7.addAll(list7);
            }
            attendanceDetailStatusFragment.displayedData = arrayList7;
        } else {
            // With neither kind of grouping, the copy is sorted as one list.
            Collections.sort((List) attendanceDetailStatusFragment.displayedData, new MultiTypeComparator(1));
        }
        // This runs after every branch. departmentIds is replaced with the enabled
        // departments, and then displayedData loses the records that AttendanceFilter
        // matches for that set. Every branch leaves displayedData as an ArrayList, so
        // removeIf can modify it. The call always returns true, and its results are left
        // on the fragment.
        attendanceDetailStatusFragment.departmentIds.clear();
        attendanceDetailStatusFragment.departmentIds.addAll(((GetAttendanceDepartmentsUseCase) lazy.getValue()).getEnabledDepartments().stream().map(Long::valueOf).collect(Collectors.toList()));
        attendanceDetailStatusFragment.displayedData.removeIf(new AttendanceFilter(0, new ArrayList(attendanceDetailStatusFragment.departmentIds)));
        return Boolean.TRUE;
    }
}
