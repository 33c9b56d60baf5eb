/*
 * Football settings with a single time value, default 40. The value travels in a Parcel as one int
 * and is reported by getTime. getBehavior gives no round rule.
 */
package com.dravonex.scoreboard.config;

import android.os.Parcel;
import android.os.Parcelable;

public class FootballConfig implements IConfig, Parcelable{
    public static final Creator<FootballConfig> CREATOR = new Creator<FootballConfig>() {
        @Override
        public FootballConfig createFromParcel(Parcel source) {
            return new FootballConfig(source);
        }

        @Override
        public FootballConfig[] newArray(int size) {
            return new FootballConfig[size];
        }
    };
    private int time;

    @Override
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * The one-int layout must match readFromParcel and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(time);
    }

    public void readFromParcel(Parcel source) {
        time = source.readInt();
    }

    public FootballConfig() {
    }

    protected FootballConfig(Parcel in) {
        this.time = in.readInt();
    }

    /**
     * A plain new instance has time 0, so callers who want 40 should start from this method.
     */
    public static FootballConfig getDetault(){
        FootballConfig config=new FootballConfig();
        config.time=40;
        return config;
    }

    @Override
    public String toString() {
        return "足球{" +
                "时长=" + time +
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
}
