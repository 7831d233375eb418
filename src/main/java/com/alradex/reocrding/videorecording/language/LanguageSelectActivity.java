/*
 * Lets the user pick the app language from six fixed entries and saves the chosen code. It chooses
 * the entry to preselect: the device locale on first run, the saved code otherwise, and English
 * when neither is offered. It moves that entry to the top of the list and passes the list to the
 * adapter, whose tap callback updates selectedModel. The done button saves selectedModel's code
 * and opens the permission screen on first run, or the main screen otherwise.
 */
package com.alradex.reocrding.videorecording.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.SharedPreference;
import com.alradex.reocrding.videorecording.activity.MainActivity;
import com.alradex.reocrding.videorecording.activity.Permission_Activity;
import com.alradex.reocrding.videorecording.admodule.AllAdCommonClass;
import com.alradex.reocrding.videorecording.utils.PreferencesManager;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageSelectActivity extends BaseActivity {

    MaterialButton ic_done;
    RecyclerView rvLanguage;
    AppCompatImageView iv_back;
    ShimmerFrameLayout shimmer_view_container1;
    /**
     * Language whose code is written on done; it starts as English at index 0 and is replaced by
     * the preselection loop or by adapter taps.
     */
    Language selectedModel;
    /**
     * Code to preselect: on first run a bare ISO language code such as "fr" from the device
     * locale, otherwise the saved value.
     */
    String language;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);

        shimmer_view_container1 = findViewById(R.id.shimmer_view_container1);
        // The shimmer runs as a placeholder, and its container is passed to the ad loader along
        // with the two target views.
        shimmer_view_container1.startShimmer();
        AllAdCommonClass.NativeLoad(this, findViewById(R.id.my_template2), findViewById(R.id.fram_fbnative2), shimmer_view_container1);

        rvLanguage = findViewById(R.id.rvLanguage);
        iv_back = findViewById(R.id.iv_back);
        ic_done = findViewById(R.id.ic_done);

        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(LanguageSelectActivity.this, MaterialDividerItemDecoration.VERTICAL);
        itemDecoration.setDividerInsetStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp));
        itemDecoration.setDividerInsetEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp));
        itemDecoration.setDividerColor(getColor(R.color.viewcolor1));
        // Dividers are inset by 10sdp on both sides, and no line is drawn below the last row.
        itemDecoration.setLastItemDecorated(false);
        rvLanguage.addItemDecoration(itemDecoration);

        ArrayList<Language> list = new ArrayList<>();
        list.add(new Language("English", "en", R.drawable.ic_flag_english));
        list.add(new Language("France", "fr", R.drawable.ic_flag_francais));
        list.add(new Language("Spanish", "es", R.drawable.ic_flag_spanish));
        list.add(new Language("German", "de", R.drawable.ic_flag_german));
        list.add(new Language("Italiano", "it", R.drawable.ic_flag_itlian));
        list.add(new Language("Português", "pt", R.drawable.ic_flag_portugal));

        // Default before preselection; index 0 is English here, so it already matches the English
        // fallback, which does not reassign this field.
        selectedModel = list.get(0);

        if (SharedPreference.get_app_first_time(LanguageSelectActivity.this)) {
            // First run hides the back arrow and leaves done as the on-screen way forward.
            iv_back.setVisibility(View.GONE);
            language = Locale.getDefault().getLanguage();
        } else {
            language = SharedPreference.get_language(LanguageSelectActivity.this);
        }

        ic_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesManager.getInstance(LanguageSelectActivity.this).setLanguageSelected(true);
                if (SharedPreference.get_app_first_time(LanguageSelectActivity.this)) {
                    SharedPreference.set_language(LanguageSelectActivity.this, selectedModel.getLanguageCode());
                    startActivity(new Intent(LanguageSelectActivity.this, Permission_Activity.class));
                    finish();
                } else {
                    SharedPreference.set_language(LanguageSelectActivity.this, selectedModel.getLanguageCode());
                    startActivity(new Intent(LanguageSelectActivity.this, MainActivity.class));
                    // finishAffinity also closes the activities below this one in the task, so
                    // MainActivity starts without the earlier screens behind it.
                    finishAffinity();
                }
            }
        });


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Language selectedLangObj = null;
        boolean isLanguageFound = false;

        // A null or blank code skips matching and goes straight to the English fallback.
        if (language != null && !language.trim().isEmpty()) {
            // Example: code "de" marks German selected, clears the other five, and makes German
            // both selectedModel and selectedLangObj.
            for (Language langObj : list) {
                if (language.equals(langObj.getLanguageCode())) {
                    isLanguageFound = true;
                    langObj.setSelected(true);
                    selectedModel = langObj;
                } else {
                    langObj.setSelected(false);
                }
                if (language != null && !language.trim().isEmpty() && language.equals(langObj.getLanguageCode())) {
                    selectedLangObj = langObj;
                }
            }
        }

        // Fall back to English when the saved or device language is not offered
        if (!isLanguageFound) {
            // With a device code such as "ja", no entry matched and none is flagged, so English is
            // flagged here and later moved to the top.
            for (Language langObj : list) {
                if (langObj.getLanguageCode().equals("en")) {
                    langObj.setSelected(true);
                    selectedLangObj = langObj;
                    break;
                }
            }
        }

        // The preselected entry moves to index 0; for "de" the order becomes German, English,
        // France, Spanish, Italiano, Português.
        if (selectedLangObj != null) {
            list.remove(selectedLangObj);
            list.add(0, selectedLangObj);
        }

        // The adapter changes flags on this same list, and its callback keeps selectedModel in
        // step with the last tap.
        LanguageAdapter adapter = new LanguageAdapter(LanguageSelectActivity.this, list, new LanguageAdapter.LangClickListener() {
            @Override
            public void onCLick(Language model) {
                selectedModel = model;
            }
        });
        rvLanguage.setAdapter(adapter);

    }
}
