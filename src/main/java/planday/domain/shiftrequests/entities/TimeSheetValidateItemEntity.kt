package planday.domain.shiftrequests.entities

/**
 * Both lists are star-projected, so elements read back as Any? and need casting.
 */
data class TimeSheetValidateItemEntity(
    var id: Long,
    var conflicting: ArrayList<*>,
    var unionRule:List<*>)
