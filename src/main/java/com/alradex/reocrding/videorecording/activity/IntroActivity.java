/*
 * Runs the first-launch introduction: a ViewPager of three images with dot indicators, a title and
 * subtitle per page, and a native ad slot. The page-change listener redraws the dots and swaps the
 * texts and button label. The button either advances one page or, on the last page, records that
 * the intro was shown and routes to language selection, the permission request or the main screen.
 * imageList is shared by the adapter, the dots and both listeners, so its length sets the page
 * count everywhere.
 */
package com.alradex.reocrding.videorecording.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.admodule.AllAdCommonClass;
import com.alradex.reocrding.videorecording.language.LanguageSelectActivity;
import com.alradex.reocrding.videorecording.utils.PreferencesManager;
import com.alradex.reocrding.videorecording.utils.Utils;

public class IntroActivity extends BaseActivity {

    private ViewPager       viewPager;
    private TextView        txtTitle, txtSubTitle;
    private LinearLayout    dotLayout;
    private TextView[]      dots;
    private MaterialButton  btnContinue;
    private int[]           imageList;
    MyViewPagerAdapter      viewPagerAdapter;
    private PreferencesManager  preferencesManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        viewPagerAdapter = new MyViewPagerAdapter();
        preferencesManager = new PreferencesManager(this);

        ShimmerFrameLayout shimmer_view_container = findViewById(R.id.shimmer_view_container1);
        // The shimmer is started here, and its container is handed to NativeLoad along with both
        // ad views.
        shimmer_view_container.startShimmer();

        AllAdCommonClass.NativeLoad(IntroActivity.this, findViewById(R.id.my_template1), findViewById(R.id.fram_fbnative1), shimmer_view_container);

        viewPager = findViewById(R.id.viewPager);
        dotLayout = findViewById(R.id.dotLayout);
        txtTitle = findViewById(R.id.txtTitle);
        txtSubTitle = findViewById(R.id.txtSubTitle);
        btnContinue = findViewById(R.id.btnContinue);
        initView();
    }

    public void initView() {

        imageList = new int[]{R.drawable.img_intro_night_1, R.drawable.img_intro_night_2, R.drawable.img_intro_night_3};
        // Dots are drawn for page 0 before the adapter is attached, and the listener redraws them
        // on each later page change.
        addPagerDots(0);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                addPagerDots(position);
                // The last index selects the finishing label and the third texts. Earlier pages
                // fall to the else branch, so with three images index 0 gets the first texts and
                // index 1 the second.
                if (position == imageList.length - 1) {
                    btnContinue.setText(getResources().getString(R.string.action_get_Started));
                    txtTitle.setText(getResources().getString(R.string.intro_title_3));
                    txtSubTitle.setText(getResources().getString(R.string.intro_sub_title_3));
                } else {
                    btnContinue.setText(getResources().getString(R.string.action_continue));
                    if (position == 0) {
                        txtTitle.setText(getResources().getString(R.string.intro_title_1));
                        txtSubTitle.setText(getResources().getString(R.string.intro_sub_title_1));
                    } else {
                        txtTitle.setText(getResources().getString(R.string.intro_title_2));
                        txtSubTitle.setText(getResources().getString(R.string.intro_sub_title_2));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        btnContinue.setOnClickListener(view -> {
            // On the last page the button leaves the intro. Otherwise it moves one page forward,
            // which fires onPageSelected and updates the texts and dots.
            if ((imageList.length - 1) == viewPager.getCurrentItem()) {
                goToNextPage();
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

    }

    /**
     * Rebuilds every dot on each call rather than recolouring them. Both colour arrays are indexed
     * by the page, not the dot, so each needs at least imageList.length entries: on page 1, all
     * three dots take inactiveColors[1], and dot 1 is then set to activeColors[1].
     */
    public void addPagerDots(int current_position) {
        dots = new TextView[imageList.length];
        int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = getResources().getIntArray(R.array.array_dot_inactive);
        dotLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // Each dot is the HTML bullet entity rendered as text at size 35.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(inactiveColors[current_position]);
            dotLayout.addView(dots[i]);
        }
        if (dots.length > 0) dots[current_position].setTextColor(activeColors[current_position]);
    }


    /**
     * Each page is a single inflated view that also serves as the page key, which is why
     * isViewFromObject compares identity and destroyItem removes the key itself.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and added explicitly below, so the same view can be
            // returned as the key.
            ViewGroup layout = (ViewGroup) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_intro_image, container, false);
            // Glide loads the drawable by its resource id.
            Glide.with(IntroActivity.this).load(imageList[position]).into((ImageView) layout.findViewById(R.id.imgIntro));
            container.addView(layout);
            return layout;
        }

        @Override
        public int getCount() {
            return imageList.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }


    private void goToNextPage() {
        // The flag is saved before routing, so every branch below leaves the intro marked as
        // shown.
        preferencesManager.setIntroShown(true);
        if (!PreferencesManager.getInstance(this).isLanguageSelected()) {
            Intent intent = new Intent(this, LanguageSelectActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Permission is checked only once a language has been selected, and each branch
            // finishes the intro so Back does not return to it.
            if (!(Utils.checkPermissionGranted(this))) {
                Intent intent = new Intent(this, Permission_Activity.class);
                intent.putExtra("isFromSplash", true);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the toolbar home item is handled here: it sets RESULT_OK and goes back, and every
        // other item falls to the default handling.
        if (itemId != android.R.id.home) return super.onOptionsItemSelected(item);
        setResult(RESULT_OK);
        onBackPressed();
        return true;
    }

}
