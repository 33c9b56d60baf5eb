package com.dravonex.scoreboard.service.request;

/**
 * Body of /light/createCPlayer. With update set, userid carries the id of the player to change;
 * otherwise it is the owner's user id.
 */
public class RequestCreatePlayer {
    private String name;
    private int flag;
    private String avatar;
    private boolean ispay;
    private boolean update;
    private int userid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isIspay() {
        return ispay;
    }

    public void setIspay(boolean ispay) {
        this.ispay = ispay;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
