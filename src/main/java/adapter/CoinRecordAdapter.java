/*
 * Lists coin records in rows showing amount, reason and formatted time. The adapter has no method
 * that changes coins, so whoever fills the list must also notify the adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CommonUtils;
import app.model.Coin;

import java.util.ArrayList;

import world.border.free.R;

public final class CoinRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final class CoinRecordViewHolder extends RecyclerView.ViewHolder {
        public final TextView time;
        public final TextView amount;
        public final TextView reason;

        public CoinRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            time = itemView.findViewById(R.id.time);
            amount = itemView.findViewById(R.id.amount);
            reason = itemView.findViewById(R.id.reason);
        }
    }

    /**
     * A raw list of Coin, read by position in onBindViewHolder; each element must be a Coin or the
     * cast there throws.
     */
    public final ArrayList coins = new ArrayList<Coin>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CoinRecordViewHolder coinRecordViewHolder = (CoinRecordViewHolder) holder;
        Coin coin = (Coin) coins.get(position);
        // A null field empties its view, so a recycled row shows nothing of the previous coin.
        Number number = coin.amount;
        if (number != null) {
            // intValue drops any fraction, so an amount of 2.75 shows as 2.
            int amount = number.intValue();
            coinRecordViewHolder.amount.setText(String.valueOf(amount));
        } else {
            coinRecordViewHolder.amount.setText("");
        }
        String reason = coin.reason;
        if (reason != null) {
            coinRecordViewHolder.reason.setText(reason);
        } else {
            coinRecordViewHolder.reason.setText("");
        }
        String createdAt = coin.createdAt;
        if (createdAt != null) {
            // createdAt is stored as the raw string and is only formatted for display.
            coinRecordViewHolder.time.setText(CommonUtils.formatDateTime(createdAt));
        } else {
            coinRecordViewHolder.time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return coins.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_coin_record_item, parent, false);
        return new CoinRecordViewHolder(view);
    }
}
