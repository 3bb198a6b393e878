package com.dorvofen.ninetofiveapp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshLayout : SwipeRefreshLayout {

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setColorSchemeResources(R.color.blue_50)
  }

  private val clickInterceptor: View

  init {
    // Swipe-to-refresh is off until a caller enables it.
    this.isEnabled = false
    this.clickInterceptor = View(context)
    this.clickInterceptor.layoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Added after the content children, so the content stays the layout's scroll target.
  }

  // While refreshing, the full-size overlay view takes clicks and focus away from the content
  override fun setRefreshing(refreshing: Boolean) {
    if (clickInterceptor.parent == null) {
      addView(clickInterceptor)
    }
    clickInterceptor.isClickable = refreshing
    clickInterceptor.isFocusable = refreshing
    super.setRefreshing(refreshing)
  }
}
