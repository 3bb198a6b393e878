/*
 * Declares BackListener, an interface with no members.
 */
package com.dorvofen.ninetofiveapp.ui.yourhours

interface BackListener
