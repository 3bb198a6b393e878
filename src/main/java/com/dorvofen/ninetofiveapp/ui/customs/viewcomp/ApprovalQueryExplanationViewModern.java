/*
 * Inflates the approval query explanation layout into this RelativeLayout and exposes the inflated
 * root, through which callers reach the header, rules text, icon and result layout by id.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.R;

public class ApprovalQueryExplanationViewModern extends RelativeLayout{
    public final View rootView;

    public ApprovalQueryExplanationViewModern(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With this view passed as parent, the layout is attached and inflate returns this view,
        // so rootView is the view itself.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.approval_query_explanation_modern, this);

        TextView queryHeader = (TextView) this.rootView.findViewById(R.id.query_header);
        TextView unionRules = (TextView) this.rootView.findViewById(R.id.union_rules);
        ImageView queryIcon = (ImageView) rootView.findViewById(R.id.query_icon);
        LinearLayout unionResultLayout = (LinearLayout) rootView.findViewById(R.id.union_result_layout);
    }
}
