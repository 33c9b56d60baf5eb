package com.dravonex.scoreboard.service.bean;

/**
 * A history filter: name is the value searched for, dispayname the label shown before it.
 */
public class Option {
    private String name;
    private int type;
    private String dispayname;

    public Option(String name, int type, String dispayname) {
        this.name = name;
        this.type = type;
        this.dispayname = dispayname;
    }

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

    public String getDispayname() {
        return dispayname;
    }

    public void setDispayname(String dispayname) {
        this.dispayname = dispayname;
    }
}
