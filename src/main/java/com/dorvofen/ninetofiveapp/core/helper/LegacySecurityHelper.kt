/*
 * Declares LegacySecurityHelper as an empty class with no members.
 */
package com.dorvofen.ninetofiveapp.core.helper

class LegacySecurityHelper
