/*
 * Request that holds only the integer id of a league to delete.
 */
package com.dravonex.scoreboard.service.bean;

public class RequestDeleteLeague {
    private int leagueid;

    public int getLeagueid() {
        return leagueid;
    }

    public void setLeagueid(int leagueid) {
        this.leagueid = leagueid;
    }
}
