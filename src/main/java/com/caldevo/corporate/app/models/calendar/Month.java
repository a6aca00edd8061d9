package com.caldevo.corporate.app.models.calendar;

/**
 * A month of the calendar list: its number (1-12), its year and its week rows.
 */
public class Month {

    public int value;
    public int year;
    public Week[] weeks;

    public Month(int value, int year) {
        this.value = value;
        this.year = year;
        this.weeks = WeekManager.getWeeks(value, year);
    }
}
