package com.caldevo.corporate.app.models.calendar;

/**
 * A day picked on common.CalendarView (the start or end of a range): day of month, month as the
 * calendar adapter counts it, and year.
 */
public class SelectedDate {

    private int day;
    private int month;
    private int year;

    public SelectedDate() {
    }

    public SelectedDate(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
