/*
 * Groupie adapter that reports a position as a sticky header exactly when the item there
 * implements the StickyItem marker interface.
 */
package com.dorvofen.ui.custom.stickyheader;

import com.jay.widget.StickyHeaders;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;

public class StickyAdapter extends GroupAdapter implements StickyHeaders {

    @Override
    public boolean isStickyHeader(int position) {

        Item item = getItem(position);

        if (item instanceof StickyItem) {
            return true;
        }
        return false;
    }
}
