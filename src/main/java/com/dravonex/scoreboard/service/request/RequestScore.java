package com.dravonex.scoreboard.service.request;

/**
 * Body of the score calls. socre is the points (or rounds) for team 1 or 2; pid names the player
 * in a multi-player game; input 1 sets the score instead of adding it.
 */
public class RequestScore {
    private String gameid;
    private int team;
    private int socre;
    private int input;
    private String pid;

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public int getSocre() {
        return socre;
    }

    public void setSocre(int socre) {
        this.socre = socre;
    }

    public int getInput() {
        return input;
    }

    public void setInput(int input) {
        this.input = input;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
