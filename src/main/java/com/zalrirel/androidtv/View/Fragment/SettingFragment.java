/*
 * A settings screen for subtitle appearance and the app cache. init binds the views, reads the
 * stored foreground color, background color, text size and on/off flag from the SharedPreferences
 * file named after the app_name string, and fills the controls with them. Each click handler
 * writes its change back to that same file and then calls initDemo, which rereads the file and
 * restyles the sample text, so the preview follows the stored values rather than the controls.
 * Focus listeners draw a stroke on the focused card for remote navigation. The cache card deletes
 * the cache directory tree and refreshes the size label.
 */
package com.zalrirel.androidtv.View.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalrirel.androidtv.R;

import app.posters.MenuFragment;
import app.ui6.DialogHelper;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

public class SettingFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; every lookup in init goes through it, so init can only
     * run after inflation.
     */
    View view;
    /**
     * demo is the live preview of the subtitle style; cache shows the cache size in whole
     * megabytes.
     */
    TextView demo,cache;
    MaterialCardView subtitle_back_color_value,subtitle_color_value,subtitle_size_mines,subtitle_size_add,subtitle,
            subtitle_color,subtitle_back_color,clear_cache;
    TextView subtitle_size;
    /**
     * Shows the stored "subtitle" flag; the handler on the whole subtitle card flips it and saves
     * it.
     */
    Switch switchh;


    /**
     * Order matters here: all views are found first, because init_focus, the value setup and the
     * listeners below all dereference these fields.
     */
    private void init() {
        demo= view.findViewById(R.id.demo);
        cache= view.findViewById(R.id.cache);
        subtitle_back_color_value= view.findViewById(R.id.subtitle_back_color_value);
        subtitle_color_value= view.findViewById(R.id.subtitle_color_value);
        subtitle_size= view.findViewById(R.id.subtitle_size);
        subtitle= view.findViewById(R.id.subtitle);
        subtitle_size_mines= view.findViewById(R.id.subtitle_size_mines);
        subtitle_size_add= view.findViewById(R.id.subtitle_size_add);
        subtitle_color= view.findViewById(R.id.subtitle_color);
        subtitle_back_color= view.findViewById(R.id.subtitle_back_color);
        clear_cache= view.findViewById(R.id.clear_cache);
        switchh= view.findViewById(R.id.switchh);


        init_focus();

        // When a key has never been written, the defaults below apply. Color.parseColor accepts
        // #RRGGBB and #AARRGGBB strings and throws IllegalArgumentException for any other form.
        SharedPreferences sp=getActivity().getSharedPreferences(getActivity().getString(R.string.app_name), Context.MODE_PRIVATE);

        subtitle_color_value.setCardBackgroundColor(Color.parseColor(sp.getString("foregroundColor","#FFFFFF")));

        subtitle_back_color_value.setCardBackgroundColor(Color.parseColor(sp.getString("backgroundColor","#4F000000")));


        // The label text is the working copy of the size; the plus and minus handlers parse it
        // back instead of rereading the preferences.
        subtitle_size.setText(String.valueOf(sp.getInt("FixedTextSize",20)));

        switchh.setChecked(sp.getBoolean("subtitle",true));

        // sizeCache returns whole megabytes, so a cache under 1,000,000 bytes shows as "0 MB ".
        cache.setText(String.valueOf(sizeCache())+" MB ");

        initDemo();

        subtitle_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds one to the shown size, e.g. 20 becomes 21; there is no upper bound.
                int r=Integer.valueOf(subtitle_size.getText().toString())+1;

                subtitle_size.setText(String.valueOf(r));

                SharedPreferences.Editor e=getActivity().getSharedPreferences(
                        getActivity().getString(R.string.app_name), Context.MODE_PRIVATE).edit();

                // The stored value is parsed back from the label just set, so it equals r. commit
                // writes synchronously, so the initDemo call that follows reads the new size.
                e.putInt("FixedTextSize",Integer.valueOf(subtitle_size.getText().toString()));
                e.commit();

                initDemo();

            }
        });

        subtitle_size_mines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the add handler with -1, e.g. 20 becomes 19. The value never goes
                // below 1.
                int r=Math.max(1, Integer.valueOf(subtitle_size.getText().toString())-1);

                subtitle_size.setText(String.valueOf(r));

                SharedPreferences.Editor e=getActivity().getSharedPreferences(
                        getActivity().getString(R.string.app_name), Context.MODE_PRIVATE).edit();

                e.putInt("FixedTextSize",Integer.valueOf(subtitle_size.getText().toString()));
                e.commit();

                initDemo();

            }
        });

        subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the whole card toggles the switch, so the remote needs to focus only
                // the card.
                switchh.setChecked(!switchh.isChecked());


                SharedPreferences.Editor e=getActivity().getSharedPreferences(
                        getActivity().getString(R.string.app_name), Context.MODE_PRIVATE).edit();

                // Saves the switch's new state; initDemo then hides or shows the preview to match.
                e.putBoolean("subtitle",switchh.isChecked());
                e.commit();

                initDemo();

            }
        });

        subtitle_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper gets the preference key and the swatch card. The preview is refreshed
                // on dismiss, which fires however the dialog is closed, picked color or not.
                new DialogHelper().showColorPickerDialog(getActivity(),"foregroundColor",subtitle_color_value).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        initDemo();
                    }
                });
            }
        });

        subtitle_back_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the text color, but for the "backgroundColor" key and its swatch.
                new DialogHelper().showColorPickerDialog(getActivity(),"backgroundColor",subtitle_back_color_value).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        initDemo();
                    }
                });
            }
        });

        clear_cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion and the refresh of the size label both happen in deleteCache.
                deleteCache(getContext());
            }
        });


    }

    /**
     * Gives six cards the same focus highlight: a stroke width of 2 while focused and 0 otherwise,
     * so only the card under the remote's focus is outlined.
     */
    private void init_focus() {
        subtitle_size_mines.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    subtitle_size_mines.setStrokeWidth(2);

                } else {
                    subtitle_size_mines.setStrokeWidth(0);
                }
            }
        });

        subtitle_size_add.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    subtitle_size_add.setStrokeWidth(2);

                } else {
                    subtitle_size_add.setStrokeWidth(0);
                }
            }
        });

        subtitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    subtitle.setStrokeWidth(2);

                } else {
                    subtitle.setStrokeWidth(0);
                }
            }
        });

        subtitle_color.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    subtitle_color.setStrokeWidth(2);

                } else {
                    subtitle_color.setStrokeWidth(0);
                }
            }
        });

        subtitle_back_color.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    subtitle_back_color.setStrokeWidth(2);

                } else {
                    subtitle_back_color.setStrokeWidth(0);
                }
            }
        });

        clear_cache.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    clear_cache.setStrokeWidth(2);

                } else {
                    clear_cache.setStrokeWidth(0);
                }
            }
        });


    }

    /**
     * Rereads every subtitle preference on each call, so it can run after any single setting
     * changes. setTextSize with one argument treats the size as scaled pixels, e.g. 20 means 20sp.
     */
    private void initDemo() {
        SharedPreferences sp=getActivity().getSharedPreferences(getActivity().getString(R.string.app_name), Context.MODE_PRIVATE);

        demo.setTextColor(Color.parseColor(sp.getString("foregroundColor","#FFFFFF")));
        demo.setBackgroundColor(Color.parseColor(sp.getString("backgroundColor","#4F000000")));
        demo.setTextSize(sp.getInt("FixedTextSize",20));

        // GONE rather than INVISIBLE, so a disabled preview also takes no layout space.
        if (!sp.getBoolean("subtitle",true)){
            demo.setVisibility(View.GONE);
        }else{
            demo.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the container only supplies layout parameters, and the fragment
        // manager attaches the view.
        view=inflater.inflate(R.layout.fragment_setting, container, false);
        init();

        // MenuFragment.frm1 is a shared static view. Any focus change on it, whether gained or
        // lost, sends focus to the subtitle row. This replaces whatever listener was set on it
        // before.
        MenuFragment.frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                subtitle.requestFocus();
            }
        });

        // The 5 ms post lets the focus request run after onCreateView has returned. Focusing frm1
        // then triggers its listener above, which moves focus onto the subtitle row.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MenuFragment.frm1.requestFocus();
            }
        },5);

        return view;
    }


    /**
     * Any exception from the deletion is caught and printed, so the size label is still refreshed
     * afterwards.
     */
    private void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { e.printStackTrace();}

        cache.setText(String.valueOf(sizeCache())+" MB ");
    }

    /**
     * Deletes depth-first: children are removed before their parent, since File.delete fails on a
     * non-empty directory. It returns false at the first child that fails, leaving the remaining
     * entries in place, and also returns false for null or a path that is neither file nor
     * directory.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Sums the lengths of the direct entries of the cache directory only; files inside
     * subdirectories are not counted. Integer division by 1000 * 1000: 2,500,000 bytes gives 2,
     * and anything under 1,000,000 bytes gives 0.
     */
    public long sizeCache(){

        File cache = getContext().getCacheDir();
        File[] cacheFileLists = cache.listFiles();

        long cacheSize = 0;
        // Each entry's length is added as reported; for a subdirectory this is the directory
        // entry's own length, not the total size of its files.
        for(File file: cacheFileLists){
            cacheSize = cacheSize + file.length();
        }

        return  (cacheSize/(1000 * 1000));

    }

}
