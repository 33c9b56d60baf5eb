package com.dravonex.scoreboard.board;

/**
 * A score font style offered in the settings: its type, label and preview drawable.
 */
public class FontStyle {
    private int type;
    private String name;
    private int drawable;

    public FontStyle(int type, String name, int drawable) {
        this.type = type;
        this.name = name;
        this.drawable = drawable;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
