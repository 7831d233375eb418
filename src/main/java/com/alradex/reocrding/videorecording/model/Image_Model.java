/*
 * Carries one image's name, path and a long date value, and implements Parcelable so it can be
 * written to a Parcel and rebuilt from one.
 */
package com.alradex.reocrding.videorecording.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Image_Model implements Parcelable {

    private String imagename;
    private String imagepath;

    public Image_Model() {
    }

    /**
     * Reads path before name, the same order writeToParcel uses; changing one order without the
     * other swaps the two fields.
     */
    public Image_Model(Parcel in) {
        imagepath = in.readString();
        imagename = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only the path and the name go into the parcel, so a copy made through CREATOR has a date
        // of 0.
        dest.writeString(imagepath);
        dest.writeString(imagename);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image_Model> CREATOR = new Creator<Image_Model>() {
        @Override
        public Image_Model createFromParcel(Parcel in) {
            return new Image_Model(in);
        }

        @Override
        public Image_Model[] newArray(int size) {
            return new Image_Model[size];
        }
    };

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    private long date;

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }

    public String getImagepath() {
        return imagepath;
    }


    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }
}
