/*
 * Single callback that receives a selected Department item.
 */
package com.dorvofen.ninetofiveapp.ui.customs.listener;

import com.dorvofen.ninetofiveapp.models.ui.department.Department;

public interface DepartmentSelectListener {

    void onDepartmentSelected(Department item);

}
