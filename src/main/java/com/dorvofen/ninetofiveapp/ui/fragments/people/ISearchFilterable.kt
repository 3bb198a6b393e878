/*
 * Declares an empty marker interface that has no members to implement.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people

interface ISearchFilterable {
}
