package com.alradex.reocrding.videorecording.admodule;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Stand-in for the ad service: no ad network is reached, so every ad fails and each caller takes
 * the path it already has for a failed ad.
 */
public class AllAdCommonClass {

    public interface MyListener {
        void callback();

        void onFail();
    }

    /**
     * No interstitial is available: onFail runs on the main thread.
     */
    public static void AdShowdialogCustomActivityQue(Activity activity, MyListener listener) {
        activity.runOnUiThread(listener::onFail);
    }

    /**
     * No native ad: the shimmer stops and the ad views are hidden.
     */
    public static void NativeLoad(Activity activity, TemplateView templateView, LinearLayoutCompat adLayout, ShimmerFrameLayout shimmer) {
        hideAd(shimmer, templateView, adLayout);
    }

    /**
     * No banner: the shimmer stops and the banner container is hidden.
     */
    public static void showAdmobBanner(Activity activity, ViewGroup bannerContainer, ShimmerFrameLayout shimmer, boolean collapsible) {
        hideAd(shimmer, bannerContainer);
    }

    private static void hideAd(ShimmerFrameLayout shimmer, View... adViews) {
        if (shimmer != null) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }
        for (View view : adViews) {
            if (view != null) view.setVisibility(View.GONE);
        }
    }
}
