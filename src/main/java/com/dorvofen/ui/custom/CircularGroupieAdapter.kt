package com.dorvofen.ui.custom

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

class CircularGroupieAdapter: GroupieAdapter() {

    override fun P(newGroups: ArrayList<Group>) {
        // Example: [a, b, c] becomes [c, a, b, c, a]; zero or one group goes through unchanged.
        if (newGroups.size > 1) {
            // Wrap around: last item in front, first item at the end
            Q(listOf(newGroups.last()) + newGroups + listOf(newGroups.first()), true)
        } else {
            Q(newGroups, true)
        }
    }
}
