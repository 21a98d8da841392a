package com.zalrirel.androidtv.View.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrirel.androidtv.Controller.Adapters.HomeAdapter;
import com.zalrirel.androidtv.Controller.Adapters.MovieAdapter;
import com.zalrirel.androidtv.Controller.Adapters.StarsAdapter;
import com.zalrirel.androidtv.Controller.Adapters.ViewPagerAdapter;
import com.zalrirel.androidtv.Model.HomeListModel;
import com.zalrirel.androidtv.Model.InfoModel;
import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Home screen with an auto-advancing slider, a horizontal series row, a stars row and the first
 * home list. Every section reads shared static lists in Setting, and many fields are static so
 * other classes can reach them.
 */
public class MainFragment extends Fragment {

    public static ViewPagerAdapter viewPagerAdapter, viewPagerAdapter2;
    RecyclerView rv;
    public static RecyclerView rv_stars, rv_series;
    public static ViewPager viewPager;

    View view;
    HomeAdapter adapter;
    MovieAdapter seriesAdapter;
    StarsAdapter starsAdapter;
    public int pos_viewpager = 0;
    LinearLayout lin, loading, lin_up;
    TextView rv_series_title;
    /**
     * Index in Setting.homeListModels of the next home list to show. init resets it to 0, shows
     * list 0 and leaves it at 1.
     */
    public static int num_load;
    int currentPage = 0;
    Timer timer;
    final long DELAY_MS = 0;//delay in milliseconds before task is to be executed
    /**
     * Default slide period. The TIME_SLIDER setting replaces it, given in seconds, so "5" gives
     * 5000 ms.
     */
    long PERIOD_MS = 3000;
    public static WormDotsIndicator wormDotsIndicator;
    /**
     * viewPagerFocused tells the rv_series_title relay which way focus is moving; true means focus
     * came from the slider.
     */
    boolean viewPagerFocused = true, first = true;
    public static boolean is_viewPagerAdapter2;
    public static ScrollView scroll;
    public static LinearLayout l;
    public static boolean frmFocused;
    public static View v;

    private void init() {

        num_load = 0;

        l = view.findViewById(R.id.l);
        lin_up = view.findViewById(R.id.lin_up);
        loading = view.findViewById(R.id.loading);
        lin = view.findViewById(R.id.lin);
        scroll = view.findViewById(R.id.scroll);
        rv_series_title = view.findViewById(R.id.rv_series_title);
        viewPager = view.findViewById(R.id.viewPager);
        rv = view.findViewById(R.id.rv);
        rv_series = view.findViewById(R.id.rv_series);
        rv_stars = view.findViewById(R.id.rv_stars);
        wormDotsIndicator = view.findViewById(R.id.wormDotsIndicator);

        init_focus();

        init_slider();

        // series are taken from the first index of homeListModels2
        try {
            LinearLayoutManager linearlayout = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
            // An empty series list makes last_index -1. get then throws, and the catch leaves the
            // series row without an adapter.
            int last_index = Setting.homeListModels2.get(0).getPostersModels().size() - 1;

            // The list is shared and outlives this view. The end marker PostersModel(true) is
            // added only when the last item is not one already; otherwise each re-creation would
            // add another.
            if (!Setting.homeListModels2.get(0).getPostersModels().get(last_index).isLast()) {
                Setting.homeListModels2.get(0).getPostersModels().add(new PostersModel(true));
            }

            seriesAdapter = new MovieAdapter(getContext(), Setting.homeListModels2.get(0).getPostersModels(), rv_series, 0,
                    Setting.homeListModels2.get(0).getId(), Setting.homeListModels2.get(0).getTitle(), true);
            seriesAdapter.setFragmentBeHide(true);
            MainFragment.rv_series.setLayoutManager(linearlayout);
            MainFragment.rv_series.setAdapter(seriesAdapter);
            rv_series.getAdapter().notifyDataSetChanged();
            rv_series_title.setText(Setting.homeListModels2.get(0).getTitle());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // scroll auto to rv top right

        HorizontalScrollView scroll_series = view.findViewById(R.id.scroll_series);

        // The delay lets the row lay out so getRight is its real width. The row then opens
        // scrolled to its right end.
        scroll_series.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll_series.smoothScrollTo(rv_series.getRight(), 0);
            }
        }, 10);

        //stars
        starsAdapter = new StarsAdapter(getContext(), Setting.starsModels, rv_stars, true);
        LinearLayoutManager linearlayout = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_stars.setLayoutManager(linearlayout);
        rv_stars.setAdapter(starsAdapter);
        rv_stars.getAdapter().notifyDataSetChanged();

        HorizontalScrollView scroll_stars = view.findViewById(R.id.scroll_series);

        // scroll auto to rv top right
        scroll_stars.postDelayed(new Runnable() {
            @Override
            public void run() {

                scroll_stars.smoothScrollTo(rv_stars.getRight(), 0);
            }
        }, 10);

        try {

            ArrayList<HomeListModel> list_home = new ArrayList<>();
            // Only the first home list is shown at start, and num_load records which one comes
            // next.
            list_home.add(Setting.homeListModels.get(num_load));
            num_load++;

            adapter = new HomeAdapter(getContext(), list_home, rv);

            LinearLayoutManager linearlayout1 = new LinearLayoutManager(getContext());
            linearlayout1.setAutoMeasureEnabled(false);
            rv.setLayoutManager(linearlayout1);
            rv.setAdapter(adapter);
            rv.getAdapter().notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void init_slider() {

        // Only the first adapter is attached here. If the pager gains focus while this flag is
        // true, the slider is rebuilt with the first adapter, which resets the flag.
        is_viewPagerAdapter2 = false;

        viewPagerAdapter = new ViewPagerAdapter(getContext(), Setting.sliderModels);
        viewPagerAdapter2 = new ViewPagerAdapter(getContext(), Setting.sliderModels2);
        viewPager.setAdapter(viewPagerAdapter);
        wormDotsIndicator.attachTo(viewPager);
        wormDotsIndicator.setVisibility(View.VISIBLE);


        // Auto-advance counts down from here. With 4 slides it shows item 4 (clamped by ViewPager
        // to 3), then 3, 2, 1 and 0, then restarts at 4. The last slide therefore stays for two
        // ticks.
        currentPage = Setting.sliderModels.size();

        // The pager takes focus itself instead of its pages. The current slide's play button is
        // therefore highlighted by hand below, and clicks are forwarded to it.
        viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        viewPager.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                viewPager.getCurrentItem();

                if (is_viewPagerAdapter2 && b) {
                    MainActivity.getInstance().is_slider_selected = true;
                    viewPagerFocused = true;

                    if (timer != null) {
                        timer.cancel();
                    }

                    if (timer != null) {
                        timer.cancel();
                    }
                    // Rebuilding attaches a new adapter and starts a new Timer. The old timer is
                    // cancelled just above so that only one drives the pager.
                    init_slider();

                    scroll.smoothScrollTo(0, 0);

                    MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_slider_card ,
                            MainActivity.getInstance().menu_slider_text ,
                            MainActivity.getInstance().menu_slider_icon);

                } else {

                    try {
                        // Each slider model keeps its page view. A page that is not created yet
                        // gives null here, and the catch skips the highlight.
                        MaterialCardView card = Setting.sliderModels.get(viewPager.getCurrentItem()).getView().findViewById(R.id.play);
                        TextView txt_play = Setting.sliderModels.get(viewPager.getCurrentItem()).getView().findViewById(R.id.play_txt);
                        ImageView img_play = Setting.sliderModels.get(viewPager.getCurrentItem()).getView().findViewById(R.id.play_icon);

                        if (b) {

                            if (!first) {
                                currentPage = viewPager.getCurrentItem();
                                first = false;
                            }
                            pos_viewpager = viewPager.getCurrentItem();

                            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                            txt_play.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                            img_play.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                            card.setCardElevation(10);
                            MainActivity.getInstance().setFocusInItemMenu(MainActivity.getInstance().menu_slider_card ,
                                    MainActivity.getInstance().menu_slider_text ,
                                    MainActivity.getInstance().menu_slider_icon);

                        } else {

                            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                            txt_play.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            img_play.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                            card.setCardElevation(0);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialCardView card = Setting.sliderModels.get(viewPager.getCurrentItem()).getView().findViewById(R.id.play);
                card.callOnClick();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                currentPage = viewPager.getCurrentItem();

                TextView txt_play;
                ImageView img_play;
                try {
                    // This clears the highlight from the page that last had focus (pos_viewpager).
                    // The text and icon come from the newly selected page.
                    MaterialCardView card = Setting.sliderModels.get(pos_viewpager).getView().findViewById(R.id.play);
                    txt_play = Setting.sliderModels.get(viewPager.getCurrentItem()).getView().findViewById(R.id.play_txt);
                    img_play = Setting.sliderModels.get(viewPager.getCurrentItem()).getView().findViewById(R.id.play_icon);

                    card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    txt_play.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    img_play.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                    card.setCardElevation(0);

                } catch (Exception e) {
                    e.printStackTrace();
                    // The return is needed. Because the catch returns, txt_play and img_play are
                    // definitely assigned after this block; without it the code below would not
                    // compile.
                    return;
                }

                try {
                    if (viewPager.isFocused()) {
                        MaterialCardView card1 = Setting.sliderModels.get(viewPager.getCurrentItem()).getView().findViewById(R.id.play);
                        card1.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                        txt_play.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        img_play.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                        card1.setCardElevation(10);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Created on the main thread so Update runs there. The Timer fires on its own thread,
        // which must not touch the pager directly.
        final Handler handler = new Handler();

        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == -1) {
                    currentPage = Setting.sliderModels.size();
                }
                viewPager.setCurrentItem(currentPage--, true);
            }
        };

        // Each init_slider call starts a new Timer thread, so any earlier one must be cancelled
        // first.
        timer = new Timer(); // This will create a new Thread

        for (InfoModel o : Setting.getInfoModels(getContext())) {

            switch (o.getName()) {

                case "TIME_SLIDER":
                    // TIME_SLIDER must be a positive whole number. parseLong throws on other text,
                    // and Timer.schedule rejects a period of 0 or less.
                    PERIOD_MS = Long.parseLong(o.getValue()) * 1000;
                    break;

            }
        }

        // DELAY_MS is 0, so the first tick moves the pager straight away.
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

    }

    private void init_focus() {

        lin_up.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Focus reaching lin_up above the slider opens the search screen.
                    MainActivity.getInstance().loadFragment(new SearchFragment(), MainActivity.getInstance().menu_search_card,
                            MainActivity.getInstance().menu_search_text, MainActivity.getInstance().menu_search_icon);
                }
            }
        });

        rv_series_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {

                    // rv_series_title is a relay. Reached from the slider, it sends focus down to
                    // the first series card; reached from below, it sends focus back to the pager.
                    if (viewPagerFocused) {
                        // This returns null while the first card is not laid out, and focus then
                        // stays on the title. viewPagerFocused still becomes false.
                        RecyclerView.ViewHolder cardHolder = rv_series.findViewHolderForAdapterPosition(0);
                        if (cardHolder != null) {
                            View cardView = cardHolder.itemView;
                            View card = cardView.findViewById(R.id.card);
                            card.requestFocus();
                        }
                        viewPagerFocused = false;

                    } else {
                        viewPager.requestFocus();
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_main, container, false);

        init();

        // The cast throws if the host is not a MainActivity. The fragment then carries on without
        // the data listener.
        try {

            ((MainActivity) getActivity()).setOnDataListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This must run before the delayed block below, because that block's frm1.requestFocus
        // fires the listener set here.
        init_frm();

        // first time on load menu
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (MainActivity.getInstance().is_menu_open){
                    MainActivity.getInstance().toggle_menu();
                }
                MainActivity.getInstance().frm1.requestFocus();
            }
        }, 100);

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {

                if (i == KeyEvent.KEYCODE_BACK){
                    Toast.makeText(getContext(), "ds", Toast.LENGTH_SHORT).show();
                }

                // Returning false leaves every key, back included, to the default handling.
                return false;
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The Timer thread runs until cancelled and would keep posting page changes to a destroyed
        // pager.
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // This stops auto-advance while paused; only init_slider starts a new timer.
        if (timer != null) {
            timer.cancel();
        }

    }

    public void init_frm() {

        if (MainActivity.getInstance().is_slider_selected) {

            MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        viewPager.requestFocus();
                        scroll.scrollTo(0, 0);
                        viewPagerFocused = true;
                    }
                }
            });
        } else {

            // control frm1
            MainActivity.getInstance().frm1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view1, boolean b) {

                    if (b) {

                        // The pager is unfocusable while focus moves, so the request cannot land
                        // on it. It is made focusable again below.
                        viewPager.setFocusable(false);

                        viewPagerFocused = false;
                        frmFocused = true;

                        try {
                            // Setting.view holds the card to return to. When it is null the
                            // exception falls to the catch, which focuses the first series card
                            // instead.
                            Setting.view.requestFocus();
                        } catch (Exception e) {

                            RecyclerView.ViewHolder cardHolder = rv_series.findViewHolderForAdapterPosition(0);
                            if (cardHolder != null) {
                                View cardView = cardHolder.itemView;
                                View card = cardView.findViewById(R.id.card);
                                card.requestFocus();
                            }
                        }
                        viewPager.setFocusable(true);

                    }
                }
            });

        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden){

            try {
                // Focus returns to the saved card, and a null Setting.view is caught.
                Setting.view.requestFocus();

            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }
}
