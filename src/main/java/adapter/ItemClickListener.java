/*
 * Click handler for one node row: it holds the row's node and hands it to the adapter's callback
 * on each click.
 */
package adapter;

import android.view.View;

import app.model.Node;

public final class ItemClickListener implements View.OnClickListener {
    public final Node item;
    public final NodeListAdapter adapter;

    @Override
    public final void onClick(View view) {
        adapter.callback.invoke(item);
    }

    public ItemClickListener(NodeListAdapter adapter, Node item) {
        this.adapter = adapter;
        this.item = item;
    }

}
