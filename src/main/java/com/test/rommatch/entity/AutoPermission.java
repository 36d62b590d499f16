/*
 * Holds one permission entry (numeric type, package, name, summary, on/off state and a fix
 * counter) and lets it travel between components as a Parcelable, for example inside a Bundle's
 * ParcelableArrayList.
 */
package com.test.rommatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 许可实体，在这里是可开启的许可
 */
public class AutoPermission implements Parcelable {
    public int type;
    public String packageName;
    public String permissionName;
    public String summary;
    /**
     * 开启状态
     * 0:关闭
     * 1:打开
     * 3:开启失败
     */
    public int state = 0;
    /**
     * A counter carried through parceling; within this class only setFixCount changes it.
     */
    public int fixCount;

    public AutoPermission(int type) {
        super();
        this.type = type;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getState() {
        return state;
    }

    /**
     * 根据开启状态判断该许可是否打开
     *
     * @return true:已开启，false:未开启
     */
    public boolean isEnabled() {
        // Only state 1 counts as enabled, so both 0 and the failure value 3 return false.
        return state == 1;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly: three
        // strings, then three ints. Changing one side without the other silently swaps field
        // values.
        dest.writeString(packageName);
        dest.writeString(permissionName);
        dest.writeString(summary);
        dest.writeInt(type);
        dest.writeInt(state);
        dest.writeInt(fixCount);
    }


    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFixCount() {
        return fixCount;
    }

    public int getType() {
        return type;
    }

    public void setFixCount(int fixCount) {
        this.fixCount = fixCount;
    }

    /**
     * Leaves type at 0 and all strings null, while state still starts at 0 from its initializer.
     */
    public AutoPermission() {
    }

    // De-Parcelable -- Receive a Message from Parcelable。
    public AutoPermission(Parcel in) {
        //注意顺序！！
        packageName = in.readString();
        permissionName = in.readString();
        summary = in.readString();
        type = in.readInt();
        state = in.readInt();
        fixCount = in.readInt();
    }

    /**
     * The static CREATOR field is what Android looks up to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<AutoPermission> CREATOR = new Creator<AutoPermission>() {
        @Override
        public AutoPermission createFromParcel(Parcel in) {
            return new AutoPermission(in);
        }

        @Override
        public AutoPermission[] newArray(int size) {
            return new AutoPermission[size];
        }
    };

}
