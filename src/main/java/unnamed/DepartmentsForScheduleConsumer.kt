/*
 * Picks which department list to send with the finished event for scheduling, the local one or the
 * server's, by comparing their sizes; the controller's event manager delivers the result.
 */
package unnamed

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory
import com.dorvofen.ninetofiveapp.models.ui.department.DepartmentMapper

import io.reactivex.functions.Consumer

/**
 * Receives the locally stored departments for scheduling and sends the finished event.
 * [departmentsForScheduleRemote] is the list
 * the server returned.
 */
class DepartmentsForScheduleConsumer(
    val controller: BasicPlandayJobController,
    val departmentsForScheduleRemote: List<Nothing>,
) : Consumer<Any> {

    override fun accept(o: Any) {
        val departments = o as List<Nothing>
        val eventManager = controller.eventManager
        // The server list wins only when the local list is shorter. For example, 3 local and 5
        // remote sends the 5 remote ones, mapped through DepartmentMapper. 5 local and 5 remote
        // sends the local list unchanged.
        if (departments.size < departmentsForScheduleRemote.size) {
            eventManager.sendEventGetListDepartmentForScheduleFinished(
                0,
                (MapperFactory.getInstance(
                    DepartmentMapper::class.java
                ) as DepartmentMapper).transformRDepartmentList(departmentsForScheduleRemote)
            )
        } else {
            eventManager.sendEventGetListDepartmentForScheduleFinished(0, departments)
        }
    }
}
