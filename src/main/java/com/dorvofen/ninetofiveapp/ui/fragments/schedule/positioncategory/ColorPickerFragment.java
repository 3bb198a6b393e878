/*
 * Shows a five-column grid of color swatches loaded from PositionService and returns the chosen
 * color string to the host ColorSelectorActivity. onCreateView reads KEY_VIEW_MODE to load
 * position colors (1) or category colors (2), and the loaded palette goes through
 * ColorPaletteFunction to ColorPaletteConsumer. selectedColor is state shared by the fragment and
 * its inner ColorPickerAdapter: tapping a cell sets it and redraws the grid, and the checkmark
 * listener returns it with setResult. arrangeColors is a static helper that reorders a color list
 * into rows of five.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.biz.PositionService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.ui.activities.schedule.ColorSelectorActivity;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import planday.util.logger.TLog;

import unnamed.ColorLoadErrorConsumer;
import unnamed.ColorPaletteConsumer;
import unnamed.MessageFormatter;
import unnamed.ColorPaletteFunction;

public class ColorPickerFragment extends BaseRxFragment {
    public ColorSelectorActivity activity;

    /**
     * 1 loads position colors and 2 category colors; 1 is also the fallback when the argument is
     * missing.
     */
    public int viewMode = 1;
    public RecyclerView colorGrid;
    /**
     * Null until an argument presets it or a cell is tapped; the done listener will not finish
     * while it is null.
     */
    public String selectedColor = null;

    public ColorPickerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML root's layout params are not applied.
        View view = inflater.inflate(R.layout.fragment_color_picker, null, false);
        initViews(view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedColor = bundle.getString("KEY_SELECTED_COLOR", null);
            viewMode = bundle.getInt("KEY_VIEW_MODE", 1);
            switch (viewMode) {
                case 1:
                    activity.showProgress(getString(R.string.Loading));
                    PositionService service = ServiceFactory.getInstance(PositionService.class);
                    // observeOn comes before flatMap, so ColorPaletteFunction(10) runs on the main
                    // thread; the first consumer gets the palette and the second any error, both
                    // built with this fragment and tag 0.
                    Disposable disposable = service.getPositionColor()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(new ColorPaletteFunction(10))
                            .subscribe(new ColorPaletteConsumer(this, 0), new ColorLoadErrorConsumer(this, 0));
                    addDisposable(disposable);
                    break;
                case 2:
                    activity.showProgress(getString(R.string.Loading));
                    PositionService service1 = ServiceFactory.getInstance(PositionService.class);
                    // Same chain for category colors, using 11 and tag 1.
                    Disposable disposable1 = service1.getCategoryColor()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(new ColorPaletteFunction(11))
                            .subscribe(new ColorPaletteConsumer(this, 1), new ColorLoadErrorConsumer(this, 1));
                    addDisposable(disposable1);
                    break;
            }
        }

        // Wired even when no arguments arrived and nothing loads; pressing it then only shows the
        // warning unless selectedColor was set.
        activity.checkmarkButton.setOnClickListener(doneClickListener);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException under any other host activity.
        activity = (ColorSelectorActivity) context;
    }

    private void initViews(View view) {
        colorGrid = view.findViewById(R.id.recycler_view_color_grid);
        // Five columns, the row width arrangeColors builds.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        colorGrid.setLayoutManager(layoutManager);
    }

    public final View.OnClickListener doneClickListener = v -> {
        if (selectedColor != null) {
            // Reuses the launching intent as the result. putExtra replaces the Bundle that
            // CategoryDetailFragment stored under the same key, and CategoryDetailFragment's
            // onActivityResult reads the string back from that key.
            Intent intent = activity.getIntent();
            intent.putExtra("ColorSelectorActivity", selectedColor);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            activity.overridePendingTransition(R.anim.hold, R.anim.exit_right_fade);
        } else {
            // The warning is anchored on select_color_container, which is cast to
            // CoordinatorLayout.
            ViewUtils.Companion.showViewSnackBar(activity, (CoordinatorLayout) activity
                            .findViewById(R.id.select_color_container),
                    getString(R.string.Select),
                    SnackBarMessageType.WARNING);
        }
    };

    // Reorders the colors for the 5-column color grid
    public static ArrayList arrangeColors(ArrayList colors) {
        // Only whole rows of five are built: 12 colors give 12 / 5 = 2 rows, or 10 entries, and
        // fewer than 5 colors, like an empty list, give an empty result.
        ArrayList arrangedList = new ArrayList();
        if (colors.size() != 0) {
            // Used only as arguments to scaleAndOffset; the number of rows comes from arrSize / 5.
            final int TOTAL_ROWS = 3;
            final int arrSize = colors.size();

            int itemInList;
            // it's 5 columns in color grid
            for (int row = 0; row < arrSize / 5; row++) {
                for (int col = 0; col < 5; col++) {
                    // Each index comes from scaleAndOffset with the row, 3, 15 and col * 3 + row %
                    // 3 (row 1, col 2 gives 7), and % arrSize then wraps it into the list; the
                    // String cast throws on any element that is not a String.
                    itemInList = MessageFormatter.scaleAndOffset(row, TOTAL_ROWS, TOTAL_ROWS * 5,
                            (col * 3 + row % 3)) % arrSize;
                    arrangedList.add((String) colors.get(itemInList));
                }
            }
        }
        return arrangedList;
    }

    /**
     * Being a non-static inner class, it reads and writes the fragment's selectedColor and uses
     * the fragment's getResources.
     */
    public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {
        private final Context context;
        private final List colors;
        /**
         * 1 uses the circle cell layout; any other value uses the rounded square.
         */
        private final int layoutStyle;

        public ColorPickerAdapter(FragmentActivity activity, List colors, int layoutStyle) {
            this.context = activity;
            this.colors = colors;
            this.layoutStyle = layoutStyle;
        }

        class ColorViewHolder extends RecyclerView.ViewHolder {
            TimesheetTypeColorView colorView;
            ImageView selectorImage;
            RelativeLayout containerLayout;

            ColorViewHolder(View view) {
                super(view);
            }
        }

        @NonNull
        @Override
        public ColorViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            View item;
            if (1 == layoutStyle) {
                item = LayoutInflater.from(context).inflate(R.layout.item_circle_color_gird, null);
            } else {
                item = LayoutInflater.from(context).inflate(R.layout.item_rounded_square_color, null);
            }
            final ColorViewHolder viewHolder = new ColorViewHolder(item);
            // The holder's views are looked up here and not in its constructor.
            viewHolder.colorView = item.findViewById(R.id.imv_color);
            viewHolder.selectorImage = item.findViewById(R.id.imv_color_selector);
            viewHolder.containerLayout = item.findViewById(R.id.rl_color_container);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ColorViewHolder viewHolder, final int position) {
            final ImageView selectorImage = viewHolder.selectorImage;
            final TimesheetTypeColorView imageView = viewHolder.colorView;

            final String color;
            // Positions past the end of the list show transparent and log a warning.
            if (colors != null && colors.size() > position) {
                color = (String) colors.get(position);
            } else {
                color = null;
                TLog.printWarning("Should valid datasource");
            }

            if (color == null) {
                imageView.setColor(getResources().getColor(R.color.transparent));
            } else {
                imageView.setColor(Color.parseColor(color));
            }

            // The mark shows only where the string equals selectedColor exactly, so "#ff0000" does
            // not match "#FF0000".
            if (color != null && color.equals(selectedColor)) {
                selectorImage.setVisibility(View.VISIBLE);
            } else {
                selectorImage.setVisibility(View.INVISIBLE);
            }

            viewHolder.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; notifyDataSetChanged rebinds every
                    // cell, which hides the old mark and shows the new one.
                    selectedColor = (String) colors.get(position);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }
    }
}
