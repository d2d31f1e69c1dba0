/*
 * Holds an album photo's aid and image, and flattens them into a Parcel and back so instances can
 * travel in Intents or Bundles; the Parcel constructor and writeToParcel must agree on field
 * order.
 */
package com.landanix.xiangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the user's album; parcelable so the album can be passed between screens.
 */
public class AlbumBean implements Parcelable {

    private String aid;
    private String image;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public AlbumBean() {
    }

    /**
     * Reads aid before image because writeToParcel writes them in that order; swapping either side
     * would silently exchange the two values.
     */
    protected AlbumBean(Parcel in) {
        aid = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aid);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the written contents hold no file descriptors.
        return 0;
    }

    /**
     * Android rebuilds instances through this static CREATOR, and newArray lets it allocate typed
     * arrays.
     */
    public static final Creator<AlbumBean> CREATOR = new Creator<AlbumBean>() {
        @Override
        public AlbumBean createFromParcel(Parcel in) {
            return new AlbumBean(in);
        }

        @Override
        public AlbumBean[] newArray(int size) {
            return new AlbumBean[size];
        }
    };
}
