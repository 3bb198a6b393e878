/*
 * Comparator over Stream chat models whose variant picks how the stored sort key is applied, with
 * the stored direction passed along in both cases. Variant 0 casts the key to a String field name
 * and both elements to ComparableFieldProvider, then delegates to QuerySortByField.a. Other
 * variants cast the key to a KProperty1 and delegate to QuerySortByReflection.b with the raw
 * elements. A key or element of the wrong type throws ClassCastException.
 */
package unnamed;

import io.getstream.chat.android.models.querysort.ComparableFieldProvider;
import io.getstream.chat.android.models.querysort.QuerySortByField;
import io.getstream.chat.android.models.querysort.QuerySortByReflection;
import io.getstream.chat.android.models.querysort.SortDirection;

import java.util.Comparator;

import kotlin.reflect.KProperty1;

public final class SortComparator implements Comparator {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final Object sortKey;
   public final SortDirection direction;

   public SortComparator(Object sortKey, SortDirection direction, int variant) {
      this.variant = variant;
      this.sortKey = sortKey;
      this.direction = direction;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(variant) {
         case 0: {
            String fieldName = (String)this.sortKey;
            ComparableFieldProvider firstProvider = (ComparableFieldProvider)first;
            ComparableFieldProvider secondProvider = (ComparableFieldProvider)second;
            return QuerySortByField.a(fieldName, direction, firstProvider, secondProvider);
         }
         default: {
            return QuerySortByReflection.b((KProperty1)this.sortKey, direction, first, second);
         }
      }
   }
}
