/*
 * Refreshes NodeListActivity's node list from the server's reply. On code 200 with non-null data
 * and countryNodes, it replaces the adapter's items and resets every row's expanded flag. In any
 * other case it only hides the banner and leaves the list unchanged.
 */
package app.handlers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import adapter.NodeListAdapter;
import app.model.Body;
import app.model.CountryNode;
import app.model.Data;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.NodeListActivity;

public final class NodeListLoadHandler extends Lambda implements Function1 {
    public final NodeListActivity activity;

    public NodeListLoadHandler(NodeListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        Body body = (Body) result;
        Intrinsics.checkNotNullParameter(body, "body");
        NodeListActivity activity = this.activity;
        activity.hideBanner();
        Integer code = body.code;
        if (code != null && code.intValue() == 200) {
            Data data = body.data;
            if (data != null) {
                List<CountryNode> countryNodes = data.countryNodes;
                if (countryNodes != null) {
                    // Reading adapterLazy creates the adapter on first access, and items are
                    // mutated in place so the adapter keeps the same list instance.
                    NodeListAdapter nodeListAdapter = (NodeListAdapter) activity.adapterLazy.getValue();
                    ArrayList items = nodeListAdapter.items;
                    items.clear();
                    items.addAll((Collection) countryNodes);
                    // Expanded states are keyed by row position, so they are cleared together with
                    // the items; otherwise old positions could carry over to different countries.
                    HashMap<Integer, Boolean> expandedStates = nodeListAdapter.expandedStates;
                    expandedStates.clear();
                    int i = 0;
                    for (Object item : countryNodes) {
                        int index = i;
                        i++;
                        // index only goes negative if the counter overflows past
                        // Integer.MAX_VALUE, which throws instead of storing a bad key.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Every row starts collapsed, e.g. three countries give keys 0, 1 and 2
                        // all mapped to false.
                        expandedStates.put(Integer.valueOf(index), false);
                    }
                    // A full refresh is used because both the items and every row's expanded state
                    // have changed.
                    nodeListAdapter.notifyDataSetChanged();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
