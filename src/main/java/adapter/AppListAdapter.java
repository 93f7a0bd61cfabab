/*
 * Shows installed apps as rows with an icon, name, package name and checkbox, and lets the user
 * toggle each one. submitList replaces the adapter's list with a copy sorted so checked apps come
 * first, then redraws every row. Each row's holder keeps the AppInfo it was last bound to. A tap
 * flips that object's checked flag, updates the checkbox and passes the same object to the
 * listener, so the list, the row and the listener all share one state.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;

import databinding.AppItemBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import world.border.free.R;
import world.border.free.ui.PackageChangeHandler;

public final class AppListAdapter extends RecyclerView.Adapter {

    public final ArrayList<AppInfo> apps;
    /**
     * Called after each toggle with the app whose flag has just changed.
     */
    public final Function1<AppInfo, Unit> listener;

    public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final AppItemBinding binding;

        /**
         * Set by onBindViewHolder; a row is bound before it is shown, so this is set before any
         * tap can reach onClick.
         */
        public AppInfo app;

        public AppViewHolder(AppItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            binding.rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            boolean selected = !app.checked;
            app.checked = selected;
            binding.selection.setChecked(selected);
            AppListAdapter.this.listener.invoke(app);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_app_proxy_list_item, parent, false);
        // id always holds the view being looked up, so the exception names the first one missing;
        // e.g. with app_name absent, the checks stop there and the message names app_name.
        int id = R.id.app_icon;
        AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.app_icon);
        if (icon != null) {
            id = R.id.app_name;
            MaterialTextView appName = (MaterialTextView) view.findViewById(R.id.app_name);
            if (appName != null) {
                id = R.id.app_package;
                MaterialTextView pkg = (MaterialTextView) view.findViewById(R.id.app_package);
                if (pkg != null) {
                    id = R.id.app_selection;
                    MaterialCheckBox selection = (MaterialCheckBox) view.findViewById(R.id.app_selection);
                    if (selection != null) {
                        // The layout root must be a LinearLayout, or this cast throws.
                        LinearLayout root = (LinearLayout) view;
                        return new AppViewHolder(new AppItemBinding(root, icon, appName, pkg, selection));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        appViewHolder.app = apps.get(position);
        appViewHolder.binding.icon.setImageDrawable(appViewHolder.app.icon);
        appViewHolder.binding.name.setText(appViewHolder.app.name);
        appViewHolder.binding.packageName.setText(appViewHolder.app.packageName);
        appViewHolder.binding.selection.setChecked(appViewHolder.app.checked);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public final void submitList(List<AppInfo> apps) {
        this.apps.clear();
        // sortedWith returns a new list from a stable sort, so apps keep their given order inside
        // the checked and unchecked groups; e.g. [A off, B on, C off] becomes [B, A, C].
        this.apps.addAll(CollectionsKt.sortedWith(apps, new CheckedFirstComparator<AppInfo>()));
        notifyDataSetChanged();
    }

    // Orders selected apps before unselected ones.
    public static final class CheckedFirstComparator<T> implements Comparator<AppInfo> {
        @Override
        public final int compare(AppInfo a, AppInfo b) {
            // Inverting makes a checked app give false, which Boolean.compare puts first: a
            // checked a and an unchecked b give compare(false, true) = -1.
            return Boolean.compare(!a.checked, !b.checked);
        }
    }

    public AppListAdapter(@NonNull PackageChangeHandler listener) {
        this.listener = listener;
        apps = new ArrayList();
    }
}
