package app.ui6;

import dvb.VersionChecker;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app._u6dfu6e6u6e7u6e4u6df;
import android.view.View;

import androidx.loader.app._u6dfu6e3u6e8u6e7u6e4;
import androidx.recyclerview.widget._u6e7u6e4u6e2u6e1;
import androidx.vectordrawable.graphics.drawable._u6dfu6e5u6e8u6e0u6e8;
import androidx.viewpager2.adapter._u6dfu6e5u6e7u6e5;

import app.api.ApiRequest;

import model.loader.LoaderHelper;

import com.bumptech.glide.load._u6dfu6e5u6e5u6e8u6e4;
import com.daimajia.androidanimations.library.specials.in._u6dfu6dfu6e7u6e6u6df;
import com.zalrirel.androidtv.Model.PostersModel;
import com.github.ybq.android.spinkit._u6e7u6e5u6e2u6e2;
import com.google.firebase.messaging._u6dfu6e5u6e8u6e6u6e4;

import app.requests.RequestRunner;

import app.body.BodyHelper;

import app.reveal.CardReveal;

import java.io.IOException;

import app.model.ModelHelper;

import okhttp3.FormBody;

import app.posters.StringDecryptorB;

import app.logging.ExceptionLogger;

import app.callbacks.CallbackHelper;

import app.tv.PosterViewHelper;

import ui.styling.UiFlagResolver;

import app.list.ListHelper;

//a = activity
//pos = position
//d = dialog
class DownloadShowClickListener implements View.OnClickListener {
    /**
     * position indexes the list from CardReveal.getList(), and the item is read only at click
     * time.
     */
    final Activity activity;
    final int position;
    final Dialog dialog;
    final DialogHelper dialogHelper;

    DownloadShowClickListener(DialogHelper b, Activity a, int pos, Dialog d){
        this.dialogHelper = b;
        this.activity = a;
        this.position = pos;
        this.dialog = d;
    }

    /**
     * Builds a body from the app version name and the poster name at position, queues the request,
     * then closes the dialog without waiting for a reply. The reply goes to
     * DownloadResultListener.
     */
    @Override
    public void onClick(View v) {
        ApiRequest request = new ApiRequest(activityOf(this), UiFlagResolver.resolve(), _u6e7u6e5u6e2u6e2._ۤۦ۟ۤ());

        FormBody.Builder builder = new FormBody.Builder();
        String versionName = VersionChecker.getVersionName(activityOf(this));
        // The table is read in (offset, length) slices 0/4, 4/6, 10/4 and 14/6. Together they
        // cover all 20 entries with no overlap, so a table change must move these offsets too.
        FormBody.Builder versionBuilder = _u6dfu6e5u6e8u6e0u6e8.ۥۣۨ۟(builder,
                _u6dfu6e5u6e5u6e8u6e4._ۣۣۧ۟(getShortTable(), 0, 4, 1655), versionName);
        // Looked up when the click happens, so it reflects the list contents then, not when this
        // listener was built.
        String name = ModelHelper.getName((PostersModel) ListHelper.getItem(CardReveal.getList(), getPosition(this)));

        StringDecryptorB.execute(request, BodyHelper.build(
            _u6dfu6e5u6e8u6e0u6e8.ۥۣۨ۟(
                    _u6dfu6e5u6e8u6e0u6e8.ۥۣۨ۟(versionBuilder,
                            _u6dfu6e5u6e8u6e6u6e4._۟ۦۦۨۨ(getShortTable(), 4, 6, 700), name),
                    _u6dfu6e5u6e7u6e5._ۣ۟ۦۨۤ(getShortTable(), 10, 4, 1088), _u6e7u6e5u6e2u6e2._ۣۣۢۡ(getShortTable(), 14, 6, 2389))));
        _u6dfu6e6u6e7u6e4u6df._ۣۣۡ(request, true);
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            // prepare runs before enqueue. An IOException from here is only logged, and the dialog
            // is still closed below.
            RequestRunner.prepare(request);
            CallbackHelper.enqueue(request, new DownloadResultListener(this));
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }

        // Runs whether or not the request was queued.
        _u6e7u6e4u6e2u6e1.ۥ۠ۡۦ(dialogOf(this));
    }

    /**
     * These accessors take Object and cast it, so anything other than this listener type throws
     * ClassCastException once the check passes.
     */
    public static Activity activityOf(Object value) {
        if (LoaderHelper.check() > 0) {
            return ((DownloadShowClickListener)value).activity;
        }
        return null;
    }

    public static Dialog dialogOf(Object value) {
        if (_u6dfu6e3u6e8u6e7u6e4._ۢۨۡۧ() >= 0) {
            return ((DownloadShowClickListener)value).dialog;
        }
        return null;
    }

    public static int getPosition(Object value) {
        if (_u6dfu6dfu6e7u6e6u6df._ۨ۟ۦۡ() >= 0) {
            return ((DownloadShowClickListener)value).position;
        }
        return 0;
    }

    /**
     * Twenty entries, sliced by offset in onClick. Resizing or reordering the table shifts every
     * slice.
     */
    private static final short[] shortTable = {1538, 1540, 1554, 1541, 716, 723, 719, 712, 729, 718, 1076, 1081, 1072, 1061, 2353, 2352, 2361, 2352, 2337, 2352 };
    public static short[] getShortTable() {
        if (PosterViewHelper.check() <= 0) {
            return shortTable;
        }
        return null;
    }
}
