/*
 * getDialog collects the track groups of one renderer's type from the static player in
 * PlayerActivity. It fills a new view with those groups and the renderer's disabled flag. OK turns
 * the view's state into new selector parameters. PlayerActivity.exoPlayer must exist and tracks
 * must already be mapped before the call.
 */
package com.zalrirel.androidtv.View.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Pair;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list of tracks of one renderer in a dialog; OK applies the choice to the track selector.
 */
public class MyTrackSelectionView extends TrackSelectionView {

    public MyTrackSelectionView(Context context) {
        super(context);
    }

    public static Pair<AlertDialog, MyTrackSelectionView> getDialog(Activity activity, DefaultTrackSelector trackSelector, int rendererIndex, String title) {
        // getCurrentMappedTrackInfo returns null until a track selection has been made, so the
        // next line would then throw.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        int trackType = mappedTrackInfo.getRendererType(rendererIndex);
        List<Tracks.Group> groups = new ArrayList<>();
        // Groups are matched by track type, not by renderer. For an audio renderer, every audio
        // group of the current tracks is listed.
        for (Tracks.Group group : PlayerActivity.exoPlayer.getCurrentTracks().getGroups()) {
            if (group.getType() == trackType) {
                groups.add(group);
            }
        }
        MyTrackSelectionView view = new MyTrackSelectionView(activity);
        // The empty override map starts the view with no override chosen; the comparator and
        // listener are left null.
        view.init(groups, trackSelector.getParameters().getRendererDisabled(rendererIndex), Collections.emptyMap(), null, null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // Both kinds of earlier overrides are cleared before the view's overrides are
                    // added, so the dialog's choice replaces earlier ones for this track type
                    // instead of merging with them.
                    DefaultTrackSelector.Parameters.Builder builder = trackSelector.buildUponParameters()
                            .setRendererDisabled(rendererIndex, view.getIsDisabled())
                            .clearSelectionOverrides(rendererIndex)
                            .clearOverridesOfType(trackType);
                    for (TrackSelectionOverride override : view.getOverrides().values()) {
                        builder.addOverride(override);
                    }
                    trackSelector.setParameters(builder);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Returns both the dialog and the view, so the caller can show the dialog and still reach
        // the view.
        return Pair.create(dialog, view);
    }
}
