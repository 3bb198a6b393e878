/*
 * Converts a shared portal entity into the app's Portal model, callable from Java through the
 * VersionInfoHelperKt class.
 */
@file:JvmName("VersionInfoHelperKt")

package com.dorvofen.ninetofiveapp.kmm

import com.dorvofen.ninetofiveapp.models.network.system.Portal
import planday.shared.shared.versioninfo.domain.entity.VersionInfoPortalEntity

fun VersionInfoPortalEntity.toPortal(): Portal {
    val portal = Portal()
    portal.type = type
    portal.text = text
    portal.portals = portals
    return portal
}
