/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.dorvofen.ui.utils

class DialogUtils
