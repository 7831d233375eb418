/*
 * Groups the app's enums as nested types of one holder class with no state. Each constant's
 * ordinal follows declaration order, so reordering changes ordinal values.
 */
package com.alradex.reocrding.videorecording.utils;

public class AppEnum {

    public enum FileSelectionType {
        MY_RECORDINGS,
        CAMERA_ROLL,
        REACT_TO_YOUTUBE,
    }

    public enum FileType {
        IMAGES,
        VIDEOS,
    }

    public enum PreviewViewSize {
        SMALL,
        MEDIUM,
        LARGE
    }

    public enum RecordingType {
        REACT_TO_VIDEO,
        COMMENTARY
    }

    public enum VideoProcessingPageType {
        VIDEO_RECORDER,
        SHARE_RECORDING,
    }

}
