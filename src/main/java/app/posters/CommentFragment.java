/*
 * Shows and posts comments for the poster whose id is held in the static id field. onCreateView
 * inflates the layout and runs init. init sets up focus styling, loads the user image from stored
 * registration data, binds the shared Setting.commentModels list to the RecyclerView and fetches
 * the comments. Sending a comment posts it with the stored user id and token, then fetches the
 * list again so it redraws. MainActivity's content pane forwards focus into the comment card, and
 * id must be set before the fragment is created.
 */
package app.posters;

import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.api.ApiEndpoints;
import app.api.ApiRequest;
import app.api.ResultCallback;
import app.ui.adapter.CommentAdapter;
import com.zalrirel.androidtv.Model.CommentModel;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;

public class CommentFragment extends Fragment {
    View view;
    RecyclerView rv;
    CommentAdapter commentAdapter;
    ImageView image, send_icon;
    /**
     * Static and shared by every instance. Both the comment fetch path and the post body read it,
     * so it must hold the poster id before onCreateView runs.
     */
    public static String id;

    MaterialCardView send, comment_card;
    EditText comment;


    private void init() {
        image = view.findViewById(R.id.image);
        send = view.findViewById(R.id.send);
        send_icon = view.findViewById(R.id.send_icon);
        comment_card = view.findViewById(R.id.comment_card);
        comment = view.findViewById(R.id.comment);

        rv = view.findViewById(R.id.rv);

        init_focus();

        // Looks through the stored registration entries for the one named url and loads its value
        // as the avatar. If several entries match, each new Glide load into the same view replaces
        // the previous one, so the last one shows. skipMemoryCache makes Glide bypass its
        // in-memory cache for this image.
        for (InfoModel infoModel : Setting.getRegisterModels(getContext())) {
            String placeholder = infoModel.getName();
            switch (placeholder) {
                case "url":
                    Glide.with(getActivity())
                            .load(infoModel.getValue())
                            .skipMemoryCache(true)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(image);
                    break;

            }

        }

        // The list is static and shared, so it is emptied before the adapter is built. Otherwise
        // comments from a previously opened poster would show until the fetch returns.
        Setting.commentModels.clear();
        commentAdapter = new CommentAdapter(getContext(), Setting.commentModels);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(manager);
        rv.setAdapter(commentAdapter);
        rv.getAdapter().notifyDataSetChanged();



        comment_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment.requestFocus();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is skipped; text made only of spaces is still sent.
                if (!comment.getText().toString().equals("")) {
                    send_comment();
                }
            }
        });

        // Runs last because its callback refreshes rv's adapter, which is set only above.
        get_comment();

    }

    private void init_focus() {
        send.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                send_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.yellow));

                }
                else
                send_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));


            }
        });
        // The stroke color is set once here. The listener below only switches the width between 2
        // and 0, so the yellow border shows just while the card has focus.
        comment_card.setStrokeColor(ContextCompat.getColor(getContext(), R.color.yellow));
        comment_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                comment_card.setStrokeWidth(2);
                else
                    comment_card.setStrokeWidth(0);

            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_comment, container, false);

        init();

            // The listener ignores hasFocus, so any focus change on the content pane, gained or
            // lost, forwards focus to the comment card.
            MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    comment_card.requestFocus();
                }
            });


        // Runs 5 ms later on the current thread's looper, after the listener above is in place.
        // Requesting focus on the content pane therefore ends with the comment card focused. i0 is
        // called only when the sidebar is expanded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.V().isSidebarExpanded) {
                    MainActivity.V().i0();
                }
                MainActivity.V().contentPane.requestFocus();
            }
        }, 5);

        return view;
    }

    private void get_comment() {

        // The request path is "/" followed by the poster id, e.g. id 42 gives "/42".
        String page = "/" + id;

        ApiRequest http = new ApiRequest(getActivity(), ApiEndpoints.commentsByPoster, page);
        http.setShowProgress(false);
        http.setCallback(new ResultCallback() {
                @Override
                public void onResult(String s, String status) {
                    try {
                        // If the body is not a JSON array, this throws before the clear and the
                        // previous entries stay. If an element lacks a field, the loop stops and
                        // the entries added so far remain.
                        JSONArray jarray = new JSONArray(s);

                        Setting.commentModels.clear();

                        for (int i = 0; i < jarray.length(); i++) {
                            CommentModel obj = new CommentModel(jarray.getJSONObject(i).getString("id"),
                                    jarray.getJSONObject(i).getString("user"),
                                    jarray.getJSONObject(i).getString("content"),
                                    jarray.getJSONObject(i).getBoolean("enabled"),
                                    jarray.getJSONObject(i).getString("image"),
                                    jarray.getJSONObject(i).getString("created"));

                            Setting.commentModels.add(obj);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Reverses the server order for display, e.g. a response [a, b, c] is listed
                    // as c, b, a. It runs after the catch, so it also applies when parsing threw.
                    Collections.reverse(Setting.commentModels);
                    rv.getAdapter().notifyDataSetChanged();


                }

            });
        try {
            http.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void send_comment() {

        ApiRequest http = new ApiRequest(getActivity(), ApiEndpoints.addPosterComment, "");
        http.setShowProgress(true);

        // If several entries are named token, the last one found supplies the key.
        String key = "";
        for (InfoModel s : Setting.getRegisterModels(getContext()))
            if (s.getName().equals("token"))
                key = s.getValue();


        // The comment is sent as UTF-8 bytes in Base64. Android's DEFAULT flags wrap the output
        // into lines and end it with a newline.
        String text_send = Base64.encodeToString(comment.getText().toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

                http.setHttpClient(new FormBody.Builder()
                        .add("user", Setting.getId(getContext()))
                        .add("key", key)
                        .add("id", id)
                        .add("comment", text_send)
                        .build());


        http.setCallback(new ResultCallback() {
                @Override
                public void onResult(String s, String status) {

                    // The toast and reload run whatever the response body or status, so the list
                    // refreshes after every completed post.
                    Toast.makeText(getContext(), getString(R.string.commnet_des), Toast.LENGTH_SHORT).show();

                    get_comment();


                }

            });
        try {
            http.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
