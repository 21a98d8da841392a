/*
 * Feeds a list view with one row per FileEntry for a file picker, binding each row's icon, name,
 * date line and selection checkbox from the list passed to the constructor. Selection lives in the
 * static FileCache, keyed by path. getView reads it to pick an animation and the tick state, and
 * each checkbox change writes back to it before calling the SelectionListener. The StorageConfig
 * controls checkbox visibility through pageSize and how a tick is recorded through pageIndex.
 * setListener must be called before any box is toggled, because the change handler calls the
 * listener with no null check.
 */
package app.filepicker;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.developer.filepicker.widget.MaterialCheckbox;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui10.CheckboxListener;

import ui.SelectionListener;

import app.storage2.FileEntry;

import app.storage2.FileCache;

import app.storage2.StorageConfig;

import res.Anims;
import res.Colors;
import res.Drawables;
import res.Ids;
import res.Layouts;
import res.Strings;

public class FileListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, not copied, so later changes to the caller's list change what getCount
     * and getItem report.
     */
    private ArrayList<FileEntry> items;
    private SelectionListener listener;
    /**
     * Read on every bind: pageSize decides whether the checkbox shows, and pageIndex decides how a
     * tick is stored.
     */
    private StorageConfig mode;

    public FileListAdapter(ArrayList<FileEntry> items, Context context, StorageConfig mode) {
        this.items = items;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public FileEntry getItem(int i) {
        return items.get(i);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so an id follows the slot, not the file, when the
        // list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are recycled: a row is inflated once and its ViewHolder kept in the tag, so later
        // binds skip the findViewById lookups.
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(Layouts.fileListItem, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final FileEntry entry = items.get(i);
        // The animation comes from FileCache membership by path, so a row ticked earlier keeps its
        // selected look when it scrolls back into view.
        if (FileCache.contains(entry.getPath())) {
            view.setAnimation(AnimationUtils.loadAnimation(context, Anims.selected));
        } else {
            view.setAnimation(AnimationUtils.loadAnimation(context, Anims.unselected));
        }
        if (entry.isHidden()) {
            holder.iconView.setImageResource(Drawables.hiddenIcon);
            // getColor with a theme argument exists from API 23 (M); older releases fall back to
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.iconView.setColorFilter(context.getResources().getColor(Colors.hiddenTint, context.getTheme()));
            } else {
                holder.iconView.setColorFilter(context.getResources().getColor(Colors.hiddenTint));
            }
            // For hidden entries the box shows unless pageSize is 0.
            if (mode.pageSize != 0) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.iconView.setImageResource(Drawables.defaultIcon);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.iconView.setColorFilter(context.getResources().getColor(Colors.defaultTint, context.getTheme()));
            } else {
                holder.iconView.setColorFilter(context.getResources().getColor(Colors.defaultTint));
            }
            // For other entries the box shows unless pageSize is 1, so one pageSize value can hide
            // boxes on one kind of row only.
            if (mode.pageSize != 1) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.INVISIBLE);
            }
        }
        holder.iconView.setContentDescription(entry.getName());
        holder.nameView.setText(entry.getName());
        final DateFormat dateForm = android.text.format.DateFormat.getMediumDateFormat(context);
        final DateFormat timeForm = android.text.format.DateFormat.getTimeFormat(context);
        // The shown timestamp is the file's last-modified time.
        final Date lastModDate = new Date(new File(entry.getPath()).lastModified());
        // At position 0, a name starting with the parent prefix marks the up-entry, which shows a
        // hint instead of a date. Any other row whose file is missing shows the epoch, because
        // File.lastModified gives 0.
        if (i == 0 && entry.getName().startsWith(context.getString(Strings.parentPrefix))) {
            holder.dateView.setText(Strings.parentHint);
        } else {
            holder.dateView.setText(String.format(context.getString(Strings.lastModifiedFormat), dateForm.format(lastModDate), timeForm.format(lastModDate)));
        }
        // Box state is refreshed only when the box is visible. The parent row at position 0 then
        // has its box hidden again, and the tick follows FileCache by path.
        if (holder.checkBox.getVisibility() == View.VISIBLE) {
            if (i == 0 && entry.getName().startsWith(context.getString(Strings.parentPrefix))) {
                holder.checkBox.setVisibility(View.INVISIBLE);
            }
            if (FileCache.contains(entry.getPath())) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }
        // A new handler is set on every bind so that a recycled box acts on this row's entry,
        // which is captured as final.
        holder.checkBox.setOnCheckedChangedListener(new CheckboxListener() {
            @Override
            public void onCheckedChanged(MaterialCheckbox checkBox, boolean isChecked) {
                if (isChecked) {
                    // With pageIndex 1 a tick adds the entry to FileCache; any other value passes
                    // it to resetWith instead. An untick removes by path in every mode, then the
                    // listener is notified.
                    if (getMode(FileListAdapter.this).pageIndex == 1) {
                        FileCache.add(entry);
                    } else {
                        FileCache.resetWith(entry);
                    }
                } else {
                    FileCache.remove(entry.getPath());
                }
                getListener(FileListAdapter.this).onSelectionChanged();
            }
        });
        return view;
    }

    /**
     * Holds the four child views of one inflated row, looked up once when the row is created.
     */
    private class ViewHolder {

        TextView nameView;
        TextView dateView;
        ImageView iconView;
        MaterialCheckbox checkBox;

        ViewHolder(View v) {
            nameView = (TextView) v.findViewById(Ids.name);
            dateView = (TextView) v.findViewById(Ids.date);
            iconView = (ImageView) v.findViewById(Ids.icon);
            checkBox = (MaterialCheckbox) v.findViewById(Ids.checkbox);
        }

    }

    /**
     * These static accessors let the anonymous handler read the adapter's listener and mode at
     * click time rather than at bind time.
     */
    static SelectionListener getListener(FileListAdapter adapter) { return adapter.listener; }

    static StorageConfig getMode(FileListAdapter adapter) {
        return adapter.mode;
    }

}
