package com.garrevio.whitelabel.contextstack;

import com.garrevio.whitelabel.activities.ActivityBase;

import java.util.ArrayList;

/**
 * The activities between onResume and onPause, the last resumed on top. Dialogs and actions are
 * queued here and run on the top activity.
 */
public final class ContextStack<T extends ActivityBase> {

    private final ArrayList<T> stack = new ArrayList<>(2);
    private final ActionQueue actionQueue = new ActionQueue(this::getTopContext);

    public void setActive(T activity) {
        synchronized (stack) {
            stack.remove(activity);
            stack.add(activity);
        }
        actionQueue.runWaiting();
    }

    public void setInactive(T activity) {
        synchronized (stack) {
            stack.remove(activity);
        }
        actionQueue.onInactive(activity);
    }

    /**
     * @return the top live activity, or null while none is resumed.
     */
    public T getTopContext() {
        synchronized (stack) {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1);
        }
    }

    public void submitDialog(DialogAction dialogAction) {
        actionQueue.submitDialog(dialogAction);
    }

    public ActionQueue queue() {
        return actionQueue;
    }

    public void onNetworkConnectedOrConnecting() {
        actionQueue.finishNetworkErrors();
    }
}
