package adapter;

import android.view.View;

import app.model.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ties one node to its row and forwards a click on that row to the adapter's callback.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Node item;
    public final NodeListAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, not when the listener is created.
        NodeListAdapter adapter = this.adapter;
        Node it = item;
        Function1<Node, Unit> listener = adapter.callback;
        listener.invoke(it);
    }

    public ItemClickListener(NodeListAdapter adapter, Node item) {
        this.adapter = adapter;
        this.item = item;
    }

}
