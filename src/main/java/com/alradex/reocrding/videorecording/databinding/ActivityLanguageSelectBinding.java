/*
 * Binds the views of R.layout.activity_language_select to fourteen public final fields under a
 * RelativeLayout root. Callers go through inflate, which inflates the layout and forwards its root
 * to bind, or call bind directly on an existing hierarchy. bind looks up each id in a fixed order
 * and either builds the binding with every view present or throws, naming the first id it could
 * not find. Nothing is mutable after construction, and no state is shared between instances.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.alradex.reocrding.videorecording.R;

public final class ActivityLanguageSelectBinding implements ViewBinding {
    /**
     * Holds the view bind was given. getRoot returns it typed as RelativeLayout, matching the cast
     * in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * These references are guaranteed non-null only because bind refuses to construct the object
     * if any lookup returns null.
     */
    @NonNull
    public final TextView adNotificationView1;

    @NonNull
    public final RelativeLayout adRl2;

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final TextView body;

    @NonNull
    public final AppCompatButton ctaww;

    @NonNull
    public final LinearLayoutCompat framFbnative2;

    @NonNull
    public final MaterialButton icDone;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RelativeLayout llAction;

    @NonNull
    public final TemplateView myTemplate2;

    @NonNull
    public final TextView primary;

    @NonNull
    public final RelativeLayout relStart;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer1;

    /**
     * Plain assignment of already-checked views. Calling it with nulls is impossible from outside,
     * since the constructor is private and bind is the only caller.
     */
    private ActivityLanguageSelectBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView adNotificationView1,
                                          @NonNull RelativeLayout adRl2,
                                          @NonNull ConstraintLayout background,
                                          @NonNull TextView body,
                                          @NonNull AppCompatButton ctaww,
                                          @NonNull LinearLayoutCompat framFbnative2,
                                          @NonNull MaterialButton icDone,
                                          @NonNull AppCompatImageView ivBack,
                                          @NonNull RelativeLayout llAction,
                                          @NonNull TemplateView myTemplate2,
                                          @NonNull TextView primary,
                                          @NonNull RelativeLayout relStart,
                                          @NonNull RecyclerView rvLanguage,
                                          @NonNull ShimmerFrameLayout shimmerViewContainer1) {
        this.rootView = rootView;
        this.adNotificationView1 = adNotificationView1;
        this.adRl2 = adRl2;
        this.background = background;
        this.body = body;
        this.ctaww = ctaww;
        this.framFbnative2 = framFbnative2;
        this.icDone = icDone;
        this.ivBack = ivBack;
        this.llAction = llAction;
        this.myTemplate2 = myTemplate2;
        this.primary = primary;
        this.relStart = relStart;
        this.rvLanguage = rvLanguage;
        this.shimmerViewContainer1 = shimmerViewContainer1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Gives back the root view itself, which is the view to hand to setContentView or to a
        // parent.
        return rootView;
    }

    @NonNull
    public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no parent-derived layout params and is left detached.
        // Attaching it is the caller's job.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // inflate is told not to attach, so it returns the new root. Attaching is done below by
        // addView, which keeps the returned value the layout's root in both cases.
        View view = inflater.inflate(R.layout.activity_language_select, parent, false);
        // When attachToParent is true, parent has to be non-null. Otherwise this call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break, it names the missing view for the
        // error message.
        int id;
        // Breaking out of this block is the only route to the exception. Falling through to the
        // return requires all fourteen lookups to succeed.
        missingId:
        {
            // The lookup order decides which id is reported when several are absent: the earliest
            // one in this sequence wins.
            id = R.id.ad_notification_view1;
            TextView adNotificationView1 = ViewBindings.findChildViewById(rootView, id);
            if (adNotificationView1 == null) {
                break missingId;
            }

            id = R.id.ad_rl2;
            RelativeLayout adRl2 = ViewBindings.findChildViewById(rootView, id);
            if (adRl2 == null) {
                break missingId;
            }

            id = R.id.background;
            ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.ctaww;
            AppCompatButton ctaww = ViewBindings.findChildViewById(rootView, id);
            if (ctaww == null) {
                break missingId;
            }

            id = R.id.fram_fbnative2;
            LinearLayoutCompat framFbnative2 = ViewBindings.findChildViewById(rootView, id);
            if (framFbnative2 == null) {
                break missingId;
            }

            id = R.id.ic_done;
            MaterialButton icDone = ViewBindings.findChildViewById(rootView, id);
            if (icDone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_action;
            RelativeLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.my_template2;
            TemplateView myTemplate2 = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate2 == null) {
                break missingId;
            }

            id = R.id.primary;
            TextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.relStart;
            RelativeLayout relStart = ViewBindings.findChildViewById(rootView, id);
            if (relStart == null) {
                break missingId;
            }

            id = R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container1;
            ShimmerFrameLayout shimmerViewContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer1 == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout. A different root type makes this cast fail with
            // ClassCastException after all lookups have passed.
            return new ActivityLanguageSelectBinding((RelativeLayout) rootView, adNotificationView1,
                    adRl2, background, body, ctaww, framFbnative2, icDone, ivBack, llAction,
                    myTemplate2, primary, relStart, rvLanguage, shimmerViewContainer1);
        }
        // Example: if every view through ctaww exists but fram_fbnative2 does not, id holds
        // R.id.fram_fbnative2, and getResourceName yields its full name of the form
        // package:id/fram_fbnative2 for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails hard instead of returning a binding with null fields, so a layout and binding that
        // disagree show up at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
