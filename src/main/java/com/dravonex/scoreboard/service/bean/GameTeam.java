package com.dravonex.scoreboard.service.bean;

/**
 * One side of a game to join: its name and number (1 or 2).
 */
public class GameTeam {
    private String name;
    private int team;
    private String gameid;

    public GameTeam(String name, int team, String gameid) {
        this.name = name;
        this.team = team;
        this.gameid = gameid;
    }

    public String getName() {
        return name;
    }

    public int getTeam() {
        return team;
    }

    public String getGameid() {
        return gameid;
    }
}
