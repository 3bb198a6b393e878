/*
 * Binds the activity_open_id layout. inflate builds the view tree without a parent and hands it to
 * bind. bind checks that five required children exist under the root: the pull-to-refresh layout,
 * the toolbar, the toolbar title, the empty-state image and the web view. The binding stores only
 * the root RelativeLayout, so callers reach the children through it. A missing child makes bind
 * throw a NullPointerException naming that child's resource id.
 */
package com.dorvofen.openid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.openid.R;

public final class ActivityOpenIdBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ActivityOpenIdBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenIdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, not yet attached, so
    // the caller must add getRoot to a hierarchy itself.
    return bind(inflater.inflate(R.layout.activity_open_id, null, false));
  }

  @NonNull
  public static ActivityOpenIdBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out while id still holds the id being searched, so the lookup
    // order decides which id gets reported.
    missingId: {
      id = R.id.open_id_pull_to_refresh;
      SwipeRefreshLayout openIdPullToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (openIdPullToRefresh == null) {
        break missingId;
      }

      id = R.id.open_id_toolbar;
      Toolbar openIdToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (openIdToolbar == null) {
        break missingId;
      }

      id = R.id.open_id_toolbar_title;
      TextView openIdToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openIdToolbarTitle == null) {
        break missingId;
      }

      id = R.id.web_view_empty_state;
      ImageView webViewEmptyState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (webViewEmptyState == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityOpenIdBinding((RelativeLayout) rootView);
    }
    // For example, if the pull-to-refresh view is found but open_id_toolbar is not, id equals
    // R.id.open_id_toolbar here, and getResourceName yields its package:id/open_id_toolbar form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
