/*
 * Pairs an ItemEntity with a permissions list as an immutable value that is compared field by
 * field.
 */
package planday.domain.hr.entities

class EmployeeEntity(
   val item: ItemEntity,
   val permissions: List<Any>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployeeEntity) return false

        if (item != other.item) return false
        // List equality is element-wise and order-sensitive, so the same permissions in another
        // order make two entities unequal.
        if (permissions != other.permissions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + permissions.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmployeeEntity(item=$item, permissions=$permissions)"
    }
}
