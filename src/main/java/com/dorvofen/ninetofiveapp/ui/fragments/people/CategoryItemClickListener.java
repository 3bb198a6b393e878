/*
 * Routes a tap on a category-and-position row to the ListCategoryAndPositionFragment adapter,
 * choosing the action by the kind fixed at construction. Kind 0 treats the item as a Category and
 * opens its category detail. Kind 1 treats it as a Category and opens position detail for that
 * category's id with no Position. Any other kind treats it as a Position and opens its detail
 * under the position's own category id.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people;

import android.view.View;

import com.dorvofen.ninetofiveapp.models.network.response.position.Category;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;

import java.io.Serializable;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final Serializable item;
    /**
     * Selects the branch in onClick: 0 and 1 need a Category item and any other value a Position,
     * so an item of the wrong type fails with ClassCastException.
     */
    public final int kind;
    public final ListCategoryAndPositionFragment.ExpandableCategoryListAdapter adapter;

    public CategoryItemClickListener(ListCategoryAndPositionFragment.ExpandableCategoryListAdapter adapter, Serializable item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Serializable item = this.item;
        ListCategoryAndPositionFragment.ExpandableCategoryListAdapter adapter = this.adapter;
        switch (this.kind) {
            case 0:
                Category category = (Category) item;
                int headerIndex = adapter.HEADER_INDEX;
                
                // A category whose id is 0 is not opened; the tap then does nothing.
                if (category.getId().longValue() != 0) {
                    adapter.openCategoryDetail(category);
                    return;
                }
                return;
            case 1:
                Category category2 = (Category) item;
                int headerIndex2 = adapter.HEADER_INDEX;

                adapter.openPositionDetail(category2.getId(), null);
                return;
            default:
                Position position = (Position) item;
                int headerIndex3 = adapter.HEADER_INDEX;

                adapter.openPositionDetail(position.getCategory_id(), position);
                return;
            }
    }
}
