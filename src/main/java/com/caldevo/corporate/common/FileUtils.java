/*
 * Persists flight search data between screens as JSON files in app-private internal storage, reads
 * bundled assets, saves downloaded response bodies to external app storage and clears that folder.
 * Each save method serializes its object with Jackson and passes the string to writeFile under a
 * fixed file name. The matching get method reads the same name through readFile and deserializes
 * it, so each name pair (for example flight_info_list) must stay identical on both sides. A
 * missing or unreadable file comes back from readFile as an empty string, which every typed getter
 * turns into null.
 */
package com.caldevo.corporate.common;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.request.flight.AirShopping;
import com.caldevo.corporate.app.data.remote.response.flightresp.FareGroup;
import com.caldevo.corporate.app.data.remote.response.flightresp.Flight;
import com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse;
import com.caldevo.corporate.app.data.remote.response.flightresp.FlightSegment;
import com.caldevo.corporate.app.data.remote.response.flightresp.Metadata;
import com.caldevo.corporate.app.data.remote.response.flightresp.OriginDestinationList;
import com.caldevo.corporate.app.data.remote.response.flightresp.PriceClas;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.WeakHashMap;

import okhttp3.ResponseBody;

public class FileUtils {

    /**
     * Reads the whole asset into one byte array sized by available() and decodes it as UTF-8.
     * Returns null when the asset cannot be opened or read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        String json;
        try {
            try (InputStream is = context.getAssets().open(fileName)) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer, "UTF-8");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Returns the file's text with every line ended by \n, so "ab\ncd" on disk comes back as
     * "ab\ncd\n". Any failure, including a missing file, yields "" rather than null or an
     * exception.
     */
    public static String readFile(Context context, String fileName) {
        String fileContents;
        try {
            try (FileInputStream fs = context.openFileInput(fileName);
                 InputStreamReader inputStreamReader = new InputStreamReader(fs, "UTF-8");
                 BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {

            StringBuilder stringBuilder = new StringBuilder();

            while ((fileContents = bufferedReader.readLine()) != null) {
                stringBuilder.append(fileContents);
                stringBuilder.append("\n");
            }
            return stringBuilder.toString();
            }

        } catch (FileNotFoundException e) {
            return "";
        } catch (UnsupportedEncodingException e) {
            return "";
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Replaces the file's contents, since MODE_PRIVATE truncates. The data is encoded by
     * String.getBytes(), the platform default charset. An empty string writes nothing and leaves
     * any older file in place, yet still returns true. The result is false only when opening or
     * writing throws.
     */
    public static boolean writeFile(Context context, @NonNull String fileName,
                                    @NonNull String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                try (FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                    fos.write(data.getBytes());
                }
                return true;
            }
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * Writes each non-null map to its own file. A null map skips its file, so the previous copy
     * stays readable. Only serialization errors propagate, because writeFile catches I/O failures
     * and its result is ignored here.
     */
    public static void saveFlightInfos(Context context, WeakHashMap<String, Flight> flightList, WeakHashMap<String, FlightSegment> flightSegmentList,
                                       WeakHashMap<String, PriceClas> priceClassList) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        if (flightList != null) {
            String flightListString = mapper.writeValueAsString(flightList);
            writeFile(context, "flight_info_list", flightListString);
        }
        if (flightSegmentList != null) {
            String flightSegmentListString = mapper.writeValueAsString(flightSegmentList);
            writeFile(context, "flightsegment_info_list", flightSegmentListString);
        }
        if (priceClassList != null) {
            String priceClassist = mapper.writeValueAsString(priceClassList);
            writeFile(context, "price_class_file", priceClassist);
        }
    }

    /**
     * Stored under flight_response, which getAishopping and getAirshoppingResponse both read back.
     */
    public static void saveAirShopping(Context context, FlightResponse airShopping) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        if (airShopping != null) {
            String requestString = mapper.writeValueAsString(airShopping);
            writeFile(context, "flight_response", requestString);
        }
    }

    /**
     * Returns null when nothing is saved. Malformed JSON throws from readValue.
     */
    public static FlightResponse getAishopping(Context context) throws Exception {
        String data = readFile(context, "flight_response");
        if (!TextUtils.isEmpty(data)) {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(data, FlightResponse.class);
        }
        return null;
    }

    /**
     * Unlike getAishopping, returns the raw JSON, and gives "" rather than null when the file is
     * absent.
     */
    public static String getAirshoppingResponse(Context context) throws Exception {
        return readFile(context, "flight_response");
    }

    /**
     * Uses the shared mapper from RequestMain, as getFareComponentList does, so both directions
     * use the same configuration. Unlike the other savers, serialization errors here are logged
     * and swallowed instead of thrown.
     */
    public static void saveFareList(Context context, WeakHashMap<String, FareGroup> fareComponentList) {
        if (fareComponentList != null) {

            try {
                String componentList = RequestMain.getMapper().writeValueAsString(fareComponentList);
                writeFile(context, "fare_group_list", componentList);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Follows the same pattern as saveAirShopping: a default-configured mapper, the file
     * meta_data_file, and nothing written for null input.
     */
    public static void saveMetadata(Context context, Metadata metaData) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        if (metaData != null) {
            String requestString = mapper.writeValueAsString(metaData);
            writeFile(context, "meta_data_file", requestString);
        }
    }

    public static void saveTravelerIdMap(Context context, HashMap<String, String> travelerOfferRef) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        if (travelerOfferRef != null) {
            String requestString = mapper.writeValueAsString(travelerOfferRef);
            writeFile(context, "traveler_offer_ref", requestString);
        }
    }

    public static void saveFlightRequest(Context context, AirShopping airShoppingReq) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        if (airShoppingReq != null) {
            String requestString = mapper.writeValueAsString(airShoppingReq);
            writeFile(context, "airshopping_file", requestString);
        }
    }

    public static void saveOriginDestination(Context context, OriginDestinationList originDestinationList) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        if (originDestinationList != null) {
            String requestString = mapper.writeValueAsString(originDestinationList);
            writeFile(context, "orignin_dest_file", requestString);
        }
    }

    /**
     * Counterpart of saveFlightRequest. Returns null when airshopping_file is missing or empty.
     */
    public static AirShopping getFlightRequest(Context context) throws Exception {
        String data = readFile(context, "airshopping_file");
        if (!TextUtils.isEmpty(data)) {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(data, AirShopping.class);
        }
        return null;
    }

    public static Metadata getMetadata(Context context) throws Exception {
        String data = readFile(context, "meta_data_file");
        if (!TextUtils.isEmpty(data)) {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(data, Metadata.class);
        }
        return null;
    }

    public static HashMap<String, Flight> getFlightList(Context context) throws Exception {
        String data = readFile(context, "flight_info_list");
        if (!TextUtils.isEmpty(data)) {
            ObjectMapper mapper = new ObjectMapper();
            // The anonymous TypeReference keeps the generic key and value types, so Jackson builds
            // Flight values instead of plain maps.
            return mapper.readValue(data, new TypeReference<HashMap<String, Flight>>() {
            });
        }
        return null;
    }

    public static HashMap<String, String> getTravelerIDRef(Context context) throws Exception {
        String data = readFile(context, "traveler_offer_ref");
        if (!TextUtils.isEmpty(data)) {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(data, new TypeReference<HashMap<String, String>>() {
            });
        }
        return null;
    }


    public static HashMap<String, FlightSegment> getFlightSegmentList(Context context) throws Exception {
        String data = readFile(context, "flightsegment_info_list");
        if (!TextUtils.isEmpty(data)) {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(data, new TypeReference<HashMap<String, FlightSegment>>() {
            });
        }
        return null;
    }

    public static HashMap<String, FareGroup> getFareComponentList(Context context) throws Exception {
        String data = readFile(context, "fare_group_list");
        if (!TextUtils.isEmpty(data)) {
            // This must be the same mapper that saveFareList wrote with, so FareGroup is read with
            // the configuration it was written with.
            ObjectMapper mapper = RequestMain.getMapper();
            return mapper.readValue(data, new TypeReference<HashMap<String, FareGroup>>() {
            });
        }
        return null;
    }

    public static HashMap<String, PriceClas> getPriceClassList(Context context) throws Exception {
        String data = readFile(context, "price_class_file");
        if (!TextUtils.isEmpty(data)) {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(data, new TypeReference<HashMap<String, PriceClas>>() {
            });
        }
        return null;
    }

    public static OriginDestinationList getOriginDestination(Context context) throws Exception {
        // The file name orignin_dest_file must stay spelled exactly as in saveOriginDestination.
        String data = readFile(context, "orignin_dest_file");
        if (!TextUtils.isEmpty(data)) {
            ObjectMapper mapper = new ObjectMapper();
            return mapper.readValue(data, OriginDestinationList.class);
        }
        return null;
    }

    /**
     * Streams the body into <external files dir>/<app_name>/<fileName>, first creating the folder
     * and an empty file, then copying 4096 bytes at a time until read returns -1. Returns false on
     * any IOException. This includes an exception thrown while closing the streams, because it
     * reaches the outer catch even after the inner return true.
     */
    public static boolean writeResponseBodyToDisk(Context context, ResponseBody body, String fileName) {
        try {
            File appData = new File(context.getExternalFilesDir(null), context.getString(R.string.app_name));
            if (!appData.exists()) {
                // getExternalFilesDir creates the base directory, so a single mkdir level is
                // enough here.
                appData.mkdir();
            }

            File imageDir = new File(context.getExternalFilesDir(null)
                    + File.separator
                    + context.getString(R.string.app_name)
                    + File.separator
                    + fileName);
            if (!imageDir.exists()) {
                imageDir.createNewFile();
            }


            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                // FileOutputStream truncates, so an existing file of the same name is overwritten.
                outputStream = new FileOutputStream(imageDir);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes the whole <app_name> folder under external files, where writeResponseBodyToDisk
     * saves downloads, including the folder itself. Returns false when the folder is absent or
     * deletion throws.
     */
    public static boolean clearVouchers() {
        try {
            File appData = new File(ApplicationController.getContext().getExternalFilesDir(null)
                    + File.separator
                    + ApplicationController.getContext().getString(R.string.app_name));
            if (appData.exists()) {
                return deleteRecursively(appData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Deletes children depth first, because File.delete fails on a non-empty directory. Only the
     * top-level result is returned, so a single undeletable child makes the whole call report
     * false.
     */
    private static boolean deleteRecursively(File folder) {
        if (folder.isDirectory()) {
            for (File child : folder.listFiles()) {
                deleteRecursively(child);
            }
        }

        return folder.delete();
    }
}
