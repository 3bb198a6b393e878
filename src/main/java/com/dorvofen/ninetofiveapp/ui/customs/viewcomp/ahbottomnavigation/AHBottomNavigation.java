package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The app's bottom tab bar: one view per item (icon, title and a notification badge), the
 * current item, and a listener told when an item is selected. Written from the app's calls.
 */
public class AHBottomNavigation extends FrameLayout {

    /**
     * Told when an item is tapped or set; returning false keeps the previous item selected.
     */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final ArrayList<AHBottomNavigationItem> items = new ArrayList<>();
    private final ArrayList<View> views = new ArrayList<>();
    private final LinearLayout linearLayout;
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The live item list; call createItems() after changing it.
     */
    public ArrayList<AHBottomNavigationItem> getItems() {
        return items;
    }

    public void addItems(java.util.List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        createItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setAccentColor(int color) {
        this.accentColor = color;
        updateItems();
    }

    public void setInactiveColor(int color) {
        this.inactiveColor = color;
        updateItems();
    }

    /**
     * Rebuilds the item views from the item list.
     */
    public void createItems() {
        linearLayout.removeAllViews();
        views.clear();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            FrameLayout cell = new FrameLayout(context);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setTag("icon");
            icon.setImageDrawable(item.getDrawable());
            column.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(context);
            title.setTag("title");
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            column.addView(title);
            cell.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(context);
            badge.setTag("notification");
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable badgeBackground = new GradientDrawable();
            badgeBackground.setShape(GradientDrawable.OVAL);
            badgeBackground.setColor(Color.RED);
            badge.setBackground(badgeBackground);
            badge.setVisibility(View.GONE);
            LayoutParams badgeParams = new LayoutParams((int) (16 * density), (int) (16 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = (int) (14 * density);
            cell.addView(badge, badgeParams);
            final int position = i;
            cell.setOnClickListener(v -> setCurrentItem(position, true));
            linearLayout.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            views.add(cell);
        }
        updateItems();
    }

    private void updateItems() {
        for (int i = 0; i < views.size(); i++) {
            int color = i == currentItem ? accentColor : inactiveColor;
            View title = views.get(i).findViewWithTag("title");
            if (title instanceof TextView) ((TextView) title).setTextColor(color);
            View icon = views.get(i).findViewWithTag("icon");
            if (icon instanceof ImageView) ((ImageView) icon).setColorFilter(color);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The current item is kept over a recreation of the activity (a language change, a rotation), as the pager keeps
     * its page.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putInt("current_item", currentItem);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        currentItem = bundle.getInt("current_item");
        updateItems();
        super.onRestoreInstanceState(bundle.getParcelable("superState"));
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /**
     * Selects the item at position; with useCallback the listener is told first and may refuse.
     */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) return;
        if (useCallback && tabSelectedListener != null) {
            boolean accepted = tabSelectedListener.onTabSelected(position, position == currentItem);
            if (!accepted) return;
        }
        currentItem = position;
        updateItems();
    }

    /**
     * The view of the item at position, or null when there is no such item.
     */
    public View getViewAtPosition(int position) {
        if (position < 0 || position >= views.size()) return null;
        return views.get(position);
    }

    /**
     * Shows title as the badge of the item at itemPosition; an empty or null title hides it.
     */
    public void setNotification(String title, int itemPosition) {
        View view = getViewAtPosition(itemPosition);
        if (view == null) return;
        TextView badge = view.findViewWithTag("notification");
        if (title == null || title.isEmpty()) {
            badge.setText("");
            badge.setVisibility(View.GONE);
        } else {
            badge.setText(title);
            badge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a badge without a number on the item at itemPosition.
     */
    public void setAlertNotification(int itemPosition) {
        View view = getViewAtPosition(itemPosition);
        if (view == null) return;
        TextView badge = view.findViewWithTag("notification");
        if (badge.getText() == null || badge.getText().length() == 0) {
            badge.setText(" ");
        }
        badge.setVisibility(View.VISIBLE);
    }
}
