package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation;

import android.graphics.drawable.Drawable;

/**
 * One tab of the bottom navigation: its title and icon. Written from the app's calls.
 */
public class AHBottomNavigationItem {

    private final String title;
    private final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
