/*
 * Describes one payslip as decoded from JSON; every field is nullable and defaults to null, so
 * missing keys decode without error.
 */
package planday.repository.documents.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start and end arrive in two forms: as plain strings and as PayslipDateTime objects wrapping
 * their own "value", and neither form is converted here.
 */
@Serializable
data class PayslipResponse (
    @SerialName(value = "id")
    var id: Long ?= null,
    @SerialName(value = "dateCreated")
    var dateCreated: String ?= null,
    @SerialName(value = "localStart")
    var localStart: PayslipDateTime ?= null,
    @SerialName(value = "startDate")
    var startDate: String ?= null,
    @SerialName(value = "localEnd")
    var localEnd: PayslipDateTime ?= null,
    @SerialName(value = "endDate")
    var endDate: String ?= null,
    @SerialName(value = "title")
    var title: String ?= null,
    @SerialName(value = "paySlipType")
    var paySlipType: Long ?= null
)
