/*
 * Marker interface with no members; it only names a type.
 */
package com.dorvofen.biz.modularisation

interface PackageInfo
