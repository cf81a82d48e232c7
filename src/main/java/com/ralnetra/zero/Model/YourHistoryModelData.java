package com.ralnetra.zero.Model;

/**
 * One row of the history list: a fast (or a weight) with its label, its duration (or value) text,
 * its history slot and its start and end times.
 */
public class YourHistoryModelData {
    private String dateString;
    private String duration;
    private int index;
    private long starTime;
    private long endTime;

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getStarTime() {
        return starTime;
    }

    public void setStarTime(long starTime) {
        this.starTime = starTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
