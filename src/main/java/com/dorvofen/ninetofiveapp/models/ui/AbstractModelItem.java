package com.dorvofen.ninetofiveapp.models.ui;

import java.io.Serializable;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Base of the schedule and template list items: an item is identified by its id, so two items
 * with the same id (and class) are the same row for the adapter. Items travel between screens in
 * Bundles, hence Serializable.
 */
public abstract class AbstractModelItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH>
        implements Serializable {

    private long id;

    public AbstractModelItem(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((AbstractModelItem<?>) o).id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
