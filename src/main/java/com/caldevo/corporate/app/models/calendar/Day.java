package com.caldevo.corporate.app.models.calendar;

/**
 * One cell of a calendar week row: the day of the month, or 0 for a cell outside the month.
 */
public class Day {

    public int value;
}
