/*
 * A closed set of three root-view kinds, none of which carries data.
 */
package com.dorvofen.ui.base.viewbinding

sealed class RootView {
    class LayoutId : RootView()
    class FragmentRoot : RootView()
    class FragmentRootLevel : RootView()
}
