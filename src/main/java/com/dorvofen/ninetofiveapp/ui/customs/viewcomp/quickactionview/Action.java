package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * One action of a {@link QuickActionView}: its view id, icon and title, its place among the
 * actions (order) and the kind of action the caller gives it (actionType).
 */
public class Action {

    public final int id;
    public final Drawable icon;
    public final CharSequence title;
    public final int order;
    public final int actionType;

    public Action(int id, Drawable icon, CharSequence title, int order, int actionType) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.order = order;
        this.actionType = actionType;
    }

    /**
     * Look of an action bubble: icon tint, title color and background drawable (0 for none).
     */
    public static class Config {
        public ColorStateList tint;
        public int textColor;
        public int backgroundRes;
    }
}
