/*
 * Binds a DialogAction to the ActionQueue it belongs to. call shows the dialog on an activity and
 * keeps a reference to it, and finish removes the action from the queue and then closes that
 * dialog.
 */
package com.garrevio.whitelabel.contextstack;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.garrevio.whitelabel.activities.ActivityBase;

public final class ExecutableAction {

    public final ActionQueue actionQueue;
    public final DialogAction dialogAction;
    private Dialog dialog;

    public ExecutableAction(ActionQueue actionQueue, DialogAction dialogAction) {
        this.actionQueue = actionQueue;
        this.dialogAction = dialogAction;
    }

    public void call(ActivityBase activity) {
        dialog = dialogAction.getDialog(activity, this);
    }

    public String getTagName() {
        return dialogAction.getTagName();
    }

    public boolean isNetworkError() {
        return dialogAction.isNetworkError();
    }

    /**
     * Finishing before call leaves dialog null, so only the queue is told. The dialog is cancelled
     * unless its base context is an activity that is already finishing or destroyed. The dialog's
     * context must be a ContextWrapper for the cast to succeed.
     */
    public void finish() {
        actionQueue.finishAction(this);
        if (dialog != null) {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.cancel();
                }
            } else  {
                dialog.cancel();
            }
        }
    }

    /**
     * Returns false when either tag is null, so untagged actions never match.
     */
    public boolean tagsEqual(String tagName) {
        return tagName != null && getTagName() != null && getTagName().equals(tagName);
    }
}
