package com.garrevio.whitelabel.contextstack;

import android.os.Handler;
import android.os.Looper;

import com.garrevio.whitelabel.activities.ActivityBase;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func0;

/**
 * Work waiting for a live activity. Each submitted action runs on the main thread on the top
 * activity, at once when there is one, else as soon as one becomes active. Dialog actions stay
 * listed until they finish, and a dialog whose tag is already listed is dropped.
 */
public final class ActionQueue {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Func0<? extends ActivityBase> topContext;
    private final List<Action1<ActivityBase>> waiting = new ArrayList<>();
    private final List<ExecutableAction> dialogs = new ArrayList<>();

    ActionQueue(Func0<? extends ActivityBase> topContext) {
        this.topContext = topContext;
    }

    public void submit(Action1<ActivityBase> action) {
        onMain(() -> {
            waiting.add(action);
            runWaiting();
        });
    }

    void submitDialog(DialogAction dialogAction) {
        onMain(() -> {
            ExecutableAction executableAction = new ExecutableAction(this, dialogAction);
            for (ExecutableAction listed : dialogs) {
                if (listed.tagsEqual(executableAction.getTagName())) {
                    return;
                }
            }
            dialogs.add(executableAction);
            waiting.add(top -> {
                if (dialogs.contains(executableAction)) {
                    executableAction.call(top);
                }
            });
            runWaiting();
        });
    }

    public void finishAction(ExecutableAction executableAction) {
        onMain(() -> dialogs.remove(executableAction));
    }

    void runWaiting() {
        onMain(() -> {
            ActivityBase top;
            while (!waiting.isEmpty() && (top = topContext.call()) != null) {
                waiting.remove(0).call(top);
            }
        });
    }

    /**
     * Closes the network-error dialogs, shown or waiting, once the network is back.
     */
    void finishNetworkErrors() {
        onMain(() -> {
            for (ExecutableAction action : new ArrayList<>(dialogs)) {
                if (action.isNetworkError()) {
                    action.finish();
                }
            }
        });
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
