/*
 * Package-private fallback config for other kinds of match, with no round rule and a time of 0.
 */
package com.dravonex.scoreboard.config;

/*
用于其它类型比赛
 */
class OtherConfig implements IConfig {
    @Override
    public RoundBehavior getBehavior() {
        return null;
    }

    @Override
    public int getTime() {
        return 0;
    }
}
