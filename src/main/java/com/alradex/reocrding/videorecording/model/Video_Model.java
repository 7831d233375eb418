/*
 * Describes one video: id, name, path, date, duration, length, and a viewType that defaults to 0.
 * It implements Parcelable by writing five of these fields in a fixed order, which the Parcel
 * constructor reads back in the same order.
 */
package com.alradex.reocrding.videorecording.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Video_Model implements Parcelable {

    private String videoid;
    private String videoname;
    private String videopath;
    private long date;
    private long duration;
    private double length;
    /**
     * Stays 0 unless it is set through the int constructor or the setter.
     */
    private int viewType = 0;

    public Video_Model() {
    }

    public Video_Model(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Reads id, name, path, duration and length in exactly the order writeToParcel writes them;
     * date and viewType keep their defaults of 0.
     */
    public Video_Model(Parcel in) {
        videoid = in.readString();
        videoname = in.readString();
        videopath = in.readString();
        // Duration is a long and length is a double; reading them as other types would misalign
        // the rest of the stream.
        duration = in.readLong();
        length = in.readDouble();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(videoid);
        dest.writeString(videoname);
        dest.writeString(videopath);
        dest.writeLong(duration);
        dest.writeDouble(length);
    }

    @NonNull
    @Override
    public String toString() {
        return "Video_Model{" +
                "ID='" + videoid + '\'' +
                ", NAME='" + videoname + '\'' +
                ", PATH='" + videopath + '\'' +
                ", DURATION=" + duration +
                ", LENGTH=" + length +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Video_Model> CREATOR = new Creator<Video_Model>() {
        @Override
        public Video_Model createFromParcel(Parcel in) {
            return new Video_Model(in);
        }

        @Override
        public Video_Model[] newArray(int size) {
            return new Video_Model[size];
        }
    };

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String ID) {
        this.videoid = ID;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String NAME) {
        this.videoname = NAME;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String PATH) {
        this.videopath = PATH;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long DURATION) {
        this.duration = DURATION;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double LENGTH) {
        this.length = LENGTH;
    }
}
