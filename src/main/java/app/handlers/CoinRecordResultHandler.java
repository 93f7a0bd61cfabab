/*
 * Callback that receives a server reply Body for the coin record screen. It hides the activity's
 * banner first. On code 200 it replaces the adapter's coin list with the reply's coins and redraws
 * it. On any other or missing code it shows the reply message in a snackbar that stays up until
 * dismissed.
 */
package app.handlers;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import adapter.CoinRecordAdapter;
import app.model.Body;
import app.model.Coin;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.CoinRecordActivity;

/**
 * Handler for processing coin record results from the server
 * Updates the local coin list or shows the error message
 */
public final class CoinRecordResultHandler extends Lambda implements Function1 {
    public final CoinRecordActivity activity;

    @Override
    public final Object invoke(Object o) {
        Body body = (Body) o;

        activity.hideBanner();

        // The null check comes first because comparing the code with 200 unboxes it and would
        // throw on null. A success reply without data or coins leaves the list unchanged.
        if (body.code != null && body.code == 200) {
            if (body.data != null) {
                List<Coin> coins = body.data.coins;

                if (coins != null) {
                    CoinRecordAdapter adapter = (CoinRecordAdapter) activity.adapter.getValue();

                    // Clearing before addAll makes this a replacement rather than an append, and
                    // notifyDataSetChanged then redraws every row.
                    adapter.coins.clear();
                    ArrayList<Coin> arrayList = adapter.coins;
                    arrayList.addAll(coins);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // Show the error message until the user dismisses it
            String str = String.valueOf(body.message);
            // String.valueOf turns a null message into the text "null" instead of throwing.
            Snackbar make = Snackbar.make(activity.getMainBinding().root, str, Snackbar.LENGTH_LONG);

            make.setDuration(Snackbar.LENGTH_INDEFINITE);

            NoOpClickListener onClickListener = new NoOpClickListener();
            // Snackbar hides itself after running an action's listener, so tapping OK closes it.
            make.setAction(android.R.string.ok, onClickListener);

            make.show();
        }

        return Unit.INSTANCE;
    }

    public CoinRecordResultHandler(CoinRecordActivity activity) {
        super(1);
        this.activity = activity;
    }
}
