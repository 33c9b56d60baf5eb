/*
 * Carries the fields of a create-game request as mutable properties, each with a plain getter and
 * setter. A caller fills it through the setters before it is sent. No setter checks its value, so
 * null names or a null pid go through as they were set. Names and pid are strings, while team1,
 * team2 and turn are ints that default to 0 when unset.
 */
package com.dravonex.scoreboard.service.request;

/**
 * Body of /light/createGame. pid is the creator's user id; groupid links the games of one match.
 */
public class RequestCreateGame {
    private String name;
    private int type;
    private String pid;
    private String team1name;
    private String team2name;
    private int team1;
    private int team2;
    private int turn;
    private String groupid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTeam1name() {
        return team1name;
    }

    public void setTeam1name(String team1name) {
        this.team1name = team1name;
    }

    public String getTeam2name() {
        return team2name;
    }

    public void setTeam2name(String team2name) {
        this.team2name = team2name;
    }

    public int getTeam1() {
        return team1;
    }

    public void setTeam1(int team1) {
        this.team1 = team1;
    }

    public int getTeam2() {
        return team2;
    }

    public void setTeam2(int team2) {
        this.team2 = team2;
    }

    public int getTurn() {
        return turn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }
}
