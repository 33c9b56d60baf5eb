/*
 * Parcelable counter record holding a name, a count, a step, a reset value, a color and a display
 * position. Lists of counters sort by display position, and a parcel carries all eight fields
 * positionally so it can travel in Intents and Bundles.
 */
package com.dravonex.scoreboard.service.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ACounter implements Comparable, Parcelable {

    private long id;
    private String name;
    private int flag1;
    private int count;
    private int incease;
    private int reset;
    private String color;
    private int display;

    public int getReset() {
        return reset;
    }

    public void setReset(int reset) {
        this.reset = reset;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlag1() {
        return flag1;
    }

    public void setFlag1(int flag1) {
        this.flag1 = flag1;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIncease() {
        return incease;
    }

    public void setIncease(int incease) {
        this.incease = incease;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public ACounter() {
    }

    /**
     * Sorts by display, lowest first, so a new counter (highest display) goes last.
     */
    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException for a non-ACounter argument; Integer.compare avoids the
        // overflow that subtracting two ints could cause.
        ACounter o1 = (ACounter) o;
        return Integer.compare(display, o1.display);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match readFromParcel and the Parcel constructor exactly, because
        // reads are positional; adding a field means changing all three.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.flag1);
        dest.writeInt(this.count);
        dest.writeInt(this.incease);
        dest.writeInt(this.reset);
        dest.writeString(this.color);
        dest.writeInt(this.display);
    }

    /**
     * Leaves display at 0, so a counter built here sorts ahead of any counter with a positive
     * display value unless setDisplay is called.
     */
    public ACounter(long id, String name, int flag1, int count, int incease, int reset, String color) {
        this.id = id;
        this.name = name;
        this.flag1 = flag1;
        this.count = count;
        this.incease = incease;
        this.reset = reset;
        this.color = color;
    }

    /**
     * Refills an existing instance in the same field order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.name = source.readString();
        this.flag1 = source.readInt();
        this.count = source.readInt();
        this.incease = source.readInt();
        this.reset = source.readInt();
        this.color = source.readString();
        this.display = source.readInt();
    }

    protected ACounter(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.flag1 = in.readInt();
        this.count = in.readInt();
        this.incease = in.readInt();
        this.reset = in.readInt();
        this.color = in.readString();
        this.display = in.readInt();
    }

    /**
     * Parcelable requires this static field to rebuild instances and typed arrays from a parcel.
     */
    public static final Parcelable.Creator<ACounter> CREATOR = new Parcelable.Creator<ACounter>() {
        @Override
        public ACounter createFromParcel(Parcel source) {
            return new ACounter(source);
        }

        @Override
        public ACounter[] newArray(int size) {
            return new ACounter[size];
        }
    };
}
