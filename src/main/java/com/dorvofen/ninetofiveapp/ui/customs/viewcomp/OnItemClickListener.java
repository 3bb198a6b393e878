/*
 * Callback for a click on a list item, given its position and data.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp;

public interface OnItemClickListener {
  void onItemClick(int position, Object data);
}
