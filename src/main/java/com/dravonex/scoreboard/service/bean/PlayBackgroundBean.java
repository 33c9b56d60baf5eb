package com.dravonex.scoreboard.service.bean;

/**
 * A tactics-board background: its description, sport type, image url and flag.
 */
public class PlayBackgroundBean {
    private String desc;
    private int type;
    private String url;
    private int flag;

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getFlag() {
        return flag;
    }
}
