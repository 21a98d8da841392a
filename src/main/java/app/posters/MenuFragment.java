/*
 * Hosts a profile hub: a column of ten menu cards beside a container, frm1, that shows one child
 * fragment at a time. init looks up every view into the static fields. It then sends focus changes
 * to init_focus_set for colouring and sends clicks to loadFragment. loadFragment swaps the child
 * through the child fragment manager and moves the yellow highlight to the chosen card.
 * SelectedCard is the state the two paths share: loadFragment writes it, and init_focus_set and
 * the menu's focus listener read it. onCreateView must call init before the first loadFragment,
 * because the initial selection uses the cards that init finds.
 */
package app.posters;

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

import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.Fragment.ProfileBuyHistoryFragment;
import com.zalrirel.androidtv.View.Fragment.ProfileCallFragment;
import com.zalrirel.androidtv.View.Fragment.SettingFragment;

import app.ui6.DialogHelper;

import listeners.BackHandler;
import com.google.android.material.card.MaterialCardView;

/**
 * Profile screen with a side menu of cards and a child fragment hosted in frm1. The widgets are
 * public static so child fragments can reach them, for example frm1 and the cards. They always
 * refer to the most recently created instance's views.
 * Entries by letter (card, label and icon share it): A edit, B request, C subscription,
 * D support, E invite, F purchase history, G settings, H account, I voucher, J exit.
 */
public class MenuFragment extends Fragment implements BackHandler {
    /**
     * Reassigned to getChildFragmentManager on every loadFragment call.
     */
    FragmentManager fm;
    /**
     * menu is the menu column's card and is also published as cardView. SelectedCard is the card
     * of the entry whose child is showing, and stays null until loadFragment first runs.
     */
    MaterialCardView menu,SelectedCard;
    /**
     * Icon of the selected entry, tinted black while selected and reset to white when another
     * entry is chosen.
     */
    ImageView SelectedImage;
    /**
     * Label of the selected entry. It is kept in step with labelView by loadFragment.
     */
    TextView SelectedText;
    /**
     * Container for the child fragment, replaced by loadFragment. Children such as
     * ProfileCallFragment put their own focus listener on it, and each one replaces the last.
     */
    public static FrameLayout frm1;
    public static TextView labelA,labelB,labelC,labelD,labelE,labelF,labelG,labelH,labelI,labelJ;
    /** labelView: the selected entry's label; textView: the hub's title. */
    public static TextView labelView,textView;
    public static ImageView iconA,iconB,iconC,iconD,iconE,iconF,iconG,iconH,iconI,iconJ;
    /**
     * Each card is found in init. It loads a child when clicked (J opens the exit dialog instead)
     * and reports focus changes to init_focus_set.
     */
    public static MaterialCardView cardA,cardB,cardC,cardD,cardE,cardF,cardG,cardH,cardI,cardJ;
    /** The menu column's card. */
    public static MaterialCardView cardView;
    /**
     * Root returned by onCreateView. init looks up every view through it, so it must be assigned
     * before init runs.
     */
    View view;
    /**
     * Fills the static widget fields from the current layout. Any instance created later
     * overwrites them.
     */
    private void init()
    {
        menu=view.findViewById(R.id.menu);
        cardView=menu;
        textView=view.findViewById(R.id.profile_title);
        labelH=view.findViewById(R.id.account_txt);
        labelA=view.findViewById(R.id.edit_txt);
        labelB=view.findViewById(R.id.req_txt);
        labelC=view.findViewById(R.id.subscription_txt);
        labelI=view.findViewById(R.id.voucher_txt);
        labelE=view.findViewById(R.id.cart_txt);
        labelD=view.findViewById(R.id.call_txt);
        labelJ=view.findViewById(R.id.exit_txt);
        labelF=view.findViewById(R.id.buy_history_txt);
        labelG=view.findViewById(R.id.setting_txt);

        iconB=view.findViewById(R.id.req_icon);
        iconA=view.findViewById(R.id.edit_icon);
        iconH=view.findViewById(R.id.account_icon);
        iconC=view.findViewById(R.id.subscription_icon);
        iconI=view.findViewById(R.id.voucher_icon);
        iconE=view.findViewById(R.id.cart_icon);
        iconD=view.findViewById(R.id.call_icon);
        iconJ=view.findViewById(R.id.exit_icon);
        iconF=view.findViewById(R.id.buy_history_icon);
        iconG=view.findViewById(R.id.setting_icon);

        frm1=view.findViewById(R.id.frm1);

        cardG=view.findViewById(R.id.setting);
        cardF=view.findViewById(R.id.buy_history);
        cardB=view.findViewById(R.id.req);
        cardA=view.findViewById(R.id.edit);
        cardH=view.findViewById(R.id.account);
        cardC=view.findViewById(R.id.subscription);
        cardE=view.findViewById(R.id.cart);
        cardD=view.findViewById(R.id.call);
        cardJ=view.findViewById(R.id.exit);
        cardI=view.findViewById(R.id.voucher);
        // Must come after all ten cards are found, because init_focus dereferences each one.
        init_focus();

        cardA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click handler passes its own card, label and icon, so the highlight
                // follows whichever entry was clicked.
                loadFragment(new HomeFragment4(),cardA,labelA,iconA);
            }
        });
        cardH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new SubscriptionFragment2(),cardH,labelH,iconH);
            }
        });

        cardB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new SearchFragment(),cardB,labelB,iconB);
            }
        });

        cardC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new SubscriptionFragment(),cardC,labelC,iconC);
            }
        });

        cardD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new ProfileCallFragment(),cardD,labelD,iconD);
            }
        });

        cardE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new InviteFragment(),cardE,labelE,iconE);
            }
        });

        cardF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new ProfileBuyHistoryFragment(),cardF,labelF,iconF);
            }
        });

        cardG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new SettingFragment(),cardG,labelG,iconG);
            }
        });
        cardI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new LoginFragment(),cardI,labelI,iconI);
            }
        });

        cardJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exit card skips loadFragment, so clicking it leaves the child and the
                // highlight unchanged.
                new DialogHelper().showExitDialog(getActivity());
            }
        });


    }
    private void init_focus()
    {
        // When focus reaches the column card itself, it is handed to the selected entry, so moving
        // into the menu lands on the current choice rather than the first card.
        menu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                    SelectedCard.requestFocus();
            }
        });


        cardB.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
        init_focus_set(v,hasFocus);
             }
        });
        cardI.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        cardG.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        cardA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        cardF.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        cardH.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        cardC.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        cardE.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        cardD.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
        cardJ.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                init_focus_set(v,hasFocus);
            }
        });
    }

    /**
     * Picks one of four card colours from two facts: whether this card is the selected one and
     * whether it gained focus. For example, the selected card turns white_focus when focused and
     * returns to yellow when focus leaves. Any other card turns gray when focused and dark when
     * not.
     */
    private  void init_focus_set(View view,boolean b)
    {
        // The cast holds because every caller in init_focus passes one of the MaterialCardView
        // cards.
        MaterialCardView v=(MaterialCardView) view;

        // Compares references, so it matches only the exact card object last passed to
        // loadFragment.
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        init();

        // The first child is chosen by Setting.sub. When it is set, SubscriptionFragment is shown with the
        // subscription card highlighted. Otherwise the account page is shown.
        if(Setting.sub)
        loadFragment(new SubscriptionFragment(),cardC,labelC,iconC);
        else
        loadFragment(new SubscriptionFragment2(),cardH,labelH,iconH);

        // Focus entering the activity's container goes to the account card. Each new
        // MenuFragment overwrites this listener.
        MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                                cardH.requestFocus();
                            }
                });
        // Deferred by 5 ms on a Handler made on this thread, so the focus request runs after
        // onCreateView has returned the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // i0 is called only while isSidebarExpanded is true. After that, focus goes to
                // contentPane, whose listener set above moves it on to the account card.
                if(MainActivity.V().isSidebarExpanded)
                    MainActivity.V().i0();
                MainActivity.V().contentPane.requestFocus();
            }
        },5);
        MainActivity.V().d0(MainActivity.V().menuCard9,MainActivity.V().menuLabel9,MainActivity.V().menuIcon4);

        return view;

    }
    /**
     * Replaces the child in frm1 with f, then moves the highlight from the previous card, label
     * and icon to the ones passed in.
     */
    public void loadFragment(Fragment f,MaterialCardView card,TextView text,ImageView image){
        // The child manager keeps these fragments and their back stack nested inside this
        // fragment.
        fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frm1, f);
        // Each call pushes a back stack entry named after the fragment's class. Selecting the same
        // card twice therefore pushes two entries.
        fragmentTransaction.addToBackStack(f.getClass().getName());
        // commit is asynchronous, so the child appears only after this call returns. The highlight
        // below changes at once.
        fragmentTransaction.commit();

        // On the first call SelectedCard, SelectedText and SelectedImage are still null. The reset
        // throws there, and the catch lets the new selection go ahead.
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
        // labelView is given the same label so code outside this class can read the current entry.
        labelView=text;
        SelectedImage=image;

        // The selected-and-unfocused look (yellow card, black text and icon), which matches the
        // yellow that init_focus_set restores when this card loses focus.
        SelectedCard.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
        SelectedText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        SelectedImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));


    }

    /**
     * Always reports the back press as handled. Its only effect is clearing focus from the
     * activity's focused view. A null activity or null focus throws, which is caught and printed.
     */
    @Override
    public boolean onBackPressed() {
        try {

            getActivity().getCurrentFocus().clearFocus();
            }catch (Exception e)
        {
            e.printStackTrace();
        }
        return true;
    }
}
