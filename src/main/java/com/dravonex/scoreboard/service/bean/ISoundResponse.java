package com.dravonex.scoreboard.service.bean;

/**
 * A sound effect. type 0 is free (it reads out the score), any other type needs VIP; url is the
 * sound file.
 */
public class ISoundResponse {
    private String url;
    private String id;
    private String name;
    private int type;

    public ISoundResponse(String url, String id, String name, int type) {
        this.url = url;
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
