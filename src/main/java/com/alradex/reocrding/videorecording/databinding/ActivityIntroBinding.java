/*
 * Gives direct, typed access to the views of the R.layout.activity_intro hierarchy. The
 * constructor is private, so an instance comes only from inflate or bind: inflate builds the
 * hierarchy and hands its root to bind, which looks up every required id, stops at the first one
 * it cannot find, and otherwise passes all found views to the constructor. The root and all
 * fifteen view fields are final and set once, so a binding always refers to the hierarchy it was
 * bound to. It keeps no other state.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.alradex.reocrding.videorecording.R;

public final class ActivityIntroBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root
     * view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null, because bind reaches the constructor only after each of
     * its lookups has returned a view.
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
    public final MaterialButton btnContinue;

    @NonNull
    public final AppCompatButton ctaww;

    @NonNull
    public final LinearLayout dotLayout;

    @NonNull
    public final LinearLayoutCompat framFbnative1;

    @NonNull
    public final TemplateView myTemplate1;

    @NonNull
    public final TextView primary;

    @NonNull
    public final RelativeLayout relStart;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer1;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the references. It does no checks of its own because bind has already rejected
     * any null view before calling it.
     */
    private ActivityIntroBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView adNotificationView1,
                                 @NonNull RelativeLayout adRl2,
                                 @NonNull ConstraintLayout background,
                                 @NonNull TextView body,
                                 @NonNull MaterialButton btnContinue,
                                 @NonNull AppCompatButton ctaww,
                                 @NonNull LinearLayout dotLayout,
                                 @NonNull LinearLayoutCompat framFbnative1,
                                 @NonNull TemplateView myTemplate1,
                                 @NonNull TextView primary,
                                 @NonNull RelativeLayout relStart,
                                 @NonNull ShimmerFrameLayout shimmerViewContainer1,
                                 @NonNull TextView txtSubTitle,
                                 @NonNull TextView txtTitle,
                                 @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.adNotificationView1 = adNotificationView1;
        this.adRl2 = adRl2;
        this.background = background;
        this.body = body;
        this.btnContinue = btnContinue;
        this.ctaww = ctaww;
        this.dotLayout = dotLayout;
        this.framFbnative1 = framFbnative1;
        this.myTemplate1 = myTemplate1;
        this.primary = primary;
        this.relStart = relStart;
        this.shimmerViewContainer1 = shimmerViewContainer1;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object that bind received, so this is the view a caller places on
        // screen or adds to a parent.
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment. The inflated root therefore gets no layout
        // params from a parent, and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // False is always passed here, even when attachToParent is true, so inflate returns the
        // new root view rather than the parent. A non-null parent still supplies the layout params
        // for that root.
        View view = inflater.inflate(R.layout.activity_intro, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id of the
        // view that was not found.
        int id;
        // Any break skips the return and drops to the error path below. Reaching the return means
        // that every lookup succeeded.
        missingId:
        {
            // The ids are checked in this fixed order, and only the first missing one is reported.
            // Later ids are not looked up once a break happens.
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

            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.ctaww;
            AppCompatButton ctaww = ViewBindings.findChildViewById(rootView, id);
            if (ctaww == null) {
                break missingId;
            }

            id = R.id.dotLayout;
            LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
            if (dotLayout == null) {
                break missingId;
            }

            id = R.id.fram_fbnative1;
            LinearLayoutCompat framFbnative1 = ViewBindings.findChildViewById(rootView, id);
            if (framFbnative1 == null) {
                break missingId;
            }

            id = R.id.my_template1;
            TemplateView myTemplate1 = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate1 == null) {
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

            id = R.id.shimmer_view_container1;
            ShimmerFrameLayout shimmerViewContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer1 == null) {
                break missingId;
            }

            id = R.id.txtSubTitle;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must really be a LinearLayout. Any other type makes this cast throw
            // ClassCastException even when all ids were found.
            return new ActivityIntroBinding((LinearLayout) rootView, adNotificationView1, adRl2,
                    background, body, btnContinue, ctaww, dotLayout, framFbnative1, myTemplate1,
                    primary, relStart, shimmerViewContainer1, txtSubTitle, txtTitle, viewPager);
        }
        // Turns the numeric id into a readable name. For example, if ad_notification_view1, ad_rl2
        // and background are found but body is not, id still equals R.id.body, and the message
        // ends with a name of the form package:id/body.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned. A layout that lacks any one of these ids always fails
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
