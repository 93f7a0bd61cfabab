/*
 * Shows plans as clickable rows with price, duration, traffic, bandwidth and device count, and
 * sends the tapped plan to the listener. Each holder finds its views once and keeps the row's
 * Context for resource lookups. onBindViewHolder fills only the parts whose values are present,
 * formatting units through string resources. plans is filled from outside, and the caller must
 * also notify the adapter.
 */
package adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Plan;
import app.model.PlanPayload;
import app.model.PlanPayloadUnit;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import world.border.free.R;
import world.border.free.ui.CheckOutHandler;

public final class PlanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function1<Plan, Unit> listener;
    public final ArrayList<Plan> plans;

    public final class PlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView discount;
        public final TextView time;
        public final TextView price;
        public final TextView traffic;
        public final TextView devices;
        public final TextView bandwidth;
        /**
         * Kept for string formatting and for looking up resources by name during bind.
         */
        public final Context context;

        public PlanViewHolder(View view) {
            super(view);
            this.time = view.findViewById(R.id.plan_time);
            this.price = view.findViewById(R.id.plan_price);
            this.devices = view.findViewById(R.id.plan_devices);
            this.traffic = view.findViewById(R.id.plan_traffic);
            this.discount = view.findViewById(R.id.plan_discount);
            this.bandwidth = view.findViewById(R.id.plan_bandwidth);
            this.context = view.getContext();
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so the plan matches the row as it is
            // currently laid out.
            Plan plan = PlanListAdapter.this.plans.get(getAdapterPosition());
            PlanListAdapter.this.listener.invoke(plan);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder planViewHolder = (PlanViewHolder) holder;
        Plan plan = plans.get(position);
        Number price = plan.price;
        if (price != null) {
            int priceValue = price.intValue();
            TextView discountTV = planViewHolder.discount;
            TextView priceTV = planViewHolder.price;
            Integer discount = plan.discount;
            // A non-zero discount takes the main price view, and the original price moves to the
            // struck-through view; e.g. price 30 with discount 20 shows 20 and a crossed-out 30.
            if (discount == null || discount.intValue() != 0) {
                priceTV.setText(String.valueOf(discount));
                discountTV.setText(String.valueOf(priceValue));
                discountTV.setVisibility(View.VISIBLE);
                // Strikes through the original price.
                discountTV.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                priceTV.setText(String.valueOf(priceValue));
                discountTV.setText("");
                // INVISIBLE rather than GONE, so the row keeps the same layout with or without a
                // discount.
                discountTV.setVisibility(View.INVISIBLE);
            }
        }
        PlanPayload payload = plan.payload;
        if (payload != null) {
            Context context = planViewHolder.context;
            Number devices = payload.devices;
            if (devices != null) {
                // Formats the count into the devices string resource as an int.
                String string = context.getString(R.string.devices, devices.intValue());
                planViewHolder.devices.setText(string);
            }
            PlanPayloadUnit time = payload.time;
            if (time != null) {
                // The unit is the name of a string resource that formats the value.
                Resources resources = context.getResources();
                String unitName = String.valueOf(time.unit);
                String name = context.getPackageName();
                // Resolved at run time from the unit text; e.g. a unit u with value 3 shows string
                // resource u formatted with 3. getIdentifier returns 0 when no such resource
                // exists, and getString then throws Resources.NotFoundException.
                int identifier = resources.getIdentifier(unitName, "string", name);
                String timeText = resources.getString(identifier, time.value);
                planViewHolder.time.setText(timeText);
            }
            PlanPayloadUnit traffic = payload.traffic;
            if (traffic != null) {
                // Value and unit are joined by a space; e.g. 100 and GB give 100 GB.
                String value = traffic.value + " " + traffic.unit;
                value = value == null ? "---" : value;
                planViewHolder.traffic.setText(value);
            }
            PlanPayloadUnit bandwidth = payload.bandwidth;
            if (bandwidth != null) {
                Integer value = bandwidth.value;
                // A bandwidth of exactly 0 is shown as the shared label instead of a number.
                if (value != null && value.intValue() == 0) {
                    Resources resources = context.getResources();
                    String sharedLabel = resources.getString(R.string.shared);
                    planViewHolder.bandwidth.setText(sharedLabel);
                } else {
                    // Here the unit follows with no space; e.g. 100 and Mbps give 100Mbps.
                    String value2 = value + bandwidth.unit;
                    value2 = value2 == null ? "---" : value2;
                    planViewHolder.bandwidth.setText(value2);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_list_item, parent, false);
        return new PlanViewHolder(view);
    }

    public PlanListAdapter(@NonNull CheckOutHandler listener) {
        // The CheckOutHandler is stored as the plain Function1 that onClick invokes.
        this.listener = listener;
        plans = new ArrayList();
    }
}
