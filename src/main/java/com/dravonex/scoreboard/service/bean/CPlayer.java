package com.dravonex.scoreboard.service.bean;

/**
 * A league player. toString gives the name, which is what the spinners show.
 */
public class CPlayer {
    private int id;
    private String name;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        return name;
    }
}
