/*
 * Compose callback that stores every argument of one composable call and repeats it on invoke. Its
 * two constructors share one set of fields, several typed Object or Function so that each can hold
 * a different type per kind. The meaning of a field therefore depends on which constructor filled
 * it, and invoke casts it back by kind. In both branches the stored flags get bit 0 set and both
 * flag words pass through updateChangedFlags, while the runtime's own changed argument is only
 * unboxed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.schedule.breakseditor.view.BreaksEditorFragmentKt;
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState;

/**
 * Recomposes either the breaks editor (kind 0) or an outlined text field (kind 1)
 * with the captured arguments.
 */
public final class TextFieldLambda2 implements Function2 {
    /**
     * 0 from the first constructor, 1 from the second; every non-zero value would take the default
     * branch.
     */
    public final int kind;
    /**
     * Sixth argument of BreaksEditorScreen for kind 0; first argument of OutlinedTextFieldKt.c for
     * kind 1.
     */
    public final Function2 onAdd;
    /**
     * The BreaksEditorViewState for kind 0; for kind 1, a Function3 given as the second argument
     * of OutlinedTextFieldKt.c.
     */
    public final  Object leading;
    /**
     * onEdit, onRemove, onSave, onCancel and onDone keep their relative order in both calls:
     * positions 7 and 10 to 13 for BreaksEditorScreen, and 3 to 7 for OutlinedTextFieldKt.c.
     */
    public final Function2 onEdit;
    public final Function2 onRemove;
    public final Function2 onSave;
    public final Function2 onCancel;
    public final Function2 onDone;
    /**
     * Second argument for kind 0, eighth for kind 1.
     */
    public final boolean enabled;
    /**
     * A Function0 read back as onAddBreakClick for kind 0; the TextFieldLabelPosition.Attached
     * value for kind 1.
     */
    public final Object first;
    
    /**
     * A Function0 read back as onResetBreakClick for kind 0; a FloatProducer for kind 1.
     */
    public final Object second;
    
    /**
     * Eighth argument for kind 0, eleventh for kind 1.
     */
    public final Function1 onChange;
    
    /**
     * A Function0 read back as openTaxExemptInfo for kind 0; for kind 1, a ComposableLambdaImpl
     * passed just before trailing.
     */
    public final Function third;
    
    /**
     * Fourteenth argument for kind 0, thirteenth for kind 1.
     */
    public final Function2 trailing;
    
    /**
     * A Function1 read back as onTextFieldFocusChange for kind 0; for kind 1, the PaddingValues
     * passed last before the composer.
     */
    public final Object values;
    
    /**
     * Changed flags of the original call; invoke sets bit 0 before updateChangedFlags, so 4
     * becomes 5.
     */
    public final  int flags;
    
    /**
     * The second flag word goes through updateChangedFlags without the added bit.
     */
    public final  int extraFlags;

    /**
     * Builds kind 0. Parameter names do not match the roles they play in invoke: the Function1
     * named values becomes onTextFieldFocusChange.
     */
    public TextFieldLambda2(BreaksEditorViewState state,
            boolean enabled, 
            Function0 first, 
            Function0 second, 
            Function0 third, 
            Function2 onAdd,
            Function2 onEdit,
            Function1 onChange,
            Function1 values,
            Function2 onRemove,
            Function2 onSave,
            Function2 onCancel,
            Function2 onDone,
            Function2 trailing,
            int flags,
            int extraFlags) {
        this.kind        = 0;
        this.leading     = state;
        this.enabled     = enabled;
        this.first       = first;
        this.second      = second;
        this.third       = third;
        this.onAdd       = onAdd;
        this.onEdit      = onEdit;
        this.onChange    = onChange;
        this.values      = values;
        this.onRemove    = onRemove;
        this.onSave      = onSave;
        this.onCancel    = onCancel;
        this.onDone      = onDone;
        this.trailing    = trailing;
        this.flags       = flags;
        this.extraFlags  = extraFlags;
    }
    
    /**
     * Builds kind 1, so the first, second, third and values fields hold the label position,
     * FloatProducer, composable lambda and PaddingValues that invoke casts them to.
     */
    public  TextFieldLambda2(Function2 onAdd,
            Function3 leading, 
            Function2 onEdit, 
            Function2 onRemove, 
            Function2 onSave, 
            Function2 onCancel, 
            Function2 onDone,
            boolean enabled,
            TextFieldLabelPosition.Attached first,
            FloatProducer second,
            Function1 onChange,
            ComposableLambdaImpl third, 
            Function2 trailing, 
            PaddingValues values, 
            int flags, 
            int extraFlags) {
        
        this.kind        = 1;
        this.onAdd       = onAdd;
        this.leading     = leading;
        this.onEdit      = onEdit;
        this.onRemove    = onRemove;
        this.onSave      = onSave;
        this.onCancel    = onCancel;
        this.onDone      = onDone;
        this.enabled     = enabled;
        this.first       = first;
        this.second      = second;
        this.onChange    = onChange;
        this.third       = third;
        this.trailing    = trailing;
        this.values      = values;
        this.flags       = flags;
        this.extraFlags  = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                BreaksEditorViewState breaksViewState = (BreaksEditorViewState) this.leading;
                Function0 onAddBreakClick             = (Function0) this.first;
                Function0 onResetBreakClick           = (Function0) this.second;
                Function0 openTaxExemptInfo           = (Function0) this.third;
                
                Function1 onTextFieldFocusChange      = (Function1) this.values;
                Composer  composer                    = (Composer) composerArg;
                 
                int _flags      = (Integer) changedArg;
                // Only the stored flags gain bit 0; the runtime's changed value in _flags plays no
                // part in the call.
                int changedFlag = RecomposeScopeImplKt.updateChangedFlags(this.flags|0x1);
                int _extra      = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
                
                BreaksEditorFragmentKt.BreaksEditorScreen(breaksViewState,
                                         this.enabled,
                                         onAddBreakClick,
                                         onResetBreakClick,
                                         openTaxExemptInfo,
                                         this.onAdd,
                                         this.onEdit,
                                         this.onChange,
                                         onTextFieldFocusChange,
                                         this.onRemove,
                                         this.onSave,
                                         this.onCancel,
                                         this.onDone,
                                         this.trailing,
                                         composer,
                                         changedFlag,
                                         _extra);
                break;
            }
            default: {
                Function3 leading     = (Function3) this.leading;
                
                TextFieldLabelPosition.Attached attachedLabel = (TextFieldLabelPosition.Attached) this.first;
                FloatProducer floatingLabel                   = (FloatProducer) this.second;
                
                // This local, named trailing, holds the stored third lambda; the field trailing
                // follows it as the next argument.
                ComposableLambdaImpl trailing                 = (ComposableLambdaImpl) this.third;
                PaddingValues paddings                        = (PaddingValues) this.values;
                
                Composer composer                             = (Composer) composerArg;
                 
                int _flags      = (Integer) changedArg;
                int changedFlag = RecomposeScopeImplKt.updateChangedFlags(this.flags|0x1);
                int _extra      = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);

                OutlinedTextFieldKt.c(this.onAdd,
                                      leading,
                                      this.onEdit,
                                      this.onRemove,
                                      this.onSave,
                                      this.onCancel,
                                      this.onDone,
                                      this.enabled,
                                      attachedLabel,
                                      floatingLabel,
                                      this.onChange,
                                      trailing,
                                      this.trailing,
                                      paddings,
                                      composer,
                                      changedFlag,
                                      _extra);
                break;
            }
        }
        
        // Both branches break to here, so the call returns Unit whichever kind ran.
        return Unit.INSTANCE;
    }
}
