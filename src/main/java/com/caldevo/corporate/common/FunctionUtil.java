package com.caldevo.corporate.common;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.caldevo.corporate.app.models.flight.BrandingDetails;
import com.caldevo.corporate.services.PreferenceService;

import org.threeten.bp.Duration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers used across the screens and repos: date and time texts for the forms and lists,
 * parsing of the backend's date strings, flight durations and stops, cabin and document codes,
 * and the build names that key the configuration document and the Realtime Database nodes.
 */
public final class FunctionUtil {

    /** This build talks to the production configuration. */
    private static final boolean PROD_BUILD = true;
    private static final String APP_NAME = "Vensimal";
    private static final String BUILD = "Production";
    private static final String BUILD_VERSION = "v12";

    /** Date layouts the backend sends, tried in order when a date string is read. */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm", "dd-MM-yyyy", "dd/MM/yyyy HH:mm",
            "dd/MM/yyyy", "EEE, dd MMM yyyy", "dd MMM yyyy HH:mm", "dd MMM yyyy", "dd MMM, yyyy"};

    private FunctionUtil() {
    }

    // ------------------------------------------------------------------ build

    public static boolean isProdBuild() {
        return PROD_BUILD;
    }

    /** Key of this build's map in the configuration document Settings-Vensimal/Android. */
    public static String getBuild() {
        return BUILD;
    }

    public static String getBuildType() {
        return BUILD;
    }

    /** Build plus configuration version, a Realtime Database node name. */
    public static String getBuildWithVer() {
        return BUILD + "_" + BUILD_VERSION;
    }

    /** App node name in the Realtime Database. */
    public static String getAppName() {
        return APP_NAME;
    }

    /** This installation's device id (device_udid). */
    public static String getDeviceId(Context context) {
        return PreferenceService.getInstance(context).getDeviceId();
    }

    /** First non-loopback address of this device (IPv4 or IPv6 as asked), "" when none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        String host = address.getHostAddress();
                        boolean isIPv4 = host.indexOf(':') < 0;
                        if (useIPv4 && isIPv4) {
                            return host;
                        } else if (!useIPv4 && !isIPv4) {
                            int zone = host.indexOf('%');
                            return (zone < 0 ? host : host.substring(0, zone)).toUpperCase(Locale.US);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // ------------------------------------------------------------------ dates from calendars

    public static String formatDate(Calendar calendar, String pattern) {
        if (calendar == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }

    /** "05 Jan". */
    public static String dayMonth(Calendar calendar) {
        return formatDate(calendar, "dd MMM");
    }

    /** "Monday, 2024". */
    public static String dayYear(Calendar calendar) {
        return formatDate(calendar, "EEEE, yyyy");
    }

    /** "Monday". */
    public static String dayFromDate(Calendar calendar) {
        return formatDate(calendar, "EEEE");
    }

    /** "05 Jan 2024". */
    public static String formatCalDate(Calendar calendar) {
        return formatDate(calendar, "dd MMM yyyy");
    }

    /** "Mon, 05 Jan 2024". */
    public static String formatCalDate1(Calendar calendar) {
        return formatDate(calendar, "EEE, dd MMM yyyy");
    }

    /** "Mon, 05 Jan". */
    public static String modifyDate(Calendar calendar) {
        return formatDate(calendar, "EEE, dd MMM");
    }

    /** Date of birth or document expiry as the booking request wants it: "yyyy-MM-dd". */
    public static String getDateForOrder(Calendar calendar) {
        return formatDate(calendar, "yyyy-MM-dd");
    }

    /** Now, as the request time stamp of the suggestion API. */
    public static String getDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** "hh:mm AM" of the given time of day. */
    public static String convertTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return formatDate(calendar, "hh:mm a");
    }

    /** "HH:mm" of the given time of day. */
    public static String convertTimeNormal(int hour, int minute) {
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }

    /** "hh:mm AM" of the calendar, or of now when it is null. */
    public static String formatTime(Calendar calendar) {
        return formatDate(calendar == null ? Calendar.getInstance() : calendar, "hh:mm a");
    }

    /** "HH:mm" of the calendar, or of now when it is null. */
    public static String formatTimeNormal(Calendar calendar) {
        return formatDate(calendar == null ? Calendar.getInstance() : calendar, "HH:mm");
    }

    // ------------------------------------------------------------------ dates from backend strings

    /** Reads a backend date string in any of the known layouts; null when none fits. */
    public static Date parseDate(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String text = value.trim();
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next layout
            }
        }
        return null;
    }

    private static String reformat(String value, String pattern) {
        Date date = parseDate(value);
        if (date == null) {
            return value == null ? "" : value;
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** "05 Jan 2024" of a backend date; the text itself when it can't be read. */
    public static String formattedDate(String value) {
        return reformat(value, "dd MMM yyyy");
    }

    /** "Mon, 05 Jan" of a flight segment date. */
    public static String formattedDepDate(String value) {
        return reformat(value, "EEE, dd MMM");
    }

    /** "Mon, 05 Jan 2024" of a stored search date. */
    public static String formattedDayDate(String value) {
        return reformat(value, "EEE, dd MMM yyyy");
    }

    /** "Monday" of a backend date; "" when it can't be read. */
    public static String dayName(String value) {
        Date date = parseDate(value);
        return date == null ? "" : new SimpleDateFormat("EEEE", Locale.US).format(date);
    }

    /** {date, time} of a backend date-time, e.g. {"05 Jan 2024", "10:30 AM"}. */
    public static String[] splitDateTime(String value) {
        Date date = parseDate(value);
        if (date == null) {
            if (value == null) {
                return new String[]{"", ""};
            }
            String[] parts = value.trim().split("[ T]", 2);
            return parts.length > 1 ? parts : new String[]{value, ""};
        }
        return new String[]{new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date),
                new SimpleDateFormat("hh:mm a", Locale.US).format(date)};
    }

    // ------------------------------------------------------------------ flights

    /** An ISO-8601 duration such as "PT2H30M". */
    public static Duration stringToDuraiton(String value) {
        try {
            return Duration.parse(value);
        } catch (Exception e) {
            return Duration.ZERO;
        }
    }

    /** "2h 30m". */
    public static String durationToTime(Duration duration) {
        if (duration == null) {
            return "";
        }
        long minutes = duration.toMinutes();
        return (minutes / 60) + "h " + (minutes % 60) + "m";
    }

    /** "Non Stop", "1 Stop", "2 Stops". */
    public static String getStops(int stops) {
        if (stops <= 0) {
            return "Non Stop";
        }
        return stops == 1 ? "1 Stop" : stops + " Stops";
    }

    /** The branding of the list whose reference is {@code reference}, or null. */
    public static BrandingDetails findReference(List<BrandingDetails> brandings, String reference) {
        if (brandings == null || reference == null) {
            return null;
        }
        for (BrandingDetails branding : brandings) {
            if (branding != null && reference.equals(branding.getBrandReference())) {
                return branding;
            }
        }
        return null;
    }

    /** Cabin code of a class name of R.array.classes: Y, W, C or F. */
    public static String getClassCode(String className) {
        if (className == null) {
            return "Y";
        }
        String name = className.trim().toLowerCase(Locale.US);
        if (name.startsWith("premium")) {
            return "W";
        } else if (name.startsWith("business")) {
            return "C";
        } else if (name.startsWith("first")) {
            return "F";
        }
        return "Y";
    }

    /** Document type of a travel document number: NI for an all-digit national id, else PT (passport). */
    public static String getIdTypeFromId(String id) {
        if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id.trim())) {
            return "NI";
        }
        return "PT";
    }

    /** True when the list holds an entry twice. */
    public static boolean hasDuplicates(List<String> values) {
        return values != null && new HashSet<>(values).size() < values.size();
    }

    /**
     * City and name of an airport text "City - Airport name" (or "Airport name, City"): {city, name}.
     * A text with neither separator is both.
     */
    public static String[] convertAirportName(String airport) {
        if (airport == null) {
            return null;
        }
        int dash = airport.indexOf(" - ");
        if (dash > 0) {
            return new String[]{airport.substring(0, dash).trim(), airport.substring(dash + 3).trim()};
        }
        int comma = airport.lastIndexOf(',');
        if (comma > 0) {
            return new String[]{airport.substring(comma + 1).trim(), airport.substring(0, comma).trim()};
        }
        return new String[]{airport.trim(), airport.trim()};
    }

    /** City part of an airport text (see convertAirportName). */
    public static String generateCity(String airport) {
        String[] parts = convertAirportName(airport);
        return parts == null ? "" : parts[0];
    }

    /** An amount with two decimals ("1234.50"); the text itself when it is not a number. */
    public static String roundAmount(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return amount;
        }
    }

    /** Brand prices are shown for offers that name their owning airline. */
    public static boolean canShowBrandAmount(String owner) {
        return !TextUtils.isEmpty(owner);
    }

    // ------------------------------------------------------------------ text

    /** Plain text of an HTML fragment; "" for null. */
    public static String fromhtmlToString(String html) {
        if (html == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        }
        return Html.fromHtml(html).toString();
    }

    /** Plain, trimmed text of an HTML mail body or comment. */
    public static String stripHtml(String html) {
        return fromhtmlToString(html).trim();
    }

    /** "john SMITH" gives "John Smith"; null gives "". */
    public static String toTitleCase(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean nextUpper = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                nextUpper = true;
                builder.append(c);
            } else if (nextUpper) {
                builder.append(Character.toUpperCase(c));
                nextUpper = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }
}
