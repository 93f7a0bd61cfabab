/*
 * A click listener whose onClick ignores every click.
 */
package app.handlers;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // intentionally does nothing
    }
}
