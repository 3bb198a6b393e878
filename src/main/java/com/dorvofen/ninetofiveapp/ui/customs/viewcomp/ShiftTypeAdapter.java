/*
 * A BaseAdapter over shift types whose view kinds are named by the nested ViewType enum. getItemId
 * reports the position itself as the id.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class ShiftTypeAdapter extends BaseAdapter {

    /**
     * Declaration order matters here, because getView reads values()[0], which is LEGACY as
     * declared.
     */
    public enum ViewType {
        LEGACY,
        BASIC
    }

    @Override public final int getCount( ) { throw null; }
    @Override public final Object getItem( int position ){ throw null; }
    /**
     * The position is the id, so an id stays tied to an item only while the item order is
     * unchanged.
     */
    @Override public final long getItemId( int position ){ return position; }

    @Override
    public final View getView( int position, View convertView, ViewGroup parent ){

        if (ViewType.values()[0] == ViewType.LEGACY) {
            throw null;
        }

        return convertView;
    }
}
