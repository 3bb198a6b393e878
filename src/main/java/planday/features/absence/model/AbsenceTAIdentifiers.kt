/*
 * Joins period, cost-and-account and status into one string, such as "period= a, costAndAccount=
 * b, status= c".
 */
package planday.features.absence.model

class AbsenceTAIdentifiers {
    companion object {
        fun build(
            period: String,
            costAndAccount: String,
            status: String,
        ) = "period= $period, costAndAccount= $costAndAccount, status= $status"
    }
}
