/*
 * Inflates the privacy policy layout through view binding and closes the screen when the back
 * arrow is tapped.
 */
package com.alradex.reocrding.videorecording.activity;

import android.os.Bundle;

import com.alradex.reocrding.videorecording.BaseActivity;
import com.alradex.reocrding.videorecording.databinding.ActivityPrivacyPolicyBinding;

/**
 * Shows the privacy policy text; the back arrow closes it.
 */
public class Privacy_Policy_Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first so BaseActivity applies the saved language before the layout is inflated.
        super.onCreate(savedInstanceState);
        ActivityPrivacyPolicyBinding binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(view -> finish());
    }
}
