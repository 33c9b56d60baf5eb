package com.dravonex.scoreboard.config;

/**
 * Per-sport settings. Several sports return 0 from getTime, and getBehavior may be null.
 */
public interface IConfig{

    /**
     * 比赛时长
     * @return int
     */
    int getTime();

    /**
     * 局之间的规则表现
     * @return 规则对象，可能为null
     */
    RoundBehavior getBehavior();
}
