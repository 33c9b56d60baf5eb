/*
 * Boxing settings holding a score, default 11. The class is not Parcelable, yet it can be filled
 * from a Parcel holding one int. getTime returns a fixed 3 whatever the score, and there is no
 * round rule.
 */
package com.dravonex.scoreboard.config;

import android.os.Parcel;

/*
拳击配置类 -> 总分11分
 */
public class BoxingConfig implements IConfig {


    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Reads one int, the same layout the Parcel constructor expects.
     */
    public void readFromParcel(Parcel source) {
        score = source.readInt();
    }

    public BoxingConfig() {
    }

    protected BoxingConfig(Parcel in) {
        this.score = in.readInt();
    }

    public static BoxingConfig getDefault(){
        BoxingConfig config=new BoxingConfig();
        config.score=11;
        return config;
    }

    @Override
    public String toString() {
        return "拳击{" +
                "总分=" + score +
                '}';
    }

    @Override
    public RoundBehavior getBehavior() {
        return null;
    }

    @Override
    public int getTime() {
        return 3;
    }
}
