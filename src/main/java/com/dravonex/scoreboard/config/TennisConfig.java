/*
 * Tennis entry that is Parcelable but holds no state. Writing and reading a Parcel both touch
 * nothing, so a round trip yields another blank object. The time is 0 and there is no round rule.
 */
package com.dravonex.scoreboard.config;

import android.os.Parcel;
import android.os.Parcelable;

/*
网球配置类
 */
public class TennisConfig implements IConfig, Parcelable {
    public static final Creator<TennisConfig> CREATOR = new Creator<TennisConfig>() {
        @Override
        public TennisConfig createFromParcel(Parcel source) {
            return new TennisConfig(source);
        }

        @Override
        public TennisConfig[] newArray(int size) {
            return new TennisConfig[size];
        }
    };

    /**
     * @return 默认配置
     */
    public static TennisConfig getDefault(){
        return new TennisConfig();
    }

    @Override
    public String toString() {
        return "网球";
    }

    public TennisConfig() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing. If a field is added, both must
     * change together, in the same order.
     */
    protected TennisConfig(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RoundBehavior getBehavior() {
        return null;
    }

    @Override
    public int getTime() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
