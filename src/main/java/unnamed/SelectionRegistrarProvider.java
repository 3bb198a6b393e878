/*
 * Supplies a fresh selectable id each time it is invoked, by asking the stored SelectionRegistrar
 * for its next one. Whatever kind holds, the same call is made, and the long result is boxed on
 * return.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionRegistrarProvider implements Function0 {
    public final int kind;
    public final SelectionRegistrar registrar;

    public SelectionRegistrarProvider(SelectionRegistrar registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object invoke() {
        long id;
        if (kind == 0) {
            id = this.registrar.nextSelectableId();
        }
        else {
            id = this.registrar.nextSelectableId();
        }
        return id;
    }
}
