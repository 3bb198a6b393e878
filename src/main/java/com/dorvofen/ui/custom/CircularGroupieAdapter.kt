package com.dorvofen.ui.custom

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

class CircularGroupieAdapter: GroupieAdapter() {

    override fun update(newGroups: Collection<Group>) {
        // Example: [a, b, c] becomes [c, a, b, c, a]; zero or one group goes through unchanged.
        if (newGroups.size > 1) {
            // Wrap around: last item in front, first item at the end
            update(listOf(newGroups.last()) + newGroups + listOf(newGroups.first()), true)
        } else {
            update(newGroups, true)
        }
    }
}
