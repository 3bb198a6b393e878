/*
 * Click listener that passes Unit.INSTANCE to the stored ProducerScope's j method on each click.
 * Ids 0, 1 and any other value all make that same single call, and the clicked View is not read.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerClickListener implements View.OnClickListener {
    public final int id;

    public final ProducerScope scope;

    public ProducerClickListener(ProducerScope scope, int id) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public final void onClick(View view) {
        int n = this.id;
        ProducerScope scope = this.scope;
        if (n == 0) {
            scope.j(Unit.INSTANCE);
            return;
        }
        if (n == 1) {
            scope.j(Unit.INSTANCE);
            return;
        }
        scope.j(Unit.INSTANCE);
    }
}
