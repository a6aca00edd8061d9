/*
 * Turns a voucher URL into a local file path wrapped in a CommonResponse, either reusing a file
 * already saved under the app's external files folder or downloading it. downloadVoucher takes the
 * file name from the URL's last path segment and checks the disk. Only when no file is there does
 * it call the B2C string API on the io scheduler and pass the body to
 * FileUtils.writeResponseBodyToDisk. The success message is rebuilt from the same folder, app name
 * and file name each time, so the cache check and the reported path must keep using identical
 * parts.
 */
package com.caldevo.corporate.services;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.models.CommonResponse;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.services.network.RestService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

public class VoucherDownloadService {

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile VoucherDownloadService instance;

    /**
     * The local copy means the volatile field is read once on the fast path. The second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static VoucherDownloadService getInstance() {
        VoucherDownloadService localInstance = instance;
        if (localInstance == null) {
            synchronized (VoucherDownloadService.class) {
                localInstance = instance;
                if (localInstance == null) {
                    localInstance = instance = new VoucherDownloadService();
                }
            }
        }
        return localInstance;
    }

    /**
     * The work sits inside Observable.create, so nothing runs until subscription, and each
     * subscriber repeats the disk check and possibly the download.
     */
    public Observable<CommonResponse> downloadVoucher(String voucherUrl) {
        return Observable.create(emitter -> {
            final StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(voucherUrl)) {
                // The substring keeps the slash, so ".../v/123.pdf" gives "/123.pdf". A URL with
                // no slash makes lastIndexOf return -1 and substring throw. An empty or null URL
                // leaves builder empty, so the path names the app folder itself.
                builder.append(voucherUrl.substring(voucherUrl.lastIndexOf("/")));
            }

            // Because builder starts with a slash, the separator is doubled, as in
            // "files/App//123.pdf". java.io.File collapses the doubled separator.
            File path = new File(ApplicationController.getContext().getExternalFilesDir(null) + File.separator + ApplicationController.getContext().getString(R.string.app_name) + File.separator + builder);

            // A matching file emits its path at once and returns before any network call.
            if (path.isFile()) {
                CommonResponse commonResponse = new CommonResponse();
                commonResponse.setStatus(true);
                commonResponse.setMessage(ApplicationController.getContext().getExternalFilesDir(null) + File.separator + ApplicationController.getContext().getString(R.string.app_name) + File.separator + builder.toString());
                emitter.onNext(commonResponse);
                return;
            }

            // Both subscribing and observing happen on the io scheduler, so the body is written to
            // disk off the main thread.
            RestService.getB2CStringAPI().downloadVoucher(voucherUrl).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new DisposableObserver() {
                @Override
                public void onNext(@NonNull Object responseBody) {

                    // Only a non-null body produces a response; otherwise nothing is emitted for
                    // this item.
                    if (((ResponseBody) responseBody) != null) {
                        // Writes under the name held in builder, and on success reports the same
                        // path string that the cache check builds.
                        boolean writtenToDisk = FileUtils.writeResponseBodyToDisk(ApplicationController.getContext(), (ResponseBody) responseBody, builder.toString());
                        CommonResponse commonResponse = new CommonResponse();
                        if (writtenToDisk) {
                            commonResponse.setStatus(true);
                            commonResponse.setMessage(ApplicationController.getContext().getExternalFilesDir(null) + File.separator + ApplicationController.getContext().getString(R.string.app_name) + File.separator + builder.toString());
                        } else {
                            commonResponse.setStatus(false);
                            commonResponse.setMessage("Voucher generation failed, Please see your email");
                        }
                        emitter.onNext(commonResponse);
                    }
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                    // Request failures go straight to the subscriber unchanged.
                    emitter.onError(throwable);
                }

                // The request's completion is not forwarded, so the subscriber sees only onNext or
                // onError.
                @Override
                public void onComplete() {

                }
            });
        });
    }

}
