package com.dravonex.pay;

/**
 * A VIP benefit shown on the pay screen.
 */
public class VIPOption {
    private String title;
    private String content;

    public VIPOption(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
