package com.garrevio.whitelabel.contextstack;

import android.os.Handler;
import android.os.Looper;

import com.garrevio.whitelabel.activities.ActivityBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Work waiting for a live activity. Each submitted action runs on the main thread on the top
 * activity, at once when there is one, else as soon as one becomes active. Dialog actions stay
 * listed until they finish or the activity showing them finishes, and a dialog whose tag is
 * already listed is dropped.
 */
public final class ActionQueue {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Func0<? extends ActivityBase> topContext;
    private final List<Action1<ActivityBase>> waiting = new ArrayList<>();
    /** Listed dialog actions and the activity each is shown on, null while it waits. */
    private final Map<ExecutableAction, ActivityBase> dialogs = new LinkedHashMap<>();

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
            for (ExecutableAction listed : dialogs.keySet()) {
                if (listed.tagsEqual(executableAction.getTagName())) {
                    return;
                }
            }
            dialogs.put(executableAction, null);
            waiting.add(top -> {
                if (dialogs.containsKey(executableAction)) {
                    dialogs.put(executableAction, top);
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
     * A finishing activity takes its dialogs with it, so their actions are finished too.
     */
    void onInactive(ActivityBase activity) {
        if (activity.isFinishing()) {
            finishWhere(action -> dialogs.get(action) == activity);
        }
    }

    /**
     * Closes the network-error dialogs, shown or waiting, once the network is back.
     */
    void finishNetworkErrors() {
        finishWhere(ExecutableAction::isNetworkError);
    }

    private void finishWhere(Func1<ExecutableAction, Boolean> condition) {
        onMain(() -> {
            for (ExecutableAction action : new ArrayList<>(dialogs.keySet())) {
                if (condition.call(action)) {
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
