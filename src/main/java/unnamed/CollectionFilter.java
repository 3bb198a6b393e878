/*
 * Boolean-valued Kotlin function tied to a captured collection, with its test chosen by kind.
 */
package unnamed;


import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionFilter implements Function1 {
 public final Collection collection;
 public final int kind;

 public CollectionFilter(int kind, Collection collection) {
  this.kind = kind;
  this.collection = collection;
 }

 @Override // kotlin.jvm.functions.Function1
 public final Object invoke(Object element) {
  boolean retainAll;
  switch (this.kind) {
   case 0:
    retainAll = this.collection.contains(element);
    break;
   case 1:
    retainAll = this.collection.contains(element);
    break;
   default:
    // Other kinds need a List element and shrink it in place to the items also in the collection,
    // returning true only if it changed: [1,2,3] against {2} becomes [2] and gives true.
    retainAll = ((List) element).retainAll(this.collection);
    break;
  }
  return Boolean.valueOf(retainAll);
 }
}
