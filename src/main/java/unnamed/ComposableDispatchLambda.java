/*
 * Holds the arguments of one of ten composables and calls that composable again on a given
 * Composer, returning Unit. Each typed constructor fixes kind and packs its arguments into the
 * shared first, second, third, enabled, callback and changed slots. The seven-argument general
 * constructor takes kind directly, and it is the only way to build kinds 7 and 8. invoke()
 * switches on kind, casts the slots back to the types that constructor stored, and computes the
 * flags it passes on with RecomposeScopeImplKt.updateChangedFlags. The slots are final, so one
 * instance repeats the same call each time it is invoked.
 */
package unnamed;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.state.ToggleableState;

import io.getstream.chat.android.compose.ui.channel.attachments.ChannelFilesAttachmentsScreenKt;
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoScreenModalKt;
import io.getstream.chat.android.compose.ui.channel.info.GroupChannelInfoScreenKt;
import io.getstream.chat.android.compose.ui.messages.attachments.AttachmentsPickerKt;
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.signup.component.SignUpRolePickerFragmentKt;
import planday.feature.schedule.view.components.ScheduleViewAppBarKt;
import planday.features.messages.tablistmessage.FolderDropdownMenuKt;
import planday.features.messages.tablistmessage.FoldersViewState;

/**
 * Restart lambda shared by several composables; {@code kind} selects which one is called again.
 */
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Picks the branch in invoke(). Kind 9, and any value outside 0 to 8, falls to the
     * TimePickerKt default.
     */
    public final int kind;

    /**
     * The meaning of first, second and third depends on kind. For example, first is a Modifier for
     * kind 6 but a ToggleableState for kind 3, so the casts in invoke() must match the constructor
     * that set the kind.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Holds the one boolean argument of whichever composable is chosen. It is isMuted for kind 6
     * and showTimePicker for kind 9, and it is passed first for kinds 0, 5, 7 and 8.
     */
    public final boolean enabled;

    public final Function0 callback;

    /**
     * Usually holds the caller's flags, but kind 0 stores selectedIndex here and invoke() hands it
     * back as that composable's index argument.
     */
    public final int changed;

    public ComposableDispatchLambda(final Modifier modifier, final User user, final Member participant, final boolean isMuted, final Function0<Unit> onBlockUserClick, final int changed) {
        this.kind = 6;
        this.first = modifier;
        this.second = user;
        this.third = participant;
        this.enabled = isMuted;
        this.callback = onBlockUserClick;
        this.changed = changed;
    }

    public ComposableDispatchLambda(final ToggleableState state, final Function0<Unit> onClick, final Modifier modifier, final boolean enabled, final CheckboxColors colors, final int changed) {
        this.kind = 3;
        this.first = state;
        this.callback = onClick;
        this.second = modifier;
        this.enabled = enabled;
        this.third = colors;
        this.changed = changed;
    }

    public ComposableDispatchLambda(final ChannelAttachmentsViewModelFactory viewModelFactory, final User currentUser, final boolean enabled, final Function1 onItemClick, final Function0<Unit> onItemLongClick, final int changed) {
        this.kind = 1;
        this.first = viewModelFactory;
        this.second = currentUser;
        this.enabled = enabled;
        this.third = onItemClick;
        this.callback = onItemLongClick;
        this.changed = changed;
    }

    public ComposableDispatchLambda(final ChannelInfoViewEvent.Modal modalData, final boolean enabled, final Function1 onActionClick, final Function1 onDismissModal, final Function0<Unit> content, final int changed) {
        this.kind = 2;
        this.first = modalData;
        this.enabled = enabled;
        this.second = onActionClick;
        this.third = onDismissModal;
        this.callback = content;
        this.changed = changed;
    }

    /**
     * Kind 4 keeps changed in the field. invoke() passes it as the composable's last argument,
     * after the flags computed from updateChangedFlags(1).
     */
    public ComposableDispatchLambda(final Function0<Unit> onConfirm, final ImageVector icon, final String buttonText, final Modifier modifier, final boolean enabled, final int dirty, final int changed) {
        this.kind = 4;
        this.callback = onConfirm;
        this.first = icon;
        this.second = buttonText;
        this.third = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    public ComposableDispatchLambda(final boolean showTimePicker, final Shape timePickerShape, final Function0<Unit> cancelButton, final TimePickerColors timePickerColors, final ComposableLambdaImpl confirmButton, final int changed) {
        this.kind = 9;
        this.enabled = showTimePicker;
        this.first = timePickerShape;
        this.callback = cancelButton;
        this.second = timePickerColors;
        this.third = confirmButton;
        this.changed = changed;
    }

    /**
     * General form for kinds that have no typed constructor, such as 7 and 8. For kind 7, first,
     * second and third must be a String, a Long and a Function1. For kind 8, first and second must
     * be Sets and third a Function2, matching the casts in invoke().
     */
    public ComposableDispatchLambda(final boolean enabled, final Object first, final Object second, final Function third, final Function0 callback, final int changed, final int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Kind 0 puts selectedIndex in the changed slot, so invoke() takes the index from there and
     * uses fixed flags instead.
     */
    public ComposableDispatchLambda(final boolean enabled, final ArrayList attachments, final int selectedIndex, final Channel channel, final Function2 onCheckedChanged, final Function0<Unit> content, final int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = attachments;
        this.changed = selectedIndex;
        this.second = channel;
        this.third = onCheckedChanged;
        this.callback = content;
    }

    public ComposableDispatchLambda(final boolean enabled, final Function0<Unit> onDismiss, final FoldersViewState folders, final Function1 onFolderSelect, final Modifier modifier, final int changed) {
        this.kind = 5;
        this.enabled = enabled;
        this.callback = onDismiss;
        this.first = folders;
        this.second = onFolderSelect;
        this.third = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        switch (this.kind) {
            case 0: {
                // Because changed holds the index for this kind, the flags are computed from the
                // constant 1 rather than from a stored value.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                AttachmentsPickerKt.a(this.enabled, (ArrayList) this.first, this.changed, (Channel) this.second, (Function2) this.third, this.callback, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                // Every branch except 0 and 4 sets bit 0 of the stored flags before calling
                // updateChangedFlags. For example, a stored changed of 6 becomes 7 before the
                // call.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ChannelFilesAttachmentsScreenKt.h((ChannelAttachmentsViewModelFactory) this.first, (User) this.second, this.enabled, (Function1) this.third, this.callback, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ChannelInfoScreenModalKt.c((ChannelInfoViewEvent.Modal) this.first, this.enabled, (Function1) this.second, (Function1) this.third, this.callback, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                CheckboxKt.c((ToggleableState) this.first, this.callback, (Modifier) this.second, this.enabled, (CheckboxColors) this.third, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order differs from the constructor's: callback comes first, and the
                // stored changed value goes last, after the computed flags.
                DatePickerKt.h(this.callback, (ImageVector) this.first, (String) this.second, (Modifier) this.third, this.enabled, (Composer) composer, updatedChanged, this.changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                FolderDropdownMenuKt.FolderDropdownMenu(this.enabled, this.callback, (FoldersViewState) this.first, (Function1) this.second, (Modifier) this.third, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 6: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                GroupChannelInfoScreenKt.f((Modifier) this.first, (User) this.second, (Member) this.third, this.enabled, this.callback, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 7: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Kinds 7 and 8 are built only through the general constructor, so the casts here
                // define what that constructor's slots must hold.
                ScheduleViewAppBarKt.ScheduleViewAppBar(this.enabled, (String) this.first, (Long) this.second, (Function1) this.third, this.callback, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 8: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                SignUpRolePickerFragmentKt.SignUpRolePickerView(this.enabled, (Set) this.first, (Set) this.second, (Function2) this.third, this.callback, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Covers kind 9 and any other kind not matched above.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                TimePickerKt.o(this.enabled, (Shape) this.first, this.callback, (TimePickerColors) this.second, (ComposableLambdaImpl) this.third, (Composer) composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
