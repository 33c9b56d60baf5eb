/*
 * Volleyball settings with one time value, kept in a Parcel as a single int and set to 0 by
 * getDefault. getTime returns a fixed 0 rather than the field, so a time restored from a Parcel
 * shows only in toString. No round rule is given.
 */
package com.dravonex.scoreboard.config;

import android.os.Parcel;
import android.os.Parcelable;

/*
排球配置类
 */
public class VolleyBallConfig implements IConfig, Parcelable {
    public static final Creator<VolleyBallConfig> CREATOR = new Creator<VolleyBallConfig>() {
        @Override
        public VolleyBallConfig createFromParcel(Parcel source) {
            return new VolleyBallConfig(source);
        }

        @Override
        public VolleyBallConfig[] newArray(int size) {
            return new VolleyBallConfig[size];
        }
    };

    private int time;

    public static VolleyBallConfig getDefault(){
        VolleyBallConfig config=new VolleyBallConfig();
        config.time = 0;
        return config;
    }

    /**
     * Writes the one int that readFromParcel and the Parcel constructor read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(time);
    }

    public void readFromParcel(Parcel source) {
        time = source.readInt();
    }

    public VolleyBallConfig() {
    }

    protected VolleyBallConfig(Parcel in) {
        this.time = in.readInt();
    }

    @Override
    public String toString() {
        return "排球{" +
                "time=" + time +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RoundBehavior getBehavior() {
        return null;
    }

    /**
     * This ignores the time field and always returns 0.
     */
    @Override
    public int getTime() {
        return 0;
    }
}
