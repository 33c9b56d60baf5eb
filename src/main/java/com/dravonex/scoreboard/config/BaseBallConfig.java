/*
 * Baseball entry with no settings: it has no round rule, a time of 0, and a fixed label as its
 * text.
 */
package com.dravonex.scoreboard.config;

/*
棒球配置类
 */
public class BaseBallConfig implements IConfig {
    @Override
    public String toString() {
        return "棒球";
    }

    @Override
    public RoundBehavior getBehavior() {
        return null;
    }

    @Override
    public int getTime() {
        return 0;
    }
}
