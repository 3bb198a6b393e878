/*
 * Two-level Compose content for a ProfileAvatarView. Kind 0 wraps a remembered kind 1 instance as
 * the content of OrbitTheme. Kind 1 draws AvatarInitials from the view's image URL, initials and
 * full name. Both kinds read the view only while composing, so changes to those view fields appear
 * at the next recomposition that is not skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.dorvofen.ui.compose.AvatarData;
import com.dorvofen.ui.compose.AvatarInitialsKt;
import com.dorvofen.ui.custom.circleimageview.ProfileAvatarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.ui.components.theming.OrbitThemeKt;

public final class ProfileAvatarContent implements Function2 {
    /**
     * 0 selects the themed wrapper; every other value draws the avatar itself.
     */
    public final int kind;
    public final ProfileAvatarView view;

    public ProfileAvatarContent(ProfileAvatarView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean z = false;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int defaultFlags = ProfileAvatarView.DEFAULT_FLAGS;
                // z becomes true unless the two low bits of changed equal 2: changed 2 leaves it
                // false, and 0, 1 or 3 set it true. z and bit 0 go to composer.shouldExecute, and
                // skipToGroupEnd runs when it returns false.
                int executeBit = changed & 1;
                int skipBits = changed & 3;
                if (skipBits != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, executeBit)) {
                    // On each executed pass, a new kind 1 instance wrapping the same view is
                    // created and handed to rememberComposableLambda under a constant key.
                    ProfileAvatarView view = this.view;
                    // Wraps the avatar (kind 1) in the Orbit theme
                    ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1818932350, true, new ProfileAvatarContent(view, 1), composer, 54);
                    // The remembered lambda is passed as the content, with constant flags 48 and
                    // 1.
                    OrbitThemeKt.OrbitTheme(48, 1, composer, content);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int executeBit = changed & 1;
                int skipBits = changed & 3;
                if (skipBits != 2) {
                    z = true;
                }
                // Uses the same bit test as kind 0.
                if (composer.shouldExecute(z, executeBit)) {
                    ProfileAvatarView view = this.view;
                    int defaultFlags = ProfileAvatarView.DEFAULT_FLAGS;
                    // AvatarData is rebuilt from the view's current fields on every pass that is
                    // not skipped.
                    AvatarData avatarData = new AvatarData(view.imageUrl, view.initials, view.fullName);
                    // Called with a null modifier, changed flags 0 and a default mask of 1.
                    AvatarInitialsKt.AvatarInitials((Modifier) null, avatarData, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
