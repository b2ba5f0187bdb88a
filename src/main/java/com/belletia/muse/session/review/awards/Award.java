/*
 * Award data (title, description, icon id and read flag) that can be written to a Parcel and
 * rebuilt from one. This lets AwardsFragment pass award lists through its arguments Bundle.
 * CREATOR rebuilds an Award through the Parcel constructor.
 */
package com.belletia.muse.session.review.awards;

import android.os.Parcel;
import android.os.Parcelable;

public class Award implements Parcelable {
    private String desc, title;
    private int icon;
    private boolean isRead;

    /**
     * The read order must match writeToParcel exactly: title, desc, icon, then the read flag as a
     * byte where any nonzero value means read.
     */
    protected Award(Parcel in) {
        title = in.readString();
        desc = in.readString();
        icon = in.readInt();
        isRead = in.readByte() != 0;
    }

    /**
     * isRead is left false here, so awards built this way show as unread.
     */
    public Award(String title, String desc, int icon){
        this.title = title;
        this.desc = desc;
        this.icon = icon;
    }

    /**
     * The argument order differs from the other constructor: desc comes first and title third.
     */
    public Award(String desc, int icon, String title, boolean isRead) {
        this.desc = desc;
        this.icon = icon;
        this.title = title;
        this.isRead = isRead;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return isRead;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(icon);
        dest.writeByte((byte) (isRead ? 1 : 0));
    }

    public static final Creator<Award> CREATOR = new Creator<Award>() {
        @Override
        public Award createFromParcel(Parcel in) {
            return new Award(in);
        }

        @Override
        public Award[] newArray(int size) {
            return new Award[size];
        }
    };
}
