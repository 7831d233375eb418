/*
 * Shows two cards that each open SelectRecordingActivity for a commentary recording, one with the
 * MY_RECORDINGS file selection type and one with CAMERA_ROLL. Each card is gated by its own static
 * flag on App (comRecording, comCamera). While the flag is false, a tap goes through
 * AllAdCommonClass.AdShowdialogCustomActivityQue, and the flag is set only when that listener's
 * callback runs. Both listener outcomes and the flag-already-set path end in nextActivity, which
 * builds the Intent.
 */
package com.alradex.reocrding.videorecording.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alradex.reocrding.videorecording.App;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.activity.SelectRecordingActivity;
import com.alradex.reocrding.videorecording.admodule.AllAdCommonClass;
import com.alradex.reocrding.videorecording.utils.AppConstants;
import com.alradex.reocrding.videorecording.utils.AppEnum;

public class Commentary_Fragment extends Fragment {

    public Commentary_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commentary_, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Once App.comRecording is true, later taps skip the AllAdCommonClass call and open the
        // selection screen directly; the flag lives on App, so it is shared beyond this fragment
        // instance.
        view.findViewById(R.id.cv_my_recordeing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (App.comRecording) {
                    nextActivity(AppEnum.FileSelectionType.MY_RECORDINGS);
                } else {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when the tap is handled.
                    AllAdCommonClass.AdShowdialogCustomActivityQue(requireActivity(), new AllAdCommonClass.MyListener() {
                        @Override
                        public void callback() {
                            // The flag is set before navigating, so a quick second tap after this
                            // callback takes the direct path.
                            App.comRecording = true;
                            nextActivity(AppEnum.FileSelectionType.MY_RECORDINGS);
                        }

                        @Override
                        public void onFail() {
                            // A failure still opens the selection screen but leaves the flag
                            // false, so the next tap goes through AllAdCommonClass again.
                            nextActivity(AppEnum.FileSelectionType.MY_RECORDINGS);

                        }
                    });
                }
            }
        });
        view.findViewById(R.id.cv_camera_roll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (App.comCamera) {
                    nextActivity(AppEnum.FileSelectionType.CAMERA_ROLL);
                } else {
                    AllAdCommonClass.AdShowdialogCustomActivityQue(requireActivity(), new AllAdCommonClass.MyListener() {
                        @Override
                        public void callback() {
                            App.comCamera = true;
                            nextActivity(AppEnum.FileSelectionType.CAMERA_ROLL);
                        }

                        @Override
                        public void onFail() {
                            nextActivity(AppEnum.FileSelectionType.CAMERA_ROLL);

                        }
                    });
                }

            }
        });

    }

    /**
     * Always sends RecordingType.COMMENTARY under AppConstants.RECORDING_TYPE and the chosen
     * FileSelectionType under AppConstants.FILE_SELECTION_TYPE; both enum values travel as
     * Serializable extras.
     */
    public void nextActivity(AppEnum.FileSelectionType fileSelectionType) {
        startActivity(
                new Intent(getActivity(), SelectRecordingActivity.class)
                        .putExtra(
                                AppConstants.RECORDING_TYPE,
                                AppEnum.RecordingType.COMMENTARY)
                        .putExtra(
                                AppConstants.FILE_SELECTION_TYPE,
                                fileSelectionType
                        )
        );

    }
}
