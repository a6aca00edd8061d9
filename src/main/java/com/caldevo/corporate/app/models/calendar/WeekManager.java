package com.caldevo.corporate.app.models.calendar;

public class WeekManager {

    private final int[] monthOffsets = {0, 3, 3, 6, 1, 4, 6, 2, 5, 0, 3, 5};

    /**
     * Get the century from given year
     */
    public int getCentury(int year) {
        // 2000 gives 20 and 2001 gives 21; only exact multiples of 100 close a century.
        return year / 100 + (year % 100 == 0 ? 0 : 1);
    }

    /**
     * Get days information in given month and year
     *
     * @param month the month most between 1 to 12
     * @param year the year
     * @return day information array
     */
    public static Week[] getWeeks(int month, int year) {
        final int weekCount = getWeekCount(month, year);
        final Week[] weeks = new Week[weekCount];

        int startWeekDay = getWeekDay(1, month, year);
        int endMonthDay = getWeekMaxDay(month, year);
        int startMonthDay = 1;
        for (int i = 0; i < weekCount; i++) {
            weeks[i] = new Week(startMonthDay, startWeekDay, endMonthDay);
            // Each row continues from the day after the previous row's last day.
            startMonthDay = weeks[i].getLastDay() + 1;
            // Only the first row may begin mid-week; every later row starts on week day 1.
            startWeekDay = 1;
        }

        return weeks;
    }

    /**
     * Get week day from given date
     *
     * @param day the day most between 1 to 31
     * @param month the month most between 1 to 12
     * @param year the year
     * @return week day most between 1 to 7
     */
    public static int getWeekDay(int day, int month, int year) {
        // January and February count as months 13 and 14 of the previous year, so a leap day ends
        // that counting year.
        if (month == 1) {
            month = 13;
            year--;
        }

        if (month == 2) {
            month = 14;
            year--;
        }

        // For example, 1 January 2024 becomes month 13 of 2023: the sum is 2550 and the remainder
        // 2, which is Monday.
        int mod7 = day + 2 * month + 3 * (month + 1) / 5 + year + (year / 4) - (year / 100) + (year / 400) + 2;
        int weekDay = mod7 - (mod7 / 7) * 7;
        // Remainder 0 is Saturday, so results run from 1 (Sunday) to 7 (Saturday).
        return (weekDay == 0) ? 7 : weekDay;
    }

    /**
     * Get week count in month
     */
    public static int getWeekCount(int month, int year) {
        final int startWeekDay = getWeekDay(1, month, year);

        // Rows needed with Sunday first: a 30-day month needs six only when it starts on a
        // Saturday.
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            return (startWeekDay == 7) ? 6 : 5;
        }

        if (month == 2) {
            if (isLeapYear(year)) {
                return 5;

            } else {
                return (startWeekDay > 1) ? 5 : 4;
            }
        }

        return (startWeekDay > 5) ? 6 : 5;
    }

    /**
     * Get the number of days in the given month & year
     */
    public static int getWeekMaxDay(int month, int year) {
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30;
        } else if (month == 2) {
            boolean isLeap = isLeapYear(year);
            return (isLeap) ? 29 : 28;
        } else {
            return 31;
        }
    }

    /**
     * Check the requested year is leap year or not
     */
    private static boolean isLeapYear(int year) {
        if (year % 4 > 0) {
            return false;

        } else if (year % 100 > 0) {
            return true;

        } else {
            // 1900 is not a leap year, 2000 is.
            return year % 400 <= 0;
        }
    }
}
