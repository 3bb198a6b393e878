/*
 * Draws the body of a search field as a function of a Composer and an integer change mask. When
 * both enabled and focusable are true, it builds a single-line BasicTextField for value with theme
 * typography, a cursor colour, keyboard actions and a decoration lambda. Otherwise it shows the
 * placeholder string as plain text in the theme's placeholder colour and style. All inputs come
 * from the constructor. The text-field path stores three objects through composer.r and reads them
 * back with composer.y, rebuilding each one only under its own condition.
 */
package com.dorvofen.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.theming.OrbitThemeKt;
import planday.ui.components.theming.colors.ColorPalette;
import planday.ui.components.theming.colors.OrbitColor;
import planday.ui.components.theming.typography.TypographySpecification;

import unnamed.HideKeyboardAction;
import unnamed.EventForwardingCallback;
import unnamed.ComposableContentLambda;

public final class SearchFieldContent implements Function2 {
    public final boolean enabled;
    public final boolean focusable;
    public final FocusRequester focusRequester;
    public final SoftwareKeyboardController keyboardController;
    public final String value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final Function0 onSearch;

    public SearchFieldContent(boolean enabled, boolean focusable, FocusRequester focusRequester, SoftwareKeyboardController keyboardController, String value, Function1 onValueChange, String placeholder, Function0 onSearch) {
        this.enabled = enabled;
        this.focusable = focusable;
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // composer.q gets the mask's lowest bit and whether its two lowest bits differ from 2. For
        // changed = 2 that is (0, false); for changed = 3 it is (1, true). When q returns false,
        // only composer.F runs and neither branch draws anything.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // Both flags must be true. A field that is focusable but not enabled still takes the
            // placeholder branch, so value is not shown there.
            if (this.enabled && this.focusable) {
                // Each branch brackets its work between composer.N, called with its own constant,
                // and composer.H.
                composer.N(129885061);
                Modifier modifier = SizeKt.c(SizeKt.f(Modifier.Companion.a, 1f), 1f);
                FocusRequester focusRequester = this.focusRequester;
                // The requester is attached to the modifier given to the text field, which ties
                // focusRequester to that field.
                Modifier focusRequesterModifier = FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
                TextStyle inputTextStyle = ((TypographySpecification) composer.l(OrbitThemeKt.LocalTypography)).inputTextStyle;

                OrbitColor orbitColor = (OrbitColor) composer.l(OrbitThemeKt.LocalOrbitColor);
                // The cursor is drawn with a solid brush in OrbitColor.cursorColor.
                SolidColor solidColor = new SolidColor(orbitColor.cursorColor);
                KeyboardOptions keyboardOptions = KeyboardOptions.a(7);
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                boolean keyboardControllerChanged = composer.M(softwareKeyboardController);
                Object rememberedKeyboardAction = composer.y();
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                // A new HideKeyboardAction is built and stored only when composer.M returns true
                // for the controller, or when composer.y returned the empty marker. Otherwise the
                // object already stored is reused.
                if (keyboardControllerChanged || rememberedKeyboardAction == empty) {
                    rememberedKeyboardAction = new HideKeyboardAction(softwareKeyboardController, 3);
                    composer.r(rememberedKeyboardAction);
                }
                // The remembered HideKeyboardAction is the only callback given to KeyboardActions;
                // the other two arguments shown are null.
                KeyboardActions keyboardActions = new KeyboardActions((Function1) rememberedKeyboardAction, null, null, 62);
                Function1 onValueChange = this.onValueChange;
                boolean onValueChangeChanged = composer.M(onValueChange);
                Object rememberedValueChange = composer.y();
                // This follows the same rule as the keyboard action: onValueChange is wrapped in a
                // new EventForwardingCallback only when M reports it or nothing is stored yet.
                if (onValueChangeChanged || rememberedValueChange == empty) {
                    rememberedValueChange = new EventForwardingCallback(onValueChange, 0);
                    composer.r(rememberedValueChange);
                }
                Function1 valueChangeCallback = (Function1) rememberedValueChange;
                String value = this.value;
                // The decoration lambda captures the current value and onSearch.
                ComposableLambdaImpl impl = ComposableLambdaKt.b(1935022457, new ComposableContentLambda(9, value, this.onSearch), composer);

                BasicTextFieldKt.b(
                        value,
                        valueChangeCallback,
                        focusRequesterModifier,
                        false,
                        false,
                        inputTextStyle,
                        keyboardOptions,
                        keyboardActions,
                        true,
                        1,
                        0,
                        null,
                        null,
                        null,
                        solidColor,
                        impl,
                        composer,
                        905969664,
                        196608,
                        15384
                );
                Unit unit = Unit.INSTANCE;
                Object rememberedEffect = composer.y();
                // Unlike the two stored objects above, this one has no M check. It is built only
                // when y returns the empty marker, so a different focusRequester passed later does
                // not replace the one captured first.
                if (rememberedEffect == empty) {
                    rememberedEffect = new PDSearchTopBarKt$PDSearchBar$1$1$4$1(focusRequester, null);
                    composer.r(rememberedEffect);
                }
                // Unit.INSTANCE is passed with the stored object; that value is the same on every
                // call.
                EffectsKt.e(composer, unit, (Function2) rememberedEffect);
                composer.H();
            } else {
                composer.N(132458371);
                // Both colour and style come from theme locals, so this branch depends on value
                // and onValueChange not at all.
                long placeholderColor = ((ColorPalette) composer.l(OrbitThemeKt.LocalColorPalette)).placeholderTextColor;
                TextStyle textStyle = ((TypographySpecification) composer.l(OrbitThemeKt.LocalTypography)).placeholderTextStyle;
                String placeholder = this.placeholder;
                TextKt.d(placeholder, null, placeholderColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                composer.H();
            }
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
