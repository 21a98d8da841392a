package app.posters;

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

import app.ui.adapter.HomeRowAdapter;
import app.ui.adapter.PosterAdapter;
import app.ui.adapter.SliderPagerAdapter;
import app.ui.adapter.StarsAdapter;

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
public class HomeFragment3 extends Fragment {

    public static SliderPagerAdapter viewPagerAdapter, bottomAdapter;
    RecyclerView rv;
    public static RecyclerView rv_stars, postersRecycler;
    public static ViewPager sliderPager;

    View view;
    HomeRowAdapter adapter;
    PosterAdapter seriesAdapter;
    StarsAdapter starsAdapter;
    public int pos_viewpager = 0;
    LinearLayout lin, loading, lin_up;
    TextView rv_series_title;
    /**
     * Index in Setting.homeListModels of the next home list to show. init resets it to 0, shows
     * list 0 and leaves it at 1.
     */
    public static int lastPosition;
    int currentPage = 0;
    Timer timer;
    final long DELAY_MS = 0;//delay in milliseconds before task is to be executed
    /**
     * Default slide period. The TIME_SLIDER setting replaces it, given in seconds, so "5" gives
     * 5000 ms.
     */
    long PERIOD_MS = 3000;
    public static WormDotsIndicator dotsIndicator;
    /**
     * viewPagerFocused tells the rv_series_title relay which way focus is moving; true means focus
     * came from the slider.
     */
    boolean viewPagerFocused = true, first = true;
    public static boolean slidePending;
    public static ScrollView scrollView;
    public static LinearLayout l;
    public static boolean focusLocked;
    public static View v;

    private void init() {

        lastPosition = 0;

        l = view.findViewById(R.id.l);
        lin_up = view.findViewById(R.id.lin_up);
        loading = view.findViewById(R.id.loading);
        lin = view.findViewById(R.id.lin);
        scrollView = view.findViewById(R.id.scroll);
        rv_series_title = view.findViewById(R.id.rv_series_title);
        sliderPager = view.findViewById(R.id.viewPager);
        rv = view.findViewById(R.id.rv);
        postersRecycler = view.findViewById(R.id.rv_series);
        rv_stars = view.findViewById(R.id.rv_stars);
        dotsIndicator = view.findViewById(R.id.wormDotsIndicator);

        init_focus();

        setupSlider();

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

            seriesAdapter = new PosterAdapter(getContext(), Setting.homeListModels2.get(0).getPostersModels(), postersRecycler, 0,
                    Setting.homeListModels2.get(0).getId(), Setting.homeListModels2.get(0).getTitle(), true);
            seriesAdapter.setUseReplace(true);
            postersRecycler.setLayoutManager(linearlayout);
            postersRecycler.setAdapter(seriesAdapter);
            postersRecycler.getAdapter().notifyDataSetChanged();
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
                scroll_series.smoothScrollTo(postersRecycler.getRight(), 0);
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
            // Only the first home list is shown at start, and lastPosition records which one comes
            // next.
            list_home.add(Setting.homeListModels.get(lastPosition));
            lastPosition++;

            adapter = new HomeRowAdapter(getContext(), list_home, rv);

            LinearLayoutManager linearlayout1 = new LinearLayoutManager(getContext());
            linearlayout1.setAutoMeasureEnabled(false);
            rv.setLayoutManager(linearlayout1);
            rv.setAdapter(adapter);
            rv.getAdapter().notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void setupSlider() {

        // Only the first adapter is attached here. If the pager gains focus while this flag is
        // true, the slider is rebuilt with the first adapter, which resets the flag.
        slidePending = false;

        viewPagerAdapter = new SliderPagerAdapter(getContext(), Setting.sliderModels);
        bottomAdapter = new SliderPagerAdapter(getContext(), Setting.sliderModels2);
        sliderPager.setAdapter(viewPagerAdapter);
        dotsIndicator.setViewPager(sliderPager);
        dotsIndicator.setVisibility(View.VISIBLE);


        // Auto-advance counts down from here. With 4 slides it shows item 4 (clamped by ViewPager
        // to 3), then 3, 2, 1 and 0, then restarts at 4. The last slide therefore stays for two
        // ticks.
        currentPage = Setting.sliderModels.size();

        // The pager takes focus itself instead of its pages. The current slide's play button is
        // therefore highlighted by hand below, and clicks are forwarded to it.
        sliderPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        sliderPager.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                sliderPager.getCurrentItem();

                if (slidePending && b) {
                    MainActivity.V().isMenuFocused = true;
                    viewPagerFocused = true;

                    if (timer != null) {
                        timer.cancel();
                    }

                    if (timer != null) {
                        timer.cancel();
                    }
                    // Rebuilding attaches a new adapter and starts a new Timer. The old timer is
                    // cancelled just above so that only one drives the pager.
                    setupSlider();

                    scrollView.smoothScrollTo(0, 0);

                    MainActivity.V().d0(MainActivity.V().menuCard2,
                            MainActivity.V().menuLabel2,
                            MainActivity.V().menuIcon9);

                } else {

                    try {
                        // Each slider model keeps its page view. A page that is not created yet
                        // gives null here, and the catch skips the highlight.
                        MaterialCardView card = Setting.sliderModels.get(sliderPager.getCurrentItem()).getView().findViewById(R.id.play);
                        TextView txt_play = Setting.sliderModels.get(sliderPager.getCurrentItem()).getView().findViewById(R.id.play_txt);
                        ImageView img_play = Setting.sliderModels.get(sliderPager.getCurrentItem()).getView().findViewById(R.id.play_icon);

                        if (b) {

                            if (!first) {
                                currentPage = sliderPager.getCurrentItem();
                                first = false;
                            }
                            pos_viewpager = sliderPager.getCurrentItem();

                            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
                            txt_play.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                            img_play.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
                            card.setCardElevation(10);
                            MainActivity.V().d0(MainActivity.V().menuCard2,
                                    MainActivity.V().menuLabel2,
                                    MainActivity.V().menuIcon9);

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

        sliderPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialCardView card = Setting.sliderModels.get(sliderPager.getCurrentItem()).getView().findViewById(R.id.play);
                card.callOnClick();
            }
        });

        sliderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                currentPage = sliderPager.getCurrentItem();

                TextView txt_play;
                ImageView img_play;
                try {
                    // This clears the highlight from the page that last had focus (pos_viewpager).
                    // txt_play and img_play then refer to the newly selected page.
                    MaterialCardView card = Setting.sliderModels.get(pos_viewpager).getView().findViewById(R.id.play);
                    TextView old_txt = Setting.sliderModels.get(pos_viewpager).getView().findViewById(R.id.play_txt);
                    ImageView old_img = Setting.sliderModels.get(pos_viewpager).getView().findViewById(R.id.play_icon);
                    txt_play = Setting.sliderModels.get(sliderPager.getCurrentItem()).getView().findViewById(R.id.play_txt);
                    img_play = Setting.sliderModels.get(sliderPager.getCurrentItem()).getView().findViewById(R.id.play_icon);

                    card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.any_color));
                    old_txt.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    old_img.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                    card.setCardElevation(0);
                    pos_viewpager = sliderPager.getCurrentItem();

                } catch (Exception e) {
                    e.printStackTrace();
                    // The return is needed. Because the catch returns, txt_play and img_play are
                    // definitely assigned after this block; without it the code below would not
                    // compile.
                    return;
                }

                try {
                    if (sliderPager.isFocused()) {
                        MaterialCardView card1 = Setting.sliderModels.get(sliderPager.getCurrentItem()).getView().findViewById(R.id.play);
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
                sliderPager.setCurrentItem(currentPage--, true);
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
                    // Focus reaching lin_up above the slider opens the search screen, as the
                    // search menu card does.
                    MainActivity.V().menuCard1.callOnClick();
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
                        RecyclerView.ViewHolder cardHolder = postersRecycler.findViewHolderForAdapterPosition(0);
                        if (cardHolder != null) {
                            View cardView = cardHolder.itemView;
                            View card = cardView.findViewById(R.id.card);
                            card.requestFocus();
                        }
                        viewPagerFocused = false;

                    } else {
                        sliderPager.requestFocus();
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

            ((MainActivity) getActivity()).e0(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This must run before the delayed block below, because that block's frm1.requestFocus
        // fires the listener set here.
        setCardFocusListener();

        // first time on load menu
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (MainActivity.V().isSidebarExpanded){
                    MainActivity.V().i0();
                }
                MainActivity.V().contentPane.requestFocus();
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

    public void setCardFocusListener() {

        if (MainActivity.V().isMenuFocused) {

            MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        sliderPager.requestFocus();
                        scrollView.scrollTo(0, 0);
                        viewPagerFocused = true;
                    }
                }
            });
        } else {

            // control frm1
            MainActivity.V().contentPane.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view1, boolean b) {

                    if (b) {

                        // The pager is unfocusable while focus moves, so the request cannot land
                        // on it. It is made focusable again below.
                        sliderPager.setFocusable(false);

                        viewPagerFocused = false;
                        focusLocked = true;

                        try {
                            // Setting.view holds the card to return to. When it is null the
                            // exception falls to the catch, which focuses the first series card
                            // instead.
                            Setting.view.requestFocus();
                        } catch (Exception e) {

                            RecyclerView.ViewHolder cardHolder = postersRecycler.findViewHolderForAdapterPosition(0);
                            if (cardHolder != null) {
                                View cardView = cardHolder.itemView;
                                View card = cardView.findViewById(R.id.card);
                                card.requestFocus();
                            }
                        }
                        sliderPager.setFocusable(true);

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
