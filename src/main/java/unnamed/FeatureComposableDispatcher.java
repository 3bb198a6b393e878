/*
 * Function2 that Compose invokes with a composer and an int, and that routes to one of thirteen
 * composable calls chosen by variant, each given the single stored Function0. Variants 0 to 5, 8
 * to 10 and the default pass the stored changed value, with its lowest bit set, through
 * updateChangedFlags and use the result as the call's flags. Variants 6 and 7 instead pass changed
 * as a leading data argument and use fixed flag values. Variant 11 builds an AppBar itself and is
 * the only branch that reads the int Compose passes in.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.channel.info.DirectChannelInfoScreenKt;
import io.getstream.chat.android.compose.ui.channels.header.ChannelListHeaderKt;
import io.getstream.chat.android.compose.ui.components.messages.MessageTranslatedLabelKt;
import io.getstream.chat.android.compose.ui.messages.header.MessageListHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.more.survey.view.item.SurveyFullScreenConfirmationViewKt;
import planday.feature.onboarding.view.OnboardingChapterListFragmentKt;
import planday.feature.overview.view.widgets.punchclock.component.PunchClockWidgetEmptyViewKt;
import planday.feature.overview.view.widgets.punchclock.component.PunchClockWidgetErrorViewKt;
import planday.feature.timesheetapproval.view.components.TimesheetFirstBannerKt;
import planday.ui.components.navigation.AppBarKt;
import planday.ui.components.navigation.AppBarNavigationStyle;
import planday.ui.components.orbit.OrbitTextFieldKt;

public final class FeatureComposableDispatcher implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int variant;
   /**
    * Passed unchanged to every target composable.
    */
   public final Function0 content;
   /**
    * Used as Compose change flags by most variants, but as a plain int argument by variants 6, 7
    * and 11.
    */
   public final int changed;

   /**
    * General constructor in which the caller picks the variant.
    */
   public FeatureComposableDispatcher(int changed, int variant, Function0 content) {
      this.variant = variant;
      this.content = content;
      this.changed = changed;
   }

   /**
    * Shortcut for the AppBar branch: fixes variant to 11, where changed becomes AppBar's first
    * argument.
    */
   public FeatureComposableDispatcher(int changed, Function0 content) {
      this.variant = 11;
      this.changed = changed;
      this.content = content;
   }

   /**
    * Stores the same fields as the first constructor, with a different parameter order.
    */
   public FeatureComposableDispatcher(int changed, Function0 content, int flags, int variant) {
      this.variant = variant;
      this.changed = changed;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch(variant) {
         case 0: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ChannelListHeaderKt.j(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            DirectChannelInfoScreenKt.h(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ExposedDropdownMenu_androidKt.a(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            MessageListHeaderKt.b(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            MessageTranslatedLabelKt.c(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            MessageTranslatedLabelKt.b(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            // Here changed is data, not flags: it becomes ChapterListItem's first argument, and
            // the flags are the constant 0 | 1, which is 1.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(0 | 1);
            OnboardingChapterListFragmentKt.ChapterListItem(changed, updatedFlags, composer, content);
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            // As in variant 6, changed is passed as data, and the flags are the constant 48 | 1,
            // which is 49.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(48 | 1);
            OrbitTextFieldKt.TrailingIcon(changed, updatedFlags, composer, content);
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            PunchClockWidgetEmptyViewKt.PunchClockWidgetEmptyView(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            PunchClockWidgetErrorViewKt.PunchClockWidgetErrorView(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            SurveyFullScreenConfirmationViewKt.surveyFullScreenConfirmation(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer)composerObject;
            int changedFlags = ((Number)changedObject).intValue();
            // For an incoming value of 2 the call receives 0 and false, and for 3 it receives 1
            // and true. A true result draws the app bar, and a false one calls F instead.
            if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
               // The navigation style is fixed to CHEVRON and the stored Function0 goes in the
               // third slot, with every later optional argument left null, false or 0.
               AppBarNavigationStyle style = AppBarNavigationStyle.CHEVRON;
               AppBarKt.AppBar(changed, style, content, null, null, false, null, null, null, null, 0, null, null, null, null, composer, 48, 0, 65528);
            } else {
               composer.F();
            }

            return Unit.INSTANCE;
         }
         // Reached by variant 12 and by any value not matched above, including negatives.
         default: {
            Composer composer = (Composer)composerObject;
            ((Number)changedObject).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            TimesheetFirstBannerKt.TimesheetFirstBanner(content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
