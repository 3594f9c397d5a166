package com.tencent.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Tencent's identity SDK (authsdk, not served by any registry here): the ID-card data a
 * verification result may carry. The stand-in SDK reads no card, so it never hands one out.
 */
public final class IDCardInfo implements Parcelable {
    public String name, iDcard, iDcard_address, authority, valid_date;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(iDcard);
        out.writeString(iDcard_address);
        out.writeString(authority);
        out.writeString(valid_date);
    }

    public static final Creator<IDCardInfo> CREATOR = new Creator<IDCardInfo>() {
        @Override
        public IDCardInfo createFromParcel(Parcel in) {
            IDCardInfo info = new IDCardInfo();
            info.name = in.readString();
            info.iDcard = in.readString();
            info.iDcard_address = in.readString();
            info.authority = in.readString();
            info.valid_date = in.readString();
            return info;
        }

        @Override
        public IDCardInfo[] newArray(int size) {
            return new IDCardInfo[size];
        }
    };
}
