/*
 * Edits the stored profile's display name and picture. init fills the picture and name field from
 * the stored register values and wires up focus colouring. save calls post, which sends a
 * multipart form and merges the returned name and url back into the stored register JSON. image
 * and file are public static, so they can be reached without an instance and refer to the latest
 * ones set.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalrirel.androidtv.Controller.Api.Api;
import com.zalrirel.androidtv.Controller.Api.OkHttp;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEditFragment extends Fragment {

    /**
     * Public static so it can be reached without an instance. It refers to the view of the most
     * recently created instance.
     */
    public static ImageView image;
    MaterialCardView edit_pic,cancel,save;
    TextView edit_pic_txt;
    View view;
    TextInputEditText username;
    /**
     * Picture to upload. post reads it and sends no file part while it is null.
     */
    public static File file;

    private void init()
    {
        image=view.findViewById(R.id.image);
        edit_pic=view.findViewById(R.id.edit_pic);
        edit_pic_txt=view.findViewById(R.id.edit_pic_txt);
        username=view.findViewById(R.id.username);
        cancel=view.findViewById(R.id.cancel);
        save=view.findViewById(R.id.save);

        // Runs after the lookups above, because init_focus dereferences edit_pic, save and cancel.
        init_focus();

        // Only entries named url and name are used; others are ignored. If a name appears twice,
        // the later entry wins: its text replaces the earlier one, or its image load replaces the
        // earlier one in the same view.
        List<InfoModel> list =Setting.getRegisterModels(getContext());
        for (InfoModel item : list)
            switch (item.getName())
            {
                case "url":

                    // skipMemoryCache makes Glide load the picture again rather than reuse an
                    // in-memory copy, so a new picture at the same url can show.
                    Glide.with(getActivity())
                            .load(item.getValue())
                            .skipMemoryCache(true)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(image);
                    break;
                case "name":
                    username.setText(item.getValue());
                    break;
            }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        edit_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens only on API M and above. If permission is not yet granted,
                // checkLocationPermissionGallery asks for it and returns false, so the user must
                // tap again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkLocationPermissionGallery()) {
                        Intent pickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The chosen image comes back through the activity result with request
                        // code 10.
                        startActivityForResult(pickImage, 10);
                    }
                }
            }
        });

    }
    /**
     * Focused cards turn yellow. edit_pic also gets black text and elevation 10 when focused, and
     * any_color, white text and elevation 0 when not. save and cancel go back to white_focus when
     * unfocused.
     */
    private void init_focus()
    {
        edit_pic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                    edit_pic.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                    edit_pic_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    edit_pic.setCardElevation(10);
                }else
                {
                    edit_pic.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    edit_pic_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    edit_pic.setCardElevation(0);

                }
            }
        });
        save.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                    save.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                }else
                {
                    save.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));

                }
            }
        });
        cancel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                }else
                {
                    cancel.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));

                }
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile_edit, container, false);
        init();

        // Focus entering ProfileFragment's static frm1 is passed straight to edit_pic.
        ProfileFragment.frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                edit_pic.requestFocus();
            }
        });
        // After 5 ms frm1 requests focus. That triggers the listener above, so edit_pic ends up
        // focused.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProfileFragment.frm1.requestFocus();
            }
        },5);
        return view;
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it requests that
     * permission with request code 0, whether or not a rationale should be shown, and returns
     * false.
     */
    public boolean checkLocationPermissionGallery() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0);
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0);
            }
            return false;
        } else {
            return true;
        }
    }
    /**
     * Takes the token from the stored register values. If no entry is named token it stays empty
     * and is sent as an empty key; if several are, the last one wins.
     */
    private void post() {
        String token="";
        List<InfoModel> list =Setting.getRegisterModels(getContext());
        for (InfoModel item : list)
        {  if(item.getName().equals("token"))
                token =item.getValue();

        }

        OkHttp okHttp=new OkHttp(getActivity(), Api.edit,"");
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

        // The picture is always labelled image/png, whatever its real format. The file part is
        // sent only when a picture has been chosen. id, the token as "key" and the typed name go
        // as plain form fields.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null)
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
        RequestBody requestBody = builder
                .addFormDataPart("id",Setting.getId(getContext()))
                .addFormDataPart("key", token )
                .addFormDataPart("name", username.getText().toString() )
                .build();

        // The built multipart body becomes the request's form body.
        okHttp.setFormBody(requestBody);
        okHttp.setLoading(true);

        try {
            // An IOException from post is caught and printed, so no response is handled and no
            // toast appears.
            okHttp.post();
            okHttp.OnResponse(new com.zalrirel.androidtv.Controller.Api.Response() {
                @Override
                public void onResponse(String response, String is_error) {


                    try {
                        JSONObject object=new JSONObject(response);
                         JSONArray jsonArray= Setting.getRegisterJson(getContext());
                        // For example, values
                        // [{"name":"name","value":"N"},{"name":"url","value":"U"}] sets N on every
                        // stored entry named name and U on every stored entry named url. Other
                        // returned names are ignored, and names missing from the stored array are
                        // not added.
                        for (int i=0;i<object.getJSONArray("values").length();i++)
                        {
                            if(object.getJSONArray("values").getJSONObject(i).getString("name").equals("name"))
                            {
                                for (int j=0;j<jsonArray.length();j++)
                                {
                                    if(jsonArray.getJSONObject(j).getString("name").equals("name"))
                                    jsonArray.getJSONObject(j).put("value",object.getJSONArray("values").getJSONObject(i).getString("value"));
                                 }
                            }else if(object.getJSONArray("values").getJSONObject(i).getString("name").equals("url"))
                            {
                                for (int j=0;j<jsonArray.length();j++)
                                {
                                    if(jsonArray.getJSONObject(j).getString("name").equals("url"))
                                        jsonArray.getJSONObject(j).put("value",object.getJSONArray("values").getJSONObject(i).getString("value"));
                                }

                            }
                        }
                        // The whole stored array is written back, so stored entries other than
                        // name and url keep their values.
                        Setting.setRegisterModels(jsonArray,getContext());
                        // Shown only once the values have been parsed and saved.
                        Toast.makeText(getContext(),"درخواست با موفقیت انجام شد!",Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
