// Stand-in for Groupie's view-binding module (com.xwray.groupie.viewbinding): a view holder carrying a ViewBinding, written from the app's calls, not the real library.
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

/** Holds the binding of a row made by a [BindableItem]. */
open class GroupieViewHolder<T : ViewBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)
