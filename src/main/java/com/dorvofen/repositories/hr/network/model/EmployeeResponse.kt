/*
 * Pairs a deserialized employee item with the list of permission strings sent alongside it.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.Serializable

@Serializable
data class EmployeeResponse(
    val item: EmployeeItem,
    val permissions: List<String>,
)
