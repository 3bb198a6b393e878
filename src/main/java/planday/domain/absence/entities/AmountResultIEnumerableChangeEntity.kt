package planday.domain.absence.entities

/**
 * Before and after are star-projected lists, so elements need casting before they are compared.
 */
data class AmountResultIEnumerableChangeEntity(
        val before: ArrayList<*>,
        val after: ArrayList<*>
)
