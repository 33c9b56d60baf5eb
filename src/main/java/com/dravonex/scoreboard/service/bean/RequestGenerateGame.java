/*
 * Request pairing a league id with a list of CPlayer entries. The setter stores the list reference
 * as passed, so later changes to that list show through getPlayers.
 */
package com.dravonex.scoreboard.service.bean;

import java.util.List;

public class RequestGenerateGame {
    public List<CPlayer> getPlayers() {
        return players;
    }

    public void setPlayers(List<CPlayer> players) {
        this.players = players;
    }

    List<CPlayer> players;

    public int getLeagueid() {
        return leagueid;
    }

    public void setLeagueid(int leagueid) {
        this.leagueid = leagueid;
    }

    int leagueid;
}
