/*
 * Starts a system download of the file at DownloadSource.getUrl() when clicked, saving it in the
 * public downloads folder under the URL's final segment, then shows a toast. Its only state is the
 * owner and activity passed in. activityOf supplies the activity for the system service lookup and
 * the toast, and the short table supplies the title, separator, service name and message.
 */
package app.ui6;

import android.app.Activity;
import android.app.DownloadManager;
import android.view.View;
import androidx.coordinatorlayout.widget.ToastCalls;
import androidx.core.view.DownloadsFolderCalls;
import cards.CardCompare;
import chars.CharDecoder;
import com.daimajia.androidanimations.library.bouncing_entrances.SliderPosterCalls;
import com.daimajia.androidanimations.library.zooming_exits.ReferralInfoCalls;
import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.gms.auth.api.signin.internal.ToastShowCalls;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite.RoamingRequestCalls;
import downloads.DownloadQueue;
import indexes.IndexHelper;
import app.text5.StringLookup;
import options.RequestOptions;
import ranges.RangeDecoder;
import secret.RequestText;
import source.DownloadSource;
import decrypt.SubstringHelper;
import system.ServiceLookup;
import text.TextDecoder;
import uris.UriParser;

class FileDownloadClickListener implements View.OnClickListener {
    /**
     * Sliced as 0–14 for the request title, 15 for the separator, 16–23 for the service name and
     * 24–73 for the toast text, covering all 74 entries.
     */
    private static final short[] encodedStrings = {318,305,308,313,309,305,310,319,311,268,302,376,281,296,296,622,1932,1927,1951,1926,1924,1927,1929,1932,287,279,374,372,376,287,1808,274,266,279,258,1808,260,287,1822,287,257,1808,334,376,260,375,1808,287,279,374,372,376,287,1808,287,259,282,415,279,375,1808,256,286,508,257,375,1808,373,508,1808,260,376,287,1822};
    final DialogHelper owner;
    final Activity activity;

    public static Activity activityOf(Object obj) {
        // Returns the activity only when DownloadQueue.check() is positive, otherwise null.
        if (DownloadQueue.check() > 0) {
            return ((FileDownloadClickListener) obj).activity;
        }
        return null;
    }

    public static short[] encodedStrings() {
        if (ToastCalls.zeroGate() == 0) {
            return encodedStrings;
        }
        return null;
    }

    FileDownloadClickListener(DialogHelper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Built inside out on a request for the parsed URL: the title slice is applied first and
        // roaming is disallowed last.
        DownloadManager.Request build = RoamingRequestCalls.setAllowedOverRoaming(RequestOptions.apply(StringLookup.get(RequestText.set(SliderPosterCalls.setRequestTitle(new DownloadManager.Request(UriParser.parse(DownloadSource.getUrl())), RangeDecoder.decode(encodedStrings(), 0, 15, 344)), EmptyStringCalls.emptyString()), 1), true), false);
        String agent = DownloadsFolderCalls.downloadsFolder();
        String agent2 = DownloadSource.getUrl();
        // file name is the part after the last separator
        DownloadManager.Request set = ReferralInfoCalls.setDestinationInExternalPublicDir(build, agent, SubstringHelper.mark(agent2, IndexHelper.count(agent2, CharDecoder.decode(encodedStrings(), 15, 1, 577)) + 1));
        DownloadQueue.enqueue((DownloadManager) ServiceLookup.getSystemService(activityOf(this), CardCompare.decode(encodedStrings(), 16, 8, 2024)), set);
        // The toast appears right after enqueueing, not when the download finishes; its duration
        // argument is 1, where ResponseHandler passes 0.
        ToastShowCalls.showToast(ToastCalls.makeToast(activityOf(this), TextDecoder.decode(encodedStrings(), 24, 50, 1840), 1));
    }
}
