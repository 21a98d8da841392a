package com.zalrirel.androidtv.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrirel.androidtv.Controller.Interfaces.IOnBackPressed;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Dialog.ViewDialog;
import com.google.android.material.card.MaterialCardView;

/**
 * Profile screen with a side menu of cards and a child fragment hosted in frm1. The widgets are
 * public static so child fragments can reach them, for example frm1 and call. They always refer to
 * the most recently created instance's views.
 */
public class ProfileFragment extends Fragment implements IOnBackPressed {
    FragmentManager fm;
    MaterialCardView menu,SelectedCard;
    ImageView SelectedImage;
    TextView SelectedText;
    public static FrameLayout frm1;
    public static TextView account_txt,edit_txt,req_txt,subscription_txt,voucher_txt,cart_txt,call_txt,exit_txt,buy_history_txt,setting_txt;
    public static ImageView req_icon,edit_icon,account_icon,subscription_icon,voucher_icon,cart_icon,call_icon,exit_icon,buy_history_icon,setting_icon;
    public static MaterialCardView setting,buy_history,req,edit,account,subscription,cart,call,exit,voucher;
    View view;
    /**
     * init_focus needs every card found first, so it runs at the end of the lookups.
     */
    private void init()
    {
        menu=view.findViewById(R.id.menu);
        account_txt=view.findViewById(R.id.account_txt);
        edit_txt=view.findViewById(R.id.edit_txt);
        req_txt=view.findViewById(R.id.req_txt);
        subscription_txt=view.findViewById(R.id.subscription_txt);
        voucher_txt=view.findViewById(R.id.voucher_txt);
        cart_txt=view.findViewById(R.id.cart_txt);
        call_txt=view.findViewById(R.id.call_txt);
        exit_txt=view.findViewById(R.id.exit_txt);
        buy_history_txt=view.findViewById(R.id.buy_history_txt);
        setting_txt=view.findViewById(R.id.setting_txt);

        req_icon =view.findViewById(R.id.req_icon);
        edit_icon=view.findViewById(R.id.edit_icon);
        account_icon=view.findViewById(R.id.account_icon);
        subscription_icon=view.findViewById(R.id.subscription_icon);
        voucher_icon=view.findViewById(R.id.voucher_icon);
        cart_icon=view.findViewById(R.id.cart_icon);
        call_icon=view.findViewById(R.id.call_icon);
        exit_icon=view.findViewById(R.id.exit_icon);
        buy_history_icon=view.findViewById(R.id.buy_history_icon);
        setting_icon=view.findViewById(R.id.setting_icon);

        frm1=view.findViewById(R.id.frm1);

        setting=view.findViewById(R.id.setting);
        buy_history=view.findViewById(R.id.buy_history);
        req=view.findViewById(R.id.req);
        edit=view.findViewById(R.id.edit);
        account=view.findViewById(R.id.account);
        subscription=view.findViewById(R.id.subscription);
        cart=view.findViewById(R.id.cart);
        call=view.findViewById(R.id.call);
        exit=view.findViewById(R.id.exit);
        voucher=view.findViewById(R.id.voucher);
        init_focus();

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new ProfileEditFragment(),edit,edit_txt,edit_icon);
            }
        });
        account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new ProfileAccountFragment(),account,account_txt,account_icon);
            }
        });

        req.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new ProfileReqFragment(),req,req_txt,req_icon);
            }
        });

        subscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new BuyFragment(),subscription,subscription_txt,subscription_icon);
            }
        });

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new ProfileCallFragment(),call,call_txt,call_icon);
            }
        });

        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new ProfileInviteFragment(),cart,cart_txt,cart_icon);
            }
        });

        buy_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new ProfileBuyHistoryFragment(),buy_history,buy_history_txt,buy_history_icon);
            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new SettingFragment(),setting,setting_txt,setting_icon);
            }
        });
        voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new ProfileVoucherFragment(),voucher,voucher_txt,voucher_icon);
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ViewDialog().exit(getActivity());
            }
        });


    }
    private void init_focus()
    {
        // Focus landing on the menu container is forwarded to the selected card. SelectedCard is
        // set by the loadFragment call in onCreateView, before the user can move focus.
        menu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                    SelectedCard.requestFocus();
            }
        });


        req.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
        init_focus_set(v,hasFocus);
             }
        });
        voucher.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        setting.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        buy_history.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        account.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        subscription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        cart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        call.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        exit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
    }

    /**
     * Only the menu cards register this, so the cast holds. The selected card is yellow at rest
     * and white_focus when focused. Other cards are gray when focused and dark at rest.
     */
    private  void init_focus_set(View view,boolean b)
    {
        MaterialCardView v=(MaterialCardView) view;

        if(SelectedCard==v)
        {
            if(b)
                v.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_focus));
            else
                v.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));

        }else  if(b)
            v.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));

        else
            v.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark));

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        init();

        // The first child is chosen by Setting.sub. When it is set, BuyFragment is shown with the
        // buy_history card highlighted. Otherwise the account page is shown.
        if(Setting.sub)
        loadFragment(new BuyFragment(),buy_history,buy_history_txt,buy_history_icon);
        else
        loadFragment(new ProfileAccountFragment(),account,account_txt,account_icon);

        // Focus entering the activity's container goes to the account card. Each new
        // ProfileFragment overwrites this listener.
        MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                                account.requestFocus();
                            }
                });
        // After 5 ms the main menu is closed if open. Then the activity container is focused, and
        // its listener above passes focus to account.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(MainActivity.getInstance().is_menu_open)
                    MainActivity.getInstance().toggle_menu();
                MainActivity.getInstance().frm1.requestFocus();
            }
        },5);
        // Highlights the profile entry in the activity's main menu.
        MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_profile_card,MainActivity.getInstance().menu_profile_text,MainActivity.getInstance().menu_profile_icon);

        return view;

    }
    /**
     * Every call adds a back stack entry named after the fragment class, even when the same item
     * is chosen again. The old card is then repainted plain and the new one highlighted.
     */
    public void loadFragment(Fragment f,MaterialCardView card,TextView text,ImageView image){
        fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frm1, f);
        fragmentTransaction.addToBackStack(f.getClass().getName());
        fragmentTransaction.commit();

        // On the first call nothing is selected yet. The exception from the null references is
        // caught and printed, and highlighting continues below.
        try
        {
            SelectedCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark));
            SelectedText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            SelectedImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));

        }catch (Exception e)
        {
            e.printStackTrace();
        }
        SelectedCard=card;
        SelectedText=text;
        SelectedImage=image;

        // The new selection must be stored before this point, because init_focus_set compares
        // against SelectedCard to pick colours.
        SelectedCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
        SelectedText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        SelectedImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));


    }

    @Override
    public boolean onBackPressed() {
        // Drops focus from the activity's focused view. A missing activity or a missing focused
        // view is caught and printed. The method always returns true.
        try {

            getActivity().getCurrentFocus().clearFocus();
            }catch (Exception e)
        {
            e.printStackTrace();
        }
        return true;
    }
}
