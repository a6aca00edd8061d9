/*
 * Sends one chat message through the dashboard repository and tells the ChatView whether it went
 * through. The repository is created on first use. The call runs on the io scheduler and results
 * arrive on the main thread, and no loader is shown.
 */
package com.caldevo.corporate.app.presenter;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.message.MessageReply;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.ui.view.ChatView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ChatPresenter extends BasePresenter<ChatView> {

    private DashBoardRepo dashBoardRepo;

    public void sentMessage(String user, String message) {
        if (dashBoardRepo == null)
            dashBoardRepo = new DashBoardRepo();
        addDisposable(dashBoardRepo.sendMessage(getContext(), user, message)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<MessageReply>() {
                    @Override
                    public void onSuccess(@NonNull MessageReply messageReply) {

                        // A reply whose status is false is reported with the same
                        // messageErrorstatus call as a failed request, so the view cannot tell the
                        // two cases apart.
                        if (messageReply.getStatus())
                            getView().showSendStatus(messageReply);
                        else
                            getView().messageErrorstatus();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error, whatever its type, is logged and then reported the same way.
                        e.printStackTrace();
                        getView().messageErrorstatus();
                    }
                }));

    }
}
