/*
 * Holds the state for choosing an employee's departments as LiveData: the full list, a
 * search-filtered list, the ticked ids and the primary id, all read and written directly by the
 * fragment that observes them. getDepartments fetches on the IO scheduler, records the preselected
 * ids and primary id from there, and publishes the list on the main thread. The subscription is
 * tied to the view model's lifetime through addDisposable.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people.employee

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService
import com.dorvofen.ninetofiveapp.models.ui.department.Department
import com.dorvofen.ninetofiveapp.ui.base.BaseViewModelLegacyApp
import com.dorvofen.ninetofiveapp.ui.base.addDisposable
import io.reactivex.Observable

class CreateEmployeeSelectDepartmentViewModel(val departmentService: DepartmentService) : BaseViewModelLegacyApp() {

    val selectedDepartments  = MutableLiveData<ArrayList<Department>>()

    val departments = MutableLiveData<ArrayList<Department>>()
    val pendingDepartments = MutableLiveData<ArrayList<Department>>()
    val primaryDepartmentId = MutableLiveData<Long>()
    val selectedDepartmentIds = MutableLiveData<ArrayList<Long>>()
    val filteredDepartments = MutableLiveData<ArrayList<Department>>()

    // Loads all departments and applies the preselected ids and primary department
    fun getDepartments(selectedIds: ArrayList<Long>?, primaryId: Long) {
        // On failure the error is only logged, and no LiveData field changes.
        departmentService.getDepartmentsNotContainIds(null)
            .flatMap { result ->
                selectedDepartmentIds.postValue(selectedIds ?: ArrayList())
                primaryDepartmentId.postValue(primaryId)
                Observable.just(ArrayList<Department>(result as List<Department>))
            }
            .subscribeOn(schedulerProvider.getIoScheduler())
            .observeOn(schedulerProvider.getMainThreadScheduler())
            .subscribe({ result ->
                departments.value = result
            }, { error ->
                Log.e("CreateEmployeeSelectDepartmentViewModel", "Failed to load departments", error)
            })
            .addDisposable(this)
    }
}
