/*
 * Snooker entry without fields. getDefault returns a new blank instance, the round rule is null,
 * the time is 0, and readFromParcel reads nothing.
 */
package com.dravonex.scoreboard.config;

import android.os.Parcel;

/*
斯诺克配置类
 */
public class SnookerConfig implements IConfig{
    public static SnookerConfig getDefault(){
        return new SnookerConfig();
    }

    @Override
    public String toString() {
        return "斯诺克{" +
                "总分=" +
                '}';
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
}
