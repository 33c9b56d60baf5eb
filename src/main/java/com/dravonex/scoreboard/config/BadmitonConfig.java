/*
 * Badminton settings holding a target score, default 21. The score travels in a Parcel as one int
 * and drives the rule returned by getBehavior. A side wins only once it reaches the target with a
 * lead of at least two.
 */
package com.dravonex.scoreboard.config;

import android.os.Parcel;
import android.os.Parcelable;

/*
羽毛球配置类
 */
public class BadmitonConfig implements IConfig, Parcelable {
    public static final Creator<BadmitonConfig> CREATOR = new Creator<BadmitonConfig>() {
        @Override
        public BadmitonConfig createFromParcel(Parcel source) {
            return new BadmitonConfig(source);
        }

        @Override
        public BadmitonConfig[] newArray(int size) {
            return new BadmitonConfig[size];
        }
    };

    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Only score is written. The Parcel constructor and readFromParcel must read back the same
     * single int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
    }

    public void readFromParcel(Parcel source) {
        score = source.readInt();
    }

    public BadmitonConfig() {
    }

    protected BadmitonConfig(Parcel in) {
        this.score = in.readInt();
    }

    /**
     * @return 默认配置，总分21分
     */
    public static BadmitonConfig getDetault(){
        BadmitonConfig config=new BadmitonConfig();
        config.score=21;
        return config;
    }

    @Override
    public String toString() {
        return "羽毛球{" +
                "总分=" + score +
                '}';
    }

    @Override
    public RoundBehavior getBehavior() {
        // The anonymous rule reads score through BadmitonConfig.this on each call, so a later
        // setScore also changes a rule already handed out. With 21, a score of 21-19 gives 1,
        // 21-20 gives 0 and play goes on, 23-21 gives 1, and 19-21 gives 2.
        return new RoundBehavior() {
            @Override
            public int getlimit(int team1score, int team2score) {
                if (team1score >= BadmitonConfig.this.score && (team1score-team2score>=2)) {
                    return 1;
                }
                if (team2score >= BadmitonConfig.this.score&& (team2score-team1score>=2)){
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
