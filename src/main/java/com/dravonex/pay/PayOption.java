package com.dravonex.pay;

/**
 * A VIP plan: its title, price in yuan and pay type (1 month, 2 year, 3 lifetime).
 */
public class PayOption {
    private String title;
    private int price;
    private int type;

    public PayOption(String title, int price, int type) {
        this.title = title;
        this.price = price;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }
}
