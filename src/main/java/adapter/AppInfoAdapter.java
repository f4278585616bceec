package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.appinfo.AppInfoActivity;

import java.util.ArrayList;

import applist.AppInfoItem;

/**
 * The app list's rows: icon, label, package and the mark, which a tap on the row turns on or off.
 * {@code displayedApps} is what the list shows ({@code items} is the same list, the one the screen
 * fills at once and saves); {@code allApps} holds every app the background load found, which the
 * search filters into {@code displayedApps}.
 */
public class AppInfoAdapter extends RecyclerView.Adapter<AppInfoAdapter.RowHolder> {
    public final AppInfoActivity activity;
    public final ArrayList<AppInfoItem> displayedApps = new ArrayList<>();
    /**
     * items is the same list object as displayedApps, not a copy, so filling or clearing either
     * one changes what the list shows.
     */
    public final ArrayList<AppInfoItem> items = displayedApps;
    public final ArrayList<AppInfoItem> allApps = new ArrayList<>();

    public AppInfoAdapter(AppInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; the RecyclerView
        // adds the row itself.
        return new RowHolder(LayoutInflater.from(activity).inflate(R.layout.item_app_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // Holders are reused, so the item and the click listener are set again on every bind; a
        // tap always toggles the row's current item.
        AppInfoItem item = displayedApps.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.name.setText(item.name);
        holder.packageName.setText(item.packageName);
        holder.mark.setChecked(item.isFavorite);
        holder.itemView.setOnClickListener(v -> {
            // The item's flag is flipped, not just the checkbox, so a rebind after scrolling shows
            // the same mark.
            item.isFavorite = !item.isFavorite;
            holder.mark.setChecked(item.isFavorite);
        });
    }

    @Override
    public int getItemCount() {
        return displayedApps.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView packageName;
        public final CheckBox mark;

        public RowHolder(View row) {
            super(row);
            icon = row.findViewById(R.id.appIcon);
            name = row.findViewById(R.id.appName);
            packageName = row.findViewById(R.id.appPackage);
            mark = row.findViewById(R.id.appMark);
        }
    }
}
