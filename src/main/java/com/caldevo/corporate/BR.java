/*
 * Gives each name a distinct int, from 0 for _all up to 58 for title, with some numbers left
 * unused. These values are the keys of the name table inside DataBinderMapperImpl, and that table
 * has one entry for each field here.
 */
package com.caldevo.corporate;

/**
 * Ids of the variables that the layouts bind. The bindings pass these numbers to setVariable and
 * notifyPropertyChanged; the module mapper turns them back into names.
 */
public class BR {
    /**
     * Id 0 is _all. In the data binding runtime, a change notification with this id means every
     * property of the object changed, so no named variable may share it.
     */
    public static final int _all = 0;
    public static final int adult = 1;
    public static final int age = 2;
    /**
     * Numbering skips 3 here, and also 10, 14 to 15, 22 to 24 and 34 to 35 further down. Those
     * numbers carry no name, so code must use these fields and must not count on consecutive
     * values.
     */
    public static final int callback = 4;
    public static final int cancelStatus = 5;
    public static final int child = 6;
    public static final int corporate = 7;
    public static final int count = 8;
    public static final int critical = 9;
    public static final int data = 11;
    public static final int daysDisplay = 12;
    public static final int description = 13;
    public static final int empty = 16;
    public static final int emptyFlight = 17;
    public static final int emptyHotel = 18;
    public static final int emptyList = 19;
    public static final int emptyListMessage = 20;
    public static final int flight = 21;
    public static final int handler = 25;
    public static final int hasCloseIcon = 26;
    public static final int hasmore = 27;
    public static final int isAdvanceView = 28;
    public static final int isEmpty = 29;
    public static final int isFilter = 30;
    public static final int isLoading = 31;
    public static final int isPersonal = 32;
    public static final int isVisible = 33;
    public static final int iscorporate = 36;
    public static final int label = 37;
    public static final int loading = 38;
    public static final int lululayout = 39;
    public static final int message = 40;
    public static final int multicity = 41;
    public static final int position = 42;
    public static final int program = 43;
    public static final int refundStatus = 44;
    public static final int selected = 45;
    public static final int sendmessage = 46;
    public static final int showAgeList = 47;
    public static final int showChart = 48;
    public static final int showDropoff = 49;
    public static final int showHome = 50;
    public static final int showMessage = 51;
    public static final int showPermission = 52;
    public static final int showVoucher = 53;
    public static final int showcancel = 54;
    public static final int showpickup = 55;
    public static final int showretry = 56;
    public static final int test = 57;
    /**
     * At 58, title is the largest id, so any id above it has no name in the lookup table.
     */
    public static final int title = 58;
}
