/*
 * Binds the fourteen views of R.layout.activity_main, under a RelativeLayout root, to public final
 * fields. The views include recording controls, a record-time text, a ViewPager2, bottom
 * navigation and a banner container. The only ways in are the two inflate overloads and bind:
 * inflate creates the hierarchy and delegates to bind, and bind collects each view by id before
 * calling the private constructor. A missing id aborts with an exception naming it, so a returned
 * binding always has every field filled. Fields never change after construction.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;
import com.alradex.reocrding.videorecording.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout. bind casts the root to that type before storing it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null by construction, like every other view field here: bind never calls the constructor
     * if a lookup fails.
     */
    @NonNull
    public final LinearLayoutCompat bannerContainer;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final AppCompatImageView ivPauseRecording;

    @NonNull
    public final AppCompatImageView ivPlayRecording;

    @NonNull
    public final AppCompatImageView ivScreenshot;

    /**
     * Typed as CardView despite the iv prefix, so code using it gets CardView methods, not image
     * ones.
     */
    @NonNull
    public final CardView ivStartRecording;

    @NonNull
    public final AppCompatImageView ivStopRecording;

    /**
     * Also a CardView. Its declared type must match the layout's view class for the lookup in bind
     * to be usable.
     */
    @NonNull
    public final CardView llRecoding;

    @NonNull
    public final ShimmerFrameLayout shimmerContainerBanner;

    @NonNull
    public final AppCompatTextView tvRecordTime;

    @NonNull
    public final TextView txtAd;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views bind found, without further checks. Since it is private, the checks in bind
     * are the only guard.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView,
                                @NonNull LinearLayoutCompat bannerContainer,
                                @NonNull BottomNavigationView bottomNavigation,
                                @NonNull MaterialDivider divider, @NonNull RelativeLayout footer,
                                @NonNull AppCompatImageView ivPauseRecording,
                                @NonNull AppCompatImageView ivPlayRecording,
                                @NonNull AppCompatImageView ivScreenshot,
                                @NonNull CardView ivStartRecording,
                                @NonNull AppCompatImageView ivStopRecording,
                                @NonNull CardView llRecoding,
                                @NonNull ShimmerFrameLayout shimmerContainerBanner,
                                @NonNull AppCompatTextView tvRecordTime, @NonNull TextView txtAd,
                                @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bottomNavigation = bottomNavigation;
        this.divider = divider;
        this.footer = footer;
        this.ivPauseRecording = ivPauseRecording;
        this.ivPlayRecording = ivPlayRecording;
        this.ivScreenshot = ivScreenshot;
        this.ivStartRecording = ivStartRecording;
        this.ivStopRecording = ivStopRecording;
        this.llRecoding = llRecoding;
        this.shimmerContainerBanner = shimmerContainerBanner;
        this.tvRecordTime = tvRecordTime;
        this.txtAd = txtAd;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same object bind received. It is the view that goes on screen or into a parent.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must attach the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested here, so the call returns the layout's own root. A
        // non-null parent is used only for layout params.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Lives outside the block so that the error path can read which id was being looked up
        // when the break happened.
        int id;
        // Each lookup below either succeeds and continues, or breaks to the exception code after
        // the block. There is no other exit but the return.
        missingId:
        {
            // Ids are tried strictly in this order. The first absent one ends the search, and the
            // rest are left unchecked.
            id = R.id.banner_container;
            LinearLayoutCompat bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.footer;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.iv_pause_recording;
            AppCompatImageView ivPauseRecording = ViewBindings.findChildViewById(rootView, id);
            if (ivPauseRecording == null) {
                break missingId;
            }

            id = R.id.iv_play_recording;
            AppCompatImageView ivPlayRecording = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayRecording == null) {
                break missingId;
            }

            id = R.id.iv_screenshot;
            AppCompatImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (ivScreenshot == null) {
                break missingId;
            }

            id = R.id.iv_start_recording;
            // The found view's declared type must be CardView here. This holds the same way for
            // ll_recoding.
            CardView ivStartRecording = ViewBindings.findChildViewById(rootView, id);
            if (ivStartRecording == null) {
                break missingId;
            }

            id = R.id.iv_stop_recording;
            AppCompatImageView ivStopRecording = ViewBindings.findChildViewById(rootView, id);
            if (ivStopRecording == null) {
                break missingId;
            }

            id = R.id.ll_recoding;
            CardView llRecoding = ViewBindings.findChildViewById(rootView, id);
            if (llRecoding == null) {
                break missingId;
            }

            id = R.id.shimmer_container_banner;
            ShimmerFrameLayout shimmerContainerBanner = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainerBanner == null) {
                break missingId;
            }

            id = R.id.tvRecordTime;
            AppCompatTextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = R.id.txtAd;
            TextView txtAd = ViewBindings.findChildViewById(rootView, id);
            if (txtAd == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting requires the root to be a RelativeLayout. A different root type throws
            // ClassCastException here.
            return new ActivityMainBinding((RelativeLayout) rootView, bannerContainer,
                    bottomNavigation, divider, footer, ivPauseRecording, ivPlayRecording,
                    ivScreenshot, ivStartRecording, ivStopRecording, llRecoding,
                    shimmerContainerBanner, tvRecordTime, txtAd, viewPager);
        }
        // Example: with everything through iv_screenshot present and iv_start_recording absent, id
        // still equals R.id.iv_start_recording, and its resource name
        // (package:id/iv_start_recording form) goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the mismatch immediately, and no partly filled binding ever escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
