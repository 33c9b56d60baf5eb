package com.dravonex.scoreboard.config;

/**
 * The score-based configs return only 1, 2 or 0.
 */
public interface RoundBehavior {
    /**
     * 一般的比赛“局”状态，第一个参数代表是第一队的分数，第二个参数第2队的
     * 至少有三个返回值：
     * 返回1代表队伍1获胜;返回2代表队伍2获胜；否则继续比赛（0、-1、-2...等）
     * @param team_1 队伍1得分
     * @param team_2 队伍2得分
     */
    int getlimit(int team_1, int team_2);
}
