/*
 * Shows three cards that each open SelectRecordingActivity with RecordingType.REACT_TO_VIDEO and a
 * FileSelectionType of MY_RECORDINGS, CAMERA_ROLL or REACT_TO_YOUTUBE. Each card has its own
 * static gate flag on App (recRecording, recCamera, recYouTube), separate from the commentary
 * flags. While a flag is false, a tap goes through AllAdCommonClass.AdShowdialogCustomActivityQue.
 * The callback sets the flag and navigates, and onFail only navigates, so every path reaches
 * getNext.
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

public class Recent_Fragment extends Fragment {

    public Recent_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_recent_, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After recRecording is set once, taps go straight to getNext. The flag is a static App
        // field, so it applies to every instance of this fragment.
        view.findViewById(R.id.cv_my_recordeing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (App.recRecording) {
                    getNext(AppEnum.FileSelectionType.MY_RECORDINGS);
                }else {
                    // requireActivity() throws IllegalStateException if the tap is handled after
                    // the fragment detaches.
                    AllAdCommonClass.AdShowdialogCustomActivityQue(requireActivity(), new AllAdCommonClass.MyListener() {
                        @Override
                        public void callback() {
                            // The flag is set only on callback, so a failed attempt leaves it
                            // false and the next tap calls AllAdCommonClass again.
                            App.recRecording = true;
                            getNext(AppEnum.FileSelectionType.MY_RECORDINGS);
                        }

                        @Override
                        public void onFail() {
                            getNext(AppEnum.FileSelectionType.MY_RECORDINGS);
                        }
                    });
                }
            }
        });
        // Same gating as the recordings card, but with recCamera, so passing one card's gate does
        // not unlock the others.
        view.findViewById(R.id.cv_camera_roll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (App.recCamera) {
                    getNext(AppEnum.FileSelectionType.CAMERA_ROLL);
                } else {
                    AllAdCommonClass.AdShowdialogCustomActivityQue(requireActivity(), new AllAdCommonClass.MyListener() {
                        @Override
                        public void callback() {
                            // Setting recCamera affects only the camera roll card; recRecording
                            // and recYouTube keep their own values.
                            App.recCamera = true;
                            getNext(AppEnum.FileSelectionType.CAMERA_ROLL);
                        }

                        @Override
                        public void onFail() {
                            // A failure still opens the camera roll selection, so the user is
                            // never blocked here.
                            getNext(AppEnum.FileSelectionType.CAMERA_ROLL);

                        }
                    });
                }
            }
        });
        // Sends REACT_TO_YOUTUBE as the file selection type while the recording type stays
        // REACT_TO_VIDEO.
        view.findViewById(R.id.cv_youtube_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // recYouTube gates only this card.
                if (App.recYouTube) {
                    getNext(AppEnum.FileSelectionType.REACT_TO_YOUTUBE);
                } else {
                    AllAdCommonClass.AdShowdialogCustomActivityQue(requireActivity(), new AllAdCommonClass.MyListener() {
                        @Override
                        public void callback() {
                            App.recYouTube = true;
                            getNext(AppEnum.FileSelectionType.REACT_TO_YOUTUBE);
                        }

                        @Override
                        public void onFail() {
                            // As with the other cards, onFail navigates without setting
                            // recYouTube.
                            getNext(AppEnum.FileSelectionType.REACT_TO_YOUTUBE);

                        }
                    });
                }
            }
        });
    }

    /**
     * Fixes the recording type to REACT_TO_VIDEO; only the FileSelectionType extra varies among
     * the three cards.
     */
    private void getNext(AppEnum.FileSelectionType fileSelectionType) {
        startActivity(
                new Intent(getActivity(), SelectRecordingActivity.class)
                        .putExtra(
                                AppConstants.RECORDING_TYPE,
                                AppEnum.RecordingType.REACT_TO_VIDEO)
                        .putExtra(
                                AppConstants.FILE_SELECTION_TYPE,
                                fileSelectionType
                        )
        );


    }


}
