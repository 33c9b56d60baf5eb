/*
 * Table tennis settings holding a target score, default 11. The score travels in a Parcel as one
 * int and drives the rule returned by getBehavior. A side wins only once it reaches the target
 * with a lead of at least two.
 */
package com.dravonex.scoreboard.config;

import android.os.Parcel;
import android.os.Parcelable;

/*
乒乓球配置类 -> 一般11分定胜负
 */
public class PingPongConfig implements IConfig, Parcelable {
    public static final Creator<PingPongConfig> CREATOR = new Creator<PingPongConfig>() {
        @Override
        public PingPongConfig createFromParcel(Parcel source) {
            return new PingPongConfig(source);
        }

        @Override
        public PingPongConfig[] newArray(int size) {
            return new PingPongConfig[size];
        }
    };

    public static Creator<PingPongConfig> getCREATOR() {
        return CREATOR;
    }

    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Only score is written, and the Parcel constructor and readFromParcel read it back in the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
    }

    public void readFromParcel(Parcel source) {
        score = source.readInt();
    }

    public PingPongConfig() {
    }

    protected PingPongConfig(Parcel in) {
        this.score = in.readInt();
    }

    /**
     * @return 默认的乒乓球状态，总分11分
     */
    public static PingPongConfig getDefault(){
        PingPongConfig config=new PingPongConfig();
        config.score=11;
        return config;
    }

    @Override
    public String toString() {
        return "乒乓球{" +
                "总分=" + score +
                '}';
    }

    @Override
    public RoundBehavior getBehavior() {
        // The rule reads score through PingPongConfig.this on each call, so setScore affects rules
        // already returned. With 11, a score of 11-9 gives 1, 11-10 gives 0, 12-10 gives 1, and
        // 9-11 gives 2.
        return new RoundBehavior() {
            @Override
            public int getlimit(int team1score, int team2score) {
                if (team1score >= PingPongConfig.this.score && (team1score-team2score>=2)) {
                    return 1;
                }
                if (team2score >= PingPongConfig.this.score&& (team2score-team1score>=2)){
                    return 2;
                }
                return 0;
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sport has no clock, so the time is always 0.
     */
    @Override
    public int getTime() {
        return 0;
    }
}
