/*
 * Declares an empty class with no members or behaviour.
 */
package com.dorvofen.ui.utils

class AppHelper {}
