/*
 * Click listener that forwards a tap to one of three SearchView calls chosen by variant: 0 calls
 * i(), 1 first sets the text of field F to the empty string and then calls l(), and any other
 * value calls n().
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final SearchView searchView;

   public SearchViewClickListener(SearchView searchView, int variant) {
      this.variant = variant;
      this.searchView = searchView;
   }

   @Override
   public final void onClick(View view) {
      switch(variant) {
         case 0: {
            int initMarker = SearchView.d0;
            searchView.i();
            return;
         }
         case 1: {
            searchView.F.setText("");
            searchView.l();
            return;
         }
         default: {
            int initMarker = SearchView.d0;
            searchView.n();
            return;
         }
      }
   }
}
