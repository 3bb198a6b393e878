/*
 * Composes a search text field in four variants, chosen by kind, that differ in title string
 * resource, keyboard options, content singleton and the discriminator given to HideKeyboardAction.
 * Each branch skips when shouldExecute says so and otherwise remembers a HideKeyboardAction keyed
 * on the keyboard controller. It then passes that action, the stored search text and the change
 * callback to OrbitTextField. All fields are final, so new search text needs a new instance.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.signup.screens.ComposableSingletons$SignUpBusinessNameAndTypeKt;
import planday.feature.login.view.signup.screens.ComposableSingletons$SignUpBusinessSizeAndLocationKt;
import planday.feature.login.view.signup.screens.ComposableSingletons$SignUpPhoneAndLanguageScreenKt;
import planday.ui.components.orbit.OrbitTextFieldKt;

public final class SignUpSearchFieldLambda implements Function2 {

    // Selects which sign-up search field invoke() shows.
    public final int kind;

    /**
     * The controller is captured at construction and handed to each HideKeyboardAction a branch
     * creates.
     */
    public final SoftwareKeyboardController keyboardController;

    /**
     * Passed to OrbitTextField as its value and never changed here.
     */
    public final String searchText;

    /**
     * Passed to OrbitTextField; this class never calls it itself.
     */
    public final Function1 onSearchTextChange;

    /**
     * kind comes last, and only 0, 1 and 2 select their own branch. Every other value gets the
     * SignUp_PhoneExtensionViewTitle variant.
     */
    public SignUpSearchFieldLambda(SoftwareKeyboardController keyboardController, String searchText, Function1 onSearchTextChange, int kind) {
        this.kind = kind;
        this.keyboardController = keyboardController;
        this.searchText = searchText;
        this.onSearchTextChange = onSearchTextChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // For example, changed = 2 gives false as the first argument, while 0, 1 or 3 give
                // true. The low bit is passed second.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = SizeKt.f(Modifier.Companion, 1.0f);
                    String title = StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_SelectIndustryViewTitle);
                    // Kinds 0 and 1 build KeyboardOptions(3, 1, 3, 114), while kind 2 and the
                    // default build (0, 1, 3, 115). The two pairs therefore configure the keyboard
                    // differently.
                    KeyboardOptions keyboardOptions = new KeyboardOptions(3, 1, 3, 114);
                    SoftwareKeyboardController controller = this.keyboardController;
                    // The action is rebuilt only when composer.M reports a different controller or
                    // composer.y returns Composer.Companion.getEmpty(). Otherwise the stored instance is
                    // reused. The composer.y read must come before any composer.r write.
                    boolean controllerChanged = composer.changed(controller);
                    Object remembered = composer.rememberedValue();
                    if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                        // This branch passes 4 to HideKeyboardAction; kinds 1, 2 and the default
                        // pass 5, 6 and 7.
                        remembered = new HideKeyboardAction(controller, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 keyboardAction = (Function1) remembered;
                    // The action fills the third KeyboardActions slot. The content comes from
                    // ComposableSingletons$SignUpBusinessNameAndTypeKt. The first trailing flag
                    // value is 6 here, against 54 in kind 2 and the default.
                    OrbitTextFieldKt.OrbitTextField(modifier, keyboardOptions, new KeyboardActions(null, null, keyboardAction, 47), StringResources_androidKt.b(composer, planday.feature.login.R.string.Search), this.searchText, null, null, null, null, title, false, false, false, false, null, 0, ComposableSingletons$SignUpBusinessNameAndTypeKt.searchFieldContent, null, this.onSearchTextChange, null, composer, 6, 1572864, 1768928);
                } else {
                    // Reached only when shouldExecute returns false. Nothing is composed, so the
                    // field from the previous composition stays as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = SizeKt.f(Modifier.Companion, 1.0f);
                    // The steps match kind 0, using the EditEmployee_Country resource and the
                    // SignUpBusinessSizeAndLocation content singleton.
                    String title = StringResources_androidKt.b(composer, planday.feature.login.R.string.EditEmployee_Country);
                    KeyboardOptions keyboardOptions = new KeyboardOptions(3, 1, 3, 114);
                    SoftwareKeyboardController controller = this.keyboardController;
                    boolean controllerChanged = composer.changed(controller);
                    Object remembered = composer.rememberedValue();
                    if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new HideKeyboardAction(controller, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 keyboardAction = (Function1) remembered;
                    OrbitTextFieldKt.OrbitTextField(modifier, keyboardOptions, new KeyboardActions(null, null, keyboardAction, 47), StringResources_androidKt.b(composer, planday.feature.login.R.string.Search), this.searchText, null, null, null, null, title, false, false, false, false, null, 0, ComposableSingletons$SignUpBusinessSizeAndLocationKt.searchFieldContent, null, this.onSearchTextChange, null, composer, 6, 1572864, 1768928);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = SizeKt.f(Modifier.Companion, 1.0f);
                    String title = StringResources_androidKt.b(composer, planday.feature.login.R.string.Language);
                    // Kind 2 and the default share this option set and pass 54 rather than 6 as
                    // the first flags value to OrbitTextField.
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, 1, 3, 115);
                    SoftwareKeyboardController controller = this.keyboardController;
                    boolean controllerChanged = composer.changed(controller);
                    Object remembered = composer.rememberedValue();
                    if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new HideKeyboardAction(controller, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 keyboardAction = (Function1) remembered;
                    // The content is the languageSearchFieldContent singleton; the default branch
                    // takes phonePrefixSearchFieldContent from the same class.
                    OrbitTextFieldKt.OrbitTextField(modifier, keyboardOptions, new KeyboardActions(null, null, keyboardAction, 47), StringResources_androidKt.b(composer, planday.feature.login.R.string.Search), this.searchText, null, null, null, null, title, false, false, false, false, null, 0, ComposableSingletons$SignUpPhoneAndLanguageScreenKt.languageSearchFieldContent, null, this.onSearchTextChange, null, composer, 54, 1572864, 1768928);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles every kind other than 0 to 2, so an out-of-range kind shows this variant
            // rather than failing.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = SizeKt.f(Modifier.Companion, 1.0f);
                    // Apart from this title resource, the discriminator 7 and the content
                    // singleton, this branch matches kind 2 step for step.
                    String title = StringResources_androidKt.b(composer, planday.feature.login.R.string.SignUp_PhoneExtensionViewTitle);
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, 1, 3, 115);
                    SoftwareKeyboardController controller = this.keyboardController;
                    boolean controllerChanged = composer.changed(controller);
                    Object remembered = composer.rememberedValue();
                    if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new HideKeyboardAction(controller, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 keyboardAction = (Function1) remembered;
                    OrbitTextFieldKt.OrbitTextField(modifier, keyboardOptions, new KeyboardActions(null, null, keyboardAction, 47), StringResources_androidKt.b(composer, planday.feature.login.R.string.Search), this.searchText, null, null, null, null, title, false, false, false, false, null, 0, ComposableSingletons$SignUpPhoneAndLanguageScreenKt.phonePrefixSearchFieldContent, null, this.onSearchTextChange, null, composer, 54, 1572864, 1768928);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
