/*
 * Stores text, mostly JSON produced by Jackson, as files in subdirectories of the app's cache
 * directory, reads it back into model objects, and deletes those subdirectories. A process-wide
 * singleton keeps the Context from its first creation. readCacheFile and writeCacheFile do the
 * file work: each first ensures the subdirectory exists, then reads the whole file as UTF-8 text
 * or overwrites it. The typed save and get methods wrap them, using fixed directories such as
 * "car" and "transfer" or caller-supplied ones. Several saves and the car, transfer and
 * whole-cache clears run on an RxJava io thread, so a read straight afterwards may not see them
 * yet.
 */
package com.caldevo.corporate.common;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.farerules.FareRulesResp;
import com.caldevo.corporate.app.data.remote.request.flightprice.FlightPriceRequest;
import com.caldevo.corporate.app.data.remote.response.cars.details.CarDetailsResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferDetailsResponse;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class CacheUtils {

    /**
     * Set only by the constructor; contexts passed to later getInstance calls are ignored.
     */
    private volatile Context context;
    private static volatile CacheUtils instance;

    /**
     * Fixed directory and file for the flight suggestion response, shared by its save and get
     * methods.
     */
    private static String flightSuggestFileName = "flightsuggestResp";
    private static String flightSuggestDirectory = "cachesuggestdirectory";

    /**
     * Double-checked locking on the volatile field: the outer check skips the lock once the
     * instance exists, and the inner check stops two threads that both saw null from each creating
     * one.
     */
    public static CacheUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheUtils.class) {
                if (instance == null) {
                    instance = new CacheUtils(context);
                }
            }
        }

        return instance;

    }

    private CacheUtils(Context ct) {
        context = ct;
    }

    /**
     * Returns the contents with a newline after every line (a one-line file "abc" comes back as
     * "abc\n"), null when the file does not exist, and an empty string on a read or encoding
     * error; callers that test with TextUtils.isEmpty treat both as a miss.
     */
    private String readCacheFile(@NonNull String path, String fileName) throws Exception {
        try {
            File mfile = new File(context.getCacheDir(), path);
            // mkdir creates a single level, so the path must be one segment under the cache
            // directory or have an existing parent; a read of a missing file still leaves the
            // directory behind.
            if (!mfile.exists()) {
                mfile.mkdir();
            }
            File file = new File(mfile, fileName);
            if (file.exists()) {
                InputStream url = new FileInputStream(file);
                InputStreamReader in = new InputStreamReader(url, "UTF-8");
                BufferedReader buffreader = new BufferedReader(in);
                String line;
                StringBuilder text = new StringBuilder();
                try {
                    while ((line = buffreader.readLine()) != null) {
                        text.append(line).append("\n");
                    }
                } finally {
                    // Closing the outermost reader also closes the wrapped reader and the file
                    // stream.
                    buffreader.close();
                }
                return text.toString();
            } else {
                return null;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Replaces any previous contents instead of appending. Null or empty data writes nothing yet
     * still returns true, and any exception returns false, so a true result does not guarantee
     * that a file exists.
     */
    final boolean writeCacheFile(@NonNull String path, @NonNull String fileName,
                                 @NonNull String data) throws Exception {
        try {
            if (!TextUtils.isEmpty(data)) {
                File mfile = new File(context.getCacheDir(), path);
                if (!mfile.exists()) {
                    mfile.mkdir();
                }

                File file = new File(mfile, fileName);
                if (!file.exists()) {

                    file.createNewFile();
                }

                FileWriter fw = new FileWriter(file.getAbsoluteFile());
                BufferedWriter bw = new BufferedWriter(fw);

                try {
                    bw.write(data);
                } finally {
                    bw.close();
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public boolean clearCache(String key, String id) {
        try {
            // Targets one entry inside a key directory; returns false when it does not exist or
            // deletion throws.
            File file = new File(context.getCacheDir(), key + "/" + id);
            if (file.exists()) {
                return deleteRecursively(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes a whole cache subdirectory synchronously on the calling thread.
     */
    public boolean clearCache(String key) {
        try {
            File file = new File(context.getCacheDir(), key);
            if (file.exists()) {
                return deleteRecursively(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Children go first because File.delete fails on a non-empty directory; only the top-level
     * result is returned, so a child that could not be deleted shows up as the parent's delete
     * returning false.
     */
    private boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    public void saveFlightSuggestResponse(String flightSuggestResp)
            throws Exception {

        writeCacheFile(flightSuggestDirectory, flightSuggestFileName, flightSuggestResp);
    }

    public String getFlightSuggestResponse() throws Exception {

        return readCacheFile(flightSuggestDirectory, flightSuggestFileName);
    }

    /**
     * Turns any exception into null; a missing file also gives null, while a read error gives an
     * empty string.
     */
    public String getFPriceFromCache(String path, String key) {
        try {

            return readCacheFile(path, key);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Also creates the directory as a side effect, like readCacheFile.
     */
    public boolean isCacheExist(String path, String fileName) {
        File mfile = new File(context.getCacheDir(), path);
        if (!mfile.exists())
            mfile.mkdir();
        File file = new File(mfile, fileName);
        return file.exists();

    }

    /**
     * Requests are stored next to their response under the same name plus "req", for example key
     * "abc" maps to "abcreq"; the save methods and getFlightPriceRequest add the same suffix, so
     * all of them must keep it.
     */
    public boolean isFlightRequestExist(String path, String key) {
        File mfile = new File(context.getCacheDir(), path);
        if (!mfile.exists())
            mfile.mkdir();
        File file = new File(mfile, key + "req");
        return file.exists();

    }

    /**
     * Returns at once; subscribeOn(io) runs the write on a background thread and its result is
     * discarded.
     */
    public void saveFlightPrice(final String path, final String fileName,
                                final String fPriceResp) {
        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Boolean> e) throws Exception {
                try {
                    writeCacheFile(path, fileName, fPriceResp);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        })
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe();

    }

    /**
     * Synchronous, using the shared mapper from RequestMain so the JSON matches what
     * getFareRulesFrmCache parses.
     */
    public void saveFareRulesResp(String directoryPath, String fileName, FareRulesResp fareRulesResp) {
        try {
            writeCacheFile(directoryPath, fileName,
                    RequestMain.getMapper().writeValueAsString(fareRulesResp));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null whenever reading or parsing throws; any exception is caught here.
     */
    public FareRulesResp getFareRulesFrmCache(String directoryPath, String fileName) {
        try {
            return RequestMain.getMapper()
                    .readValue(readCacheFile(directoryPath, fileName),
                            FareRulesResp.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Asynchronous counterpart of saveFlightPrice(FlightPriceRequest, ...), serializing with a new
     * ObjectMapper instead of the shared one. A null request writes nothing.
     */
    public void saveFlightPriceRequest(final FlightPriceRequest flightPriceRequest, final String path,
                                       final String fileName) throws Exception {
        // Computed outside the callback because the anonymous class needs a final value.
        final String filename = fileName+"req";
        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Boolean> e)
                    throws Exception {
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    if (flightPriceRequest != null) {
                        String jsonReq = mapper
                                .writeValueAsString(flightPriceRequest);
                        writeCacheFile(path, filename, jsonReq);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        })
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe();

    }


    /**
     * Same file and JSON as saveFlightPriceRequest, but written on the calling thread.
     */
    public void saveFlightPrice(FlightPriceRequest flightPriceRequest, final String path,
                                final String fileName) {
        try {

            ObjectMapper mapper = new ObjectMapper();
            if (flightPriceRequest != null) {
                String jsonReq = mapper
                        .writeValueAsString(flightPriceRequest);
                writeCacheFile(path, fileName+"req", jsonReq);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or empty; unlike most readers here, a parse failure
     * propagates to the caller.
     */
    public FlightPriceRequest getFlightPriceRequest(String path, String fileName)
            throws Exception {
        FlightPriceRequest request=null;
        String flightPriceRespStr=readCacheFile(path, fileName+"req");
        if(!TextUtils.isEmpty(flightPriceRespStr)){
            ObjectMapper mapper = new ObjectMapper();
            TypeReference<FlightPriceRequest> typeRef = new TypeReference<FlightPriceRequest>() {
            };
           request=mapper.readValue(flightPriceRespStr,typeRef);
        }
        return request;
    }

    /**
     * On an io thread, deletes the cache subdirectory named by the stored cache key. The singleton
     * is fetched with the application context, which matters only if it has not been created yet.
     */
    public void clearAllCache(final Context context) {

       Single.create(new SingleOnSubscribe<Boolean>() {
           @Override
           public void subscribe(@NonNull SingleEmitter<Boolean> emitter) throws Exception {
               try {
                   File cachDir = new File(context.getCacheDir(),
                           PreferenceService.getInstance(context).getCacheKey());
                   if (cachDir.exists()) {
                       String[] files = cachDir.list();
                       if (files != null && files.length > 0) {
                           files.toString();
                       }
                   }
               } catch (Exception e) {
                   e.printStackTrace();
               }
               // Skips deletion when no cache key is stored.
               if (!TextUtils.isEmpty(PreferenceService.getInstance(context)
                       .getCacheKey())) {
                   CacheUtils.getInstance(ApplicationController.getContext())
                           .clearCache(PreferenceService.getInstance(context).getCacheKey());
               }
           }
       }).subscribeOn(Schedulers.io())
               .observeOn(Schedulers.io())
               .subscribe(new DisposableSingleObserver() {
                   @Override
                   public void onSuccess(@NonNull Object o) {

                   }

                   @Override
                   public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                   }
               });


    }

    /**
     * Removes the whole "car" directory in the background; isCarCacheExist may still return true
     * until that finishes.
     */
    public void clearCarCache() {
        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Boolean> emitter) throws Exception {
                try {
                    clearCache("car");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DisposableSingleObserver() {
                    @Override
                    public void onSuccess(@NonNull Object o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The key goes through StringUtils.formatFileName, as in saveCarDetails and
     * getCarDetailsReponse, so all three resolve the same file.
     */
    public boolean isCarCacheExist(String key) {
        File mfile = new File(context.getCacheDir(), "car");
        if (!mfile.exists())
            mfile.mkdir();
        File file = new File(mfile, StringUtils.formatFileName(key));
        return file.exists();

    }

    /**
     * Returns null on a cache miss; a parse failure propagates to the caller.
     */
    public CarDetailsResponse getCarDetailsReponse(String key) throws Exception {
        CarDetailsResponse detailsResponse=null;
        String respStr=readCacheFile("car", StringUtils.formatFileName(key));
        if(!TextUtils.isEmpty(respStr)){
            TypeReference<CarDetailsResponse> typeRef
                    = new TypeReference<CarDetailsResponse>() {
            };
           detailsResponse=RequestMain.getMapper().readValue(respStr,typeRef);
        }
       return detailsResponse;
    }

    /**
     * A null response writes nothing; serialization or write errors are printed and swallowed.
     */
    public void saveCarDetails(String fileName, CarDetailsResponse carDetailsResponse) {
        if (carDetailsResponse != null) {
            try {
                String carDetailsResp = RequestMain.getMapper().writeValueAsString(carDetailsResponse);
                writeCacheFile("car", StringUtils.formatFileName(fileName), carDetailsResp);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Mirrors saveCarDetails but writes into the "transfer" directory.
     */
    public void saveTransferDetails(String fileName, TransferDetailsResponse transferDetailsResponse) {
        if (transferDetailsResponse != null) {
            try {
                String trfDetailsStr = RequestMain.getMapper().writeValueAsString(transferDetailsResponse);
                writeCacheFile("transfer", StringUtils.formatFileName(fileName), trfDetailsStr);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Uses the same formatFileName mapping as saveTransferDetails and getTransferDetails.
     */
    public boolean isTransferCacheExist(String key) {
        File mfile = new File(context.getCacheDir(), "transfer");
        if (!mfile.exists())
            mfile.mkdir();
        File file = new File(mfile, StringUtils.formatFileName(key));
        return file.exists();

    }


    /**
     * Returns null on a miss; parse errors propagate to the caller.
     */
    public TransferDetailsResponse getTransferDetails(String key) throws Exception {
        TransferDetailsResponse detailsResponse=null;
        String respStr=readCacheFile("transfer", StringUtils.formatFileName(key));
        if(!TextUtils.isEmpty(respStr)){
            TypeReference<TransferDetailsResponse> typeRef
                    = new TypeReference<TransferDetailsResponse>() {
            };
            detailsResponse=RequestMain.getMapper().readValue(respStr,typeRef);
        }
        return detailsResponse;
    }


    /**
     * Background counterpart of clearCarCache for the "transfer" directory.
     */
    public void clearTransferCache() {
        Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Boolean> emitter) throws Exception {
                try {
                    clearCache("transfer");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DisposableSingleObserver() {
                    @Override
                    public void onSuccess(@NonNull Object o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

}
