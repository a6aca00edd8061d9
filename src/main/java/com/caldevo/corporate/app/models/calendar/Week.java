package com.caldevo.corporate.app.models.calendar;

/**
 * One row of a month calendar: seven Day cells from Sunday to Saturday, with 0 in the cells
 * outside the month (WeekManager builds the rows of a month).
 */
public class Week {

    public final Day[] days = new Day[7];

    /**
     * Fills the row from startMonthDay, placed at startWeekDay (1 = Sunday), up to Saturday or
     * endMonthDay, whichever comes first.
     */
    public Week(int startMonthDay, int startWeekDay, int endMonthDay) {
        int day = startMonthDay;
        for (int i = 0; i < 7; i++) {
            days[i] = new Day();
            if (i + 1 >= startWeekDay && day <= endMonthDay) {
                days[i].value = day++;
            }
        }
    }

    /** The last day of the month in this row (the next row starts the day after). */
    public int getLastDay() {
        int last = 0;
        for (Day day : days) {
            if (day.value > 0) {
                last = day.value;
            }
        }
        return last;
    }
}
