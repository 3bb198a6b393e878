// Stand-in for Groupie (com.xwray.groupie): the GroupAdapter over plain view holders, written from the app's calls, not the real library.
package com.xwray.groupie

/** A [GroupAdapter] whose rows use [GroupieViewHolder] (or a subclass made by each item). */
open class GroupieAdapter : GroupAdapter<GroupieViewHolder>()
