/*
 * Settings screen that binds rows and checkboxes to stored preferences and to the floating-button
 * service, then reacts to taps. onViewCreated runs init to look up views and seed the checkboxes
 * from PreferencesManager and from whether Floating_service is running, then click to attach
 * listeners, then shows the stored timer label. Turning the floating switch on goes through
 * floating(), which starts the service only when the overlay permission is held; otherwise it
 * unchecks the switch and shows a dialog leading to the system overlay settings under request code
 * 1003, whose answer returns in onActivityResult. The language row uses an Activity Result
 * launcher whose languageChanged result restarts the host activity.
 */
package com.alradex.reocrding.videorecording.fragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import com.alradex.reocrding.videorecording.Constant;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.activity.Privacy_Policy_Activity;
import com.alradex.reocrding.videorecording.language.LanguageSelectActivity;
import com.alradex.reocrding.videorecording.service.Floating_service;
import com.alradex.reocrding.videorecording.utils.PreferencesManager;
import com.alradex.reocrding.videorecording.utils.Utils;

public class Setting_Fragment extends Fragment {

    private CheckBox floatingbtn_switch, audio_switch, dark_switch;
    private LinearLayout timer_layout, audio_layout, floating_setting, dark_mode_setting, rete_review, loutChooseLanguage;
    private LinearLayout share_app_layout, privacy_policy;
    private TextView timer;
    /**
     * Permission dialog currently on screen, or null; hideDialog dismisses and clears it before a
     * new one is built, so this class references at most one at a time.
     */
    private AlertDialog dialog;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_setting_, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before click so the checkboxes are seeded before any listener exists; seeding
        // them later would fire floating() and rewrite the audio preference on every view
        // creation.
        init(view);
        click();
        // The label shows the stored string as is, such as "5 Sec." or "off", which are the same
        // strings the timer menu saves.
        timer.setText(PreferencesManager.getInstance(getActivity()).getTimerSeconds());

    }

    private void init(View view) {
        floatingbtn_switch = view.findViewById(R.id.floatingbtn_switch);
        timer_layout = view.findViewById(R.id.timer_layout);
        floating_setting = view.findViewById(R.id.floating_setting);
        timer = view.findViewById(R.id.timer);
        audio_layout = view.findViewById(R.id.audio_layout);
        audio_switch = view.findViewById(R.id.audio_switch);
        privacy_policy = view.findViewById(R.id.privacy_policy);
        share_app_layout = view.findViewById(R.id.share_app_layout);
        loutChooseLanguage = view.findViewById(R.id.loutChooseLanguage);
        dark_switch = view.findViewById(R.id.dark_switch);
        dark_mode_setting = view.findViewById(R.id.dark_mode_setting);
        rete_review = view.findViewById(R.id.rete_review);
        // The switch follows whether the service is actually running rather than a saved flag, and
        // this code only ever turns it on, never off.
        if (isServiceRunning(Floating_service.class)) {
            floatingbtn_switch.setChecked(true);
        }
        audio_switch.setChecked(PreferencesManager.getInstance(getActivity()).isAudioEnabled());
        dark_switch.setChecked(PreferencesManager.getInstance(getActivity()).isNightMode());

    }

    private void click() {

        share_app_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.shareUS(getContext());

            }
        });
        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Privacy_Policy_Activity.class));
            }
        });
        // Tapping the row flips the switch, and setChecked fires the change listener below, so
        // starting or stopping the service is driven from there.
        floating_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floatingbtn_switch.isChecked()) {
                    floatingbtn_switch.setChecked(false);
                } else if (!floatingbtn_switch.isChecked()) {
                    floatingbtn_switch.setChecked(true);
                    floating();
                }

            }
        });



        // Every checked change, whether from a tap or from code such as floating() unchecking the
        // box after a missing permission, routes into floating().
        floatingbtn_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                floating();
            }
        });

        // The row flips the checkbox and stores the new value; the checkbox's own change listener
        // stores the same value as well.
        audio_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audio_switch.isChecked()) {
                    audio_switch.setChecked(false);
                     PreferencesManager.getInstance(getContext()).setIsAudioEnabled(false);
                } else {
                    audio_switch.setChecked(true);
                    PreferencesManager.getInstance(getContext()).setIsAudioEnabled(true);

                }
            }
        });

        audio_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked here always equals the listener's isChecked argument, so the stored
                // flag matches the box's new state.
                if (audio_switch.isChecked()) {
                    PreferencesManager.getInstance(getContext()).setIsAudioEnabled(true);
                } else {
                    PreferencesManager.getInstance(getContext()).setIsAudioEnabled(false);

                }
            }
        });


        dark_mode_setting.setOnClickListener(view -> {
            // performClick toggles the checkbox and then runs its click listener, so the row and
            // the box go through one code path.
            dark_switch.performClick();
        });

        dark_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs the checkbox has already toggled, so isChecked is the
                // new state; it is saved first and the theme is then applied from the saved value.
                PreferencesManager.getInstance(getContext()).setNightMode(dark_switch.isChecked());
                Utils.changeDarkLightMode(PreferencesManager.getInstance(getContext()).isNightMode());
            }
        });

        timer_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is themed through a ContextThemeWrapper with popupTheam and is
                // anchored to the tapped row.
                PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(getContext(), R.style.popupTheam), view);
                popupMenu.setGravity(Gravity.RIGHT);
                popupMenu.inflate(R.menu.setting_menu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The default "off" serves both the off item and any unmatched id; for an
                        // unmatched id the label is left as it was while "off" is still saved. For
                        // example, choosing the three item shows and saves "3 Sec.".
                        String time = "off";
                        if (menuItem.getItemId() == R.id.five) {
                            time = "5 Sec.";
                            timer.setText("5 Sec.");
                        } else if (menuItem.getItemId() == R.id.nine) {
                            time = "9 Sec.";
                            timer.setText("9 Sec.");
                        } else if (menuItem.getItemId() == R.id.off) {
                            timer.setText("off");
                        } else if (menuItem.getItemId() == R.id.three) {
                            time = "3 Sec.";
                            timer.setText("3 Sec.");
                        }

                        // The saved value is the display text itself, which onViewCreated later
                        // puts straight into the label.
                        PreferencesManager.getInstance(getContext()).setTimerSeconds(time);
                        return true;
                    }
                });
                popupMenu.show();

            }
        });

        // Launcher for the language selection screen
        ActivityResultLauncher<Intent> languageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The launcher is registered during onViewCreated, before the fragment is
                        // started, which the Activity Result API requires.
                        handleLanguageResult(result);
                    }
                });

        loutChooseLanguage.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LanguageSelectActivity.class);
            // Marks the launch with isFromSetting set to true for the language screen.
            intent.putExtra("isFromSetting", true);
            if (languageLauncher != null) {
                languageLauncher.launch(intent);
            }
        });

        rete_review.setOnClickListener(view -> {
            openPlayStoreForRating();
        });
    }

    /**
     * Acts only on RESULT_OK with data that carries a languageChanged extra; a cancel or any other
     * result leaves the screen unchanged, and any exception thrown while restarting is printed and
     * swallowed.
     */
    public void handleLanguageResult(ActivityResult result) {
        try {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                if (result.getData().hasExtra("languageChanged")) {
                    // Language changed - restart the activity to apply it
                    Intent intent = getActivity().getIntent();
                    // Transitions are set to 0, 0 before and after finish, and the intent gets
                    // FLAG_ACTIVITY_NO_ANIMATION, so relaunching the same intent shows no
                    // animation.
                    getActivity().overridePendingTransition(0, 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, 0);
                    startActivity(intent);
                    // The static MainActivity reference is also recreated when it is set, so that
                    // activity picks up the new language too.
                    if (MainActivity.mainActivity != null) {
                        MainActivity.mainActivity.recreate();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trace with the box checked and no permission: setChecked(false) fires the change listener,
     * which calls floating() again, and that call takes the unchecked branch and sends the close
     * broadcast before the dialog is shown. With permission held the service is simply started.
     * Unchecking sends "broadcast_action_switch" carrying the "notification_type_switch" extra.
     */
    public void floating() {
        if (floatingbtn_switch.isChecked()) {
            if (checkOverlayDisplayPermission()) {
                getContext().startService(new Intent(getContext(), Floating_service.class));
            } else {
                floatingbtn_switch.setChecked(false);
                requestOverlayDisplayPermission();
            }
        } else {
            getContext().sendBroadcast(new Intent("broadcast_action_switch").putExtra("notification_type_switch", "cloasefloatingbutton"));
        }
    }


    private boolean checkOverlayDisplayPermission() {
        return Settings.canDrawOverlays(getContext());
    }

    /**
     * Scans the running services and matches on the fully qualified class name; it returns false
     * when nothing matches, including when the list is empty.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reuses the delete_dialog layout with its sub-message and cancel button hidden, leaving only
     * the allow button; the dialog is cancelable, so back or an outside tap closes it without
     * opening settings.
     */
    public void requestOverlayDisplayPermission() {
        hideDialog();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.delete_dialog, null);
        TextView txtSubmit = view.findViewById(R.id.txtSubmit);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setText(getResources().getString(R.string.screen_overlay));

        TextView txtMsg = view.findViewById(R.id.txtMsg);
        txtMsg.setText(getResources().getString(R.string.permission_details_overlay));

        View txtSubMsg = view.findViewById(R.id.txtSubMsg);
        txtSubMsg.setVisibility(View.GONE);

        TextView txtCancel = view.findViewById(R.id.txtCancel);
        txtCancel.setVisibility(View.GONE);

        txtSubmit.setText(getString(R.string.action_allow));
        txtSubmit.setOnClickListener(v -> {
            hideDialog();
            // Opens the system overlay-permission screen for this package under request code 1003,
            // which onActivityResult answers.
            startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName())), 1003);
        });

        dialog = new AlertDialog.Builder(getContext()).setView(view).setCancelable(true).show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permission is checked again directly instead of relying on resultCode. When granted, the
        // switch is checked and the service started; when denied, the switch is unchecked and the
        // dialog shown again, so the prompt repeats until it is granted or the dialog is
        // dismissed.
        if (requestCode == 1003) {
            //Screen overlay permission result
            if (checkOverlayDisplayPermission()) {
                // Permission Granted
                floatingbtn_switch.setChecked(true);
                getActivity().startService(new Intent(getActivity(), Floating_service.class));
            } else {
                floatingbtn_switch.setChecked(false);
                requestOverlayDisplayPermission();
            }
        }
    }

    /**
     * Dismisses only a dialog that is still showing, but always clears the reference, so a dialog
     * the user already closed is released too.
     */
    private void hideDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * Opens the Play Store page of the current app
     */
    private void openPlayStoreForRating() {
        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to the Play Store app package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which the browser fallback below
        // handles.
        goToMarket.setPackage("com.android.vending");
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Play Store not installed, open in the browser
            Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, webUri);
            startActivity(intent);
        }
    }

}
