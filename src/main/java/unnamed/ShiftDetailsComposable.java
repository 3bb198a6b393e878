/*
 * Function2 that stores every argument of ShiftDetailsScreen and calls the screen with them on
 * each invoke, passing along the Composer it is given. The fields are filled once by the
 * constructor and never change, so each call draws the same view state and wires up the same
 * callbacks. Data moves from the constructor, through the fields, into the single call in invoke,
 * in unchanged order.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.feature_shifts.view.ShiftDetailsFragmentKt;
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState;

/**
 * Every field is public and final; the class does nothing beyond the one repeated call in invoke.
 */
public final class ShiftDetailsComposable implements Function2 {
   public final SnackbarHostState snackbarHostState;
   /**
    * This is the view state drawn on every invoke; drawing a newer state needs a new instance.
    */
   public final ShiftDetailsViewState viewState;
   /**
    * The only two-argument callback; it is the third parameter of the screen.
    */
   public final Function2 biCallback;
   public final Function0 firstCallback;
   public final Function0 secondCallback;
   public final Function0 thirdCallback;
   public final Function0 fourthCallback;
   public final Function0 fifthCallback;
   /**
    * The two one-argument handlers sit between fifthCallback and sixthCallback, matching where
    * they fall among the screen's parameters.
    */
   public final Function1 firstHandler;
   public final Function1 secondHandler;
   public final Function0 sixthCallback;
   public final Function0 seventhCallback;
   public final Function0 eighthCallback;
   public final Function0 ninthCallback;
   public final Function0 tenthCallback;
   public final Function0 eleventhCallback;
   public final Function0 twelfthCallback;
   public final Function0 thirteenthCallback;
   public final Function0 fourteenthCallback;
   public final Function0 fifteenthCallback;
   public final Function0 sixteenthCallback;
   public final Function0 seventeenthCallback;
   public final Function0 eighteenthCallback;
   public final Function0 nineteenthCallback;
   public final Function0 twentiethCallback;
   public final Function0 twentyFirstCallback;
   public final Function0 twentySecondCallback;
   public final Function0 twentyThirdCallback;
   public final Function0 twentyFourthCallback;
   public final Function0 twentyFifthCallback;

   /**
    * Takes the thirty screen arguments in the order invoke passes them on, so this signature and
    * the call below can be compared position by position.
    */
   public ShiftDetailsComposable(SnackbarHostState snackbarHostState, ShiftDetailsViewState viewState, Function2 biCallback, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function1 firstHandler, Function1 secondHandler, Function0 sixthCallback, Function0 seventhCallback, Function0 eighthCallback, Function0 ninthCallback, Function0 tenthCallback, Function0 eleventhCallback, Function0 twelfthCallback, Function0 thirteenthCallback, Function0 fourteenthCallback, Function0 fifteenthCallback, Function0 sixteenthCallback, Function0 seventeenthCallback, Function0 eighteenthCallback, Function0 nineteenthCallback, Function0 twentiethCallback, Function0 twentyFirstCallback, Function0 twentySecondCallback, Function0 twentyThirdCallback, Function0 twentyFourthCallback, Function0 twentyFifthCallback, int flags) {
      this.snackbarHostState = snackbarHostState;
      this.viewState = viewState;
      this.biCallback = biCallback;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.thirdCallback = thirdCallback;
      this.fourthCallback = fourthCallback;
      this.fifthCallback = fifthCallback;
      this.firstHandler = firstHandler;
      this.secondHandler = secondHandler;
      this.sixthCallback = sixthCallback;
      this.seventhCallback = seventhCallback;
      this.eighthCallback = eighthCallback;
      this.ninthCallback = ninthCallback;
      this.tenthCallback = tenthCallback;
      this.eleventhCallback = eleventhCallback;
      this.twelfthCallback = twelfthCallback;
      this.thirteenthCallback = thirteenthCallback;
      this.fourteenthCallback = fourteenthCallback;
      this.fifteenthCallback = fifteenthCallback;
      this.sixteenthCallback = sixteenthCallback;
      this.seventeenthCallback = seventeenthCallback;
      this.eighteenthCallback = eighteenthCallback;
      this.nineteenthCallback = nineteenthCallback;
      this.twentiethCallback = twentiethCallback;
      this.twentyFirstCallback = twentyFirstCallback;
      this.twentySecondCallback = twentySecondCallback;
      this.twentyThirdCallback = twentyThirdCallback;
      this.twentyFourthCallback = twentyFourthCallback;
      this.twentyFifthCallback = twentyFifthCallback;
   }

   @Override
   public Object invoke(Object composerArg, Object flagsArg) {
      // The first argument must be a Composer; anything else fails with ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)flagsArg).getClass();
      // The flags argument of invoke is only cast, which throws on null or a non-Integer. The
      // value passed on is this fixed constant, whatever the caller sent. The screen now takes
      // three change masks (ten parameters each); the masks for parameters 10 to 29 are passed as
      // 0, so those arguments count as uncertain and are compared again.
      int updated = RecomposeScopeImplKt.updateChangedFlags(7);
      // Twenty-five of these arguments are Function0, so swapping two of them still compiles but
      // attaches each action to the other's slot; keep this order in step with the constructor and
      // the screen's parameter list.
      ShiftDetailsFragmentKt.ShiftDetailsScreen(this.snackbarHostState, this.viewState, this.biCallback, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.firstHandler, this.secondHandler, this.sixthCallback, this.seventhCallback, this.eighthCallback, this.ninthCallback, this.tenthCallback, this.eleventhCallback, this.twelfthCallback, this.thirteenthCallback, this.fourteenthCallback, this.fifteenthCallback, this.sixteenthCallback, this.seventeenthCallback, this.eighteenthCallback, this.nineteenthCallback, this.twentiethCallback, this.twentyFirstCallback, this.twentySecondCallback, this.twentyThirdCallback, this.twentyFourthCallback, this.twentyFifthCallback, composer, updated, 0, 0);
      // The Unit result tells the caller nothing; the screen does its work through the Composer.
      return Unit.INSTANCE;
   }
}
