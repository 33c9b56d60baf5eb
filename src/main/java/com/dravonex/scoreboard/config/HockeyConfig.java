/*
 * Hockey settings with a time of 15, set both as the field's default and in getDetault. getTime
 * returns the literal 15 and ignores the field, while toString shows the field. There is no round
 * rule.
 */
package com.dravonex.scoreboard.config;

/*
曲棍球配置类
 */
public class HockeyConfig implements IConfig{
    private int time =15;

    /**
     * @return 返回默认比赛，一局15分钟
     */
    public static HockeyConfig getDetault(){
        HockeyConfig config=new HockeyConfig();
        config.time=15;
        return config;
    }

    @Override
    public String toString() {
        return "曲棍球{" +
                "time=" + time +
                '}';
    }

    @Override
    public RoundBehavior getBehavior() {
        return null;
    }

    @Override
    public int getTime() {
        return 15;
    }
}
