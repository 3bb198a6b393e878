/*
 * Pair of lazy providers for a tabs screen's view model, both built from the same arguments
 * object. Variant 0 asks ViewModelCompat.b for a BaseViewModelTabs, passing the arguments, the
 * Kotlin class made from getViewModelClass() and a nested variant-1 provider. Variant 1 returns
 * getParameters(), so the parameters are read only when that nested provider is called.
 */
package unnamed;

import com.dorvofen.ui.base.BaseFragmentViewModelTabsArguments;
import com.dorvofen.ui.base.BaseViewModelTabs;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.compat.ViewModelCompat;

public final class TabsViewModelProvider implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   public final BaseFragmentViewModelTabsArguments arguments;

   public TabsViewModelProvider(BaseFragmentViewModelTabsArguments arguments, int variant) {
      this.variant = variant;
      this.arguments = arguments;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      BaseFragmentViewModelTabsArguments arguments = this.arguments;
      switch (variant) {
         case 0: {
            // Static read keeps the owning class initialized.
            int initMarker = BaseFragmentViewModelTabsArguments.initMarker;
            return (BaseViewModelTabs)ViewModelCompat.b(arguments, JvmClassMappingKt.b(arguments.getViewModelClass()), new TabsViewModelProvider(arguments, 1), 12);
         }
         default: {
            int initMarker = BaseFragmentViewModelTabsArguments.initMarker;
            return arguments.getParameters();
         }
      }
   }
}
