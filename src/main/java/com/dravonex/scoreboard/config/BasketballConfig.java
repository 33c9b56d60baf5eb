/*
 * Basketball settings: a period time plus turn and criminal counts, with defaults 40, 1 and 5. The
 * three values travel in a Parcel as three ints, and getTime reports time. No round rule is given,
 * so getBehavior returns null.
 */
package com.dravonex.scoreboard.config;

import android.os.Parcel;
import android.os.Parcelable;

/*
篮球配置类
 */
public class BasketballConfig implements IConfig, Parcelable{
    public static final Creator<BasketballConfig> CREATOR = new Creator<BasketballConfig>() {
        @Override
        public BasketballConfig createFromParcel(Parcel source) {
            return new BasketballConfig(source);
        }

        @Override
        public BasketballConfig[] newArray(int size) {
            return new BasketballConfig[size];
        }
    };
    private int time;
    private int turn;
    private int criminal;

    /**
     * The field order time, turn, criminal must be the same here, in readFromParcel and in the
     * Parcel constructor, because a Parcel holds values by position only.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(time);
        dest.writeInt(turn);
        dest.writeInt(criminal);
    }

    public void readFromParcel(Parcel source) {
        time = source.readInt();
        turn = source.readInt();
        criminal = source.readInt();
    }

    public BasketballConfig() {
    }

    /**
     * 返回默认对象，时长40，场数1，犯规5个
     * @return BasketballConfig
     */
    public static BasketballConfig getDefualt(){
        // The plain constructor leaves all three fields at 0, so each one is set explicitly here.
        BasketballConfig config=new BasketballConfig();
        config.time=40;
        config.criminal=5;
        config.turn=1;
        return config;
    }

    protected BasketballConfig(Parcel in) {
        this.time = in.readInt();
        this.turn = in.readInt();
        this.criminal = in.readInt();
    }

    @Override
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTurn() {
        return turn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public int getCriminal() {
        return criminal;
    }

    public void setCriminal(int criminal) {
        this.criminal = criminal;
    }

    public static Creator<BasketballConfig> getCREATOR() {
        return CREATOR;
    }

    @Override
    public String toString() {
        return "篮球{" +
                "每节时长=" + time +
                ", 场数=" + turn +
                ", 犯规数=" + criminal +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * IConfig allows a null rule, so callers must check for null before asking it for a result.
     */
    @Override
    public RoundBehavior getBehavior() {
        return null;
    }
}
