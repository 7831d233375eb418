/*
 * Binds the four views of R.layout.activity_permission under a RelativeLayout root: a button, a
 * container and two text views. inflate builds the hierarchy and passes its root to bind. bind
 * finds each id in order and either constructs the binding or throws, naming the first id missing.
 */
package com.alradex.reocrding.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alradex.reocrding.videorecording.R;

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Guaranteed non-null, along with the other three fields, because bind checks each lookup
     * first.
     */
    @NonNull
    public final MaterialButton allowBtn;

    @NonNull
    public final LinearLayoutCompat loutTop;

    @NonNull
    public final AppCompatTextView needPermission;

    @NonNull
    public final AppCompatTextView permissionText;

    private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
                                      @NonNull MaterialButton allowBtn,
                                      @NonNull LinearLayoutCompat loutTop,
                                      @NonNull AppCompatTextView needPermission,
                                      @NonNull AppCompatTextView permissionText) {
        this.rootView = rootView;
        this.allowBtn = allowBtn;
        this.loutTop = loutTop;
        this.needPermission = needPermission;
        this.permissionText = permissionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root bind was given, which is the view to display.
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Never asks inflate to attach, so the layout's root is returned. addView below does the
        // attaching when requested.
        View view = inflater.inflate(R.layout.activity_permission, parent, false);
        // A null parent together with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // Retains the id being looked up, so that after a break the message can name it.
        int id;
        missingId:
        {
            // Order of checks: allow_btn, loutTop, need_permission, permission_text. Only the
            // first absent id is reported.
            id = R.id.allow_btn;
            MaterialButton allowBtn = ViewBindings.findChildViewById(rootView, id);
            if (allowBtn == null) {
                break missingId;
            }

            id = R.id.loutTop;
            LinearLayoutCompat loutTop = ViewBindings.findChildViewById(rootView, id);
            if (loutTop == null) {
                break missingId;
            }

            id = R.id.need_permission;
            AppCompatTextView needPermission = ViewBindings.findChildViewById(rootView, id);
            if (needPermission == null) {
                break missingId;
            }

            id = R.id.permission_text;
            AppCompatTextView permissionText = ViewBindings.findChildViewById(rootView, id);
            if (permissionText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new ActivityPermissionBinding((RelativeLayout) rootView, allowBtn, loutTop,
                    needPermission, permissionText);
        }
        // For example, if allow_btn and loutTop are found but need_permission is not, id equals
        // R.id.need_permission, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
