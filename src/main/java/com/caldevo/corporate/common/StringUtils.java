package com.caldevo.corporate.common;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Text shaping for display: letter case, prices, dates of the history and review screens,
 * status labels, layover times, safe cache file names and gateway error messages.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** "john SMITH" gives "John Smith"; null gives "". */
    public static String toTitleCase(String text) {
        return FunctionUtil.toTitleCase(text);
    }

    /** Title case for place and vehicle names. */
    public static String toDisplayCase(String text) {
        return FunctionUtil.toTitleCase(text);
    }

    /** "hello WORLD" gives "Hello world"; null gives "". */
    public static String toSentenceCase(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String lower = text.trim().toLowerCase(Locale.US);
        if (lower.isEmpty()) {
            return lower;
        }
        return Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
    }

    /** Label of a corporate request status (Approve, Decline, Hold, Pending, Ticketed...). */
    public static String processStatus(String status) {
        if (status == null) {
            return "";
        }
        if ("Approve".equalsIgnoreCase(status)) {
            return "Approved";
        } else if ("Decline".equalsIgnoreCase(status)) {
            return "Declined";
        } else if ("Hold".equalsIgnoreCase(status)) {
            return "On Hold";
        }
        return toSentenceCase(status);
    }

    /** Brand name in title case with underscores as spaces ("ECONOMY_FLEX" gives "Economy Flex"). */
    public static String formatBrandName(String brand) {
        if (brand == null) {
            return "";
        }
        return toTitleCase(brand.replace('_', ' '));
    }

    /** Amount with thousands separators and two decimals: 1234.5 gives "1,234.50". */
    public static String formatPrice(double price) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    /** Stored form of a search date: "05 Jan 2024". */
    public static String formattedDate(Calendar calendar) {
        return FunctionUtil.formatCalDate(calendar);
    }

    /** "Mon, 05 Jan 2024" of a date text; the text itself when it can't be read. */
    public static String formattedDate(String value) {
        return FunctionUtil.formattedDayDate(value);
    }

    /** "05 Jan 2024" of a segment date on the review screen. */
    public static String formattedReviewDate(String value) {
        return FunctionUtil.formattedDate(value);
    }

    /** {date, time} of a policy date-time (see FunctionUtil.splitDateTime). */
    public static String[] splitDate(String value) {
        return FunctionUtil.splitDateTime(value);
    }

    /** Airport text split into {city, name} (see FunctionUtil.convertAirportName). */
    public static String[] convertAirportName(String airport) {
        return FunctionUtil.convertAirportName(airport);
    }

    public static String generateCity(String airport) {
        return FunctionUtil.generateCity(airport);
    }

    public static String getStops(int stops) {
        return FunctionUtil.getStops(stops);
    }

    /**
     * Time between an arrival and the next departure, both date-time texts: "2h 15m". "" when
     * either can't be read or the departure is not later.
     */
    public static String calcLayOverTime(String arrival, String departure) {
        Date from = FunctionUtil.parseDate(arrival);
        Date to = FunctionUtil.parseDate(departure);
        if (from == null || to == null || !to.after(from)) {
            return "";
        }
        long minutes = (to.getTime() - from.getTime()) / 60000L;
        return (minutes / 60) + "h " + (minutes % 60) + "m";
    }

    /** Gender code of a passenger title: Male for Mr/Mstr, Female otherwise. */
    public static String convertTitletoGender(String title) {
        if (title != null) {
            String t = title.trim().replace(".", "").toLowerCase(Locale.US);
            if ("mr".equals(t) || "mstr".equals(t) || "master".equals(t)) {
                return "Male";
            }
        }
        return "Female";
    }

    /** Rooms and guests of a hotel search: "1 Room, 2 Adults, 1 Child". */
    public static String getRoomInfoLabel(int rooms, int adults, int children) {
        StringBuilder builder = new StringBuilder();
        builder.append(rooms).append(rooms == 1 ? " Room" : " Rooms");
        builder.append(", ").append(adults).append(adults == 1 ? " Adult" : " Adults");
        if (children > 0) {
            builder.append(", ").append(children).append(children == 1 ? " Child" : " Children");
        }
        return builder.toString();
    }

    /** Text with its line breaks turned into spaces. */
    public static String clearLines(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[\\r\\n]+", " ").trim();
    }

    /** A cache key made safe as a file name: anything but letters, digits, '.', '_' and '-' becomes '_'. */
    public static String formatFileName(String key) {
        if (key == null) {
            return "";
        }
        return key.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** Gateway message taken from an answer URL, decoded ("Card+expired" gives "Card expired"). */
    public static String formatError(String message) {
        if (message == null) {
            return "";
        }
        try {
            return URLDecoder.decode(message, "UTF-8");
        } catch (Exception e) {
            return message.replace('+', ' ');
        }
    }
}
