package planday.shared.shared.absence.domain.entity

enum class AbsenceWarningType {
    NegativeBalanceRisk
}
