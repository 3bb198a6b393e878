package com.dorvofen.ninetofiveapp.modularization

import com.dorvofen.biz.modularisation.PackageInfo
import planday.domain.general.GeneralRepository

/**
 * Adds no members of its own; everything comes from the two interfaces.
 */
class PackageInfoImpl : GeneralRepository, PackageInfo
