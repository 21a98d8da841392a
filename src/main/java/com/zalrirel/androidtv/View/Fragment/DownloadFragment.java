/*
 * Lists download missions in a two-column grid and shows an empty-state view when the adapter has
 * no items. `onCreateView` first configures `ZDownloader` with a 10 s retry delay and 10 s connect
 * and read timeouts, then `init` attaches a `DownloadAdapter` that uses this fragment as its
 * `DownloadCallback` and pins D-pad focus on the last and first rows. Through the callbacks,
 * `onEmpty` refreshes the grid and the empty view, and `onItemClicked` opens finished downloads in
 * `PlayerActivity` for offline play. Like the other screens, it takes over `MainActivity`'s `frm1`
 * focus listener and closes the menu after 5 ms.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Controller.Adapters.DownloadAdapter;
import com.zalrirel.androidtv.Controller.Interfaces.IOnBackPressed;
import com.zalrirel.androidtv.Controller.downloader.DownloadManager;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.Controller.downloader.ZDownloader;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.player.PlayerActivity;
import com.google.android.material.card.MaterialCardView;

public class DownloadFragment extends Fragment implements DownloadAdapter.DownloadCallback, IOnBackPressed {
    View view;
    DownloadAdapter adapter;
    RecyclerView rv;
    LinearLayout lin_empty;

    private void init() {
        lin_empty = view.findViewById(R.id.lin_empty);
        rv = view.findViewById(R.id.rv);

        // Only a context is passed in, so the adapter supplies its own items; the fragment
        // registers itself to receive clicks and the empty callback.
        adapter = new DownloadAdapter(getContext());
        adapter.setMissionAdapterClickListener(this);

        RecyclerView.LayoutManager lm = new GridLayoutManager(getContext(), 2);

        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);

        // Uses the size of `Setting.downloadModels` rather than the adapter's count to find the
        // last row.
        init_last_row(Setting.downloadModels.size(), rv, 2);

        // Shows either the empty-state layout or the grid, never both, according to the adapter's
        // current count.
        if (adapter.getItemCount() == 0) {
            lin_empty.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            lin_empty.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * `remainder` is how many items sit in a partly filled last row: with 5 items and 2 columns it
     * is 1, so only item 4 gets its play card's down target set to itself. With 4 items it is 0
     * and the first loop does nothing. The second loop points the more card of each item in the
     * first row back at itself for up presses. The work is posted so the rows are laid out first,
     * and items with no view are skipped through the catch.
     */
    public void init_last_row(final int sizeRecyclerView, final RecyclerView rv, final int column) {
        final int remainder = sizeRecyclerView % column;
        rv.post(new Runnable() {
            @Override
            public void run() {
                // keep focus from leaving the grid downwards from the items of the incomplete last row
                for (int i = sizeRecyclerView - 1; i > sizeRecyclerView - remainder - 1; i--) {
                    try {
                        MaterialCardView itemView = rv.getLayoutManager().findViewByPosition(i).findViewById(R.id.play);
                        itemView.setNextFocusDownId(itemView.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                for (int i = column - 1; i >= 0; i--) {
                    try {
                        MaterialCardView itemView = rv.getLayoutManager().findViewByPosition(i).findViewById(R.id.more);
                        itemView.setNextFocusUpId(itemView.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Configures the downloader before the view and adapter are built: each of the three
        // delays is 10 × 1000 = 10000 ms.
        ZDownloader.config(getContext())
                .setRetryDelay(10 * 1000)
                .setConnectOutTime(10 * 1000)
                .setReadOutTime(10 * 1000)
                .init();

        view = inflater.inflate(R.layout.fragment_download, container, false);
        init();

        // When `frm1` changes focus, the grid scrolls to the top and the first item's play card
        // takes focus after layout; failures are silently ignored here.
        MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rv.smoothScrollToPosition(0);
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MaterialCardView item = (MaterialCardView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.play);
                            item.requestFocus();
                        } catch (Exception e) {

                        }
                    }
                });
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.getInstance().is_menu_open)
                    MainActivity.getInstance().toggle_menu();
                MainActivity.getInstance().frm1.requestFocus();
            }
        }, 5);

        // Highlights the downloads entry in the side menu.
        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_download_card, MainActivity.getInstance().menu_download_text, MainActivity.getInstance().menu_download_icon);
        return view;
    }

    private void init_focus() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Recycles the rows, so the missions in the shared manager let go of this screen.
        rv.setAdapter(null);
    }

    @Override
    public void onDownloadFinished() {

    }

    @Override
    public void onEmpty() {
        rv.post(new Runnable() {
            @Override
            public void run() {
                try {
                    MaterialCardView item = (MaterialCardView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.play);
                    item.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        adapter.notifyDataSetChanged();

        if (adapter.getItemCount() == 0) {
            lin_empty.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            lin_empty.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClicked(View view, DownloadAdapter.ViewHolder holder, DownloadManager downloadManager) {
        // Finds the mission by the holder's position; only finished missions open the player, and
        // a click on an unfinished one does nothing.
        DownloadMission mission = downloadManager.getMission(holder.position);

        if (mission.isFinished()) {
            // Plays the local file path with `offline` set to true; the mission type is sent as
            // both "type" and "kind", and the title as both "title" and "subtitle".
            Intent intent = new Intent(getActivity(), PlayerActivity.class);
            intent.putExtra("id", mission.getPosterId());
            intent.putExtra("url", mission.getFilePath());
            intent.putExtra("type", mission.getType());
            intent.putExtra("kind", mission.getType());
            intent.putExtra("image", mission.getPoster());
            intent.putExtra("title", mission.getTitle());
            intent.putExtra("subtitle", mission.getTitle());
            intent.putExtra("offline", true);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Clears focus from whatever view holds it, and always returns true; if nothing has focus,
        // the exception is caught and logged.
        try {
            getActivity().getCurrentFocus().clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
