/*
 * Describes an informational dialog to show later: a title and message given either as literal
 * strings or as string resource ids, plus an optional positive-button callback, an optional tag
 * and a network-error flag. The static getInstance factories build immutable instances. getDialog
 * resolves the texts against an activity and asks it to show the dialog, passing in the
 * ExecutableAction that owns this description.
 */
package com.garrevio.whitelabel.contextstack;

import android.app.Dialog;

import com.garrevio.whitelabel.activities.ActivityBase;

import rx.functions.Action0;

public class DialogAction {

    /**
     * Null leaves the positive button with no callback of its own from this class.
     */
    private final Action0 onButtonPositive;
    /**
     * Only the five-argument resource factory sets the tag and the network flag; every other path
     * leaves them null and false.
     */
    private final String tagName;
    private final boolean isNetworkError;

    /**
     * Each instance uses one text family: the string constructor nulls the resource ids, and the
     * resource constructor nulls the strings.
     */
    private final String title;
    private final String message;
    private final Integer titleRes;
    private final Integer messageRes;
    /**
     * Only the string-based constructor carries this override; resource-based and empty instances
     * leave it null.
     */
    private final Integer overridePositiveActionTextRes;

    /**
     * Empty instance: getDialog would show an empty title and message and run no callback.
     */
    public DialogAction() {
        //NoAction
        onButtonPositive = null;
        tagName = null;
        isNetworkError = false;
        title = null;
        message = null;
        titleRes = null;
        messageRes = null;
        overridePositiveActionTextRes = null;
    }

    private DialogAction(String title, String message, Integer overridePositiveActionTextResId, Action0 onButtonPositive, String tagName, boolean isNetworkError) {
        this.onButtonPositive = onButtonPositive;
        this.tagName = tagName;
        this.isNetworkError = isNetworkError;

        this.title = title;
        this.message = message;
        titleRes = null;
        messageRes = null;
        overridePositiveActionTextRes = overridePositiveActionTextResId;
    }

    private DialogAction(Integer titleRes, Integer messageRes, Action0 onButtonPositive, String tagName, boolean isNetworkError) {
        this.onButtonPositive = onButtonPositive;
        this.tagName = tagName;
        this.isNetworkError = isNetworkError;

        title = null;
        message = null;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        overridePositiveActionTextRes = null;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isNetworkError() {
        return isNetworkError;
    }

    public Dialog getDialog(ActivityBase activity, ExecutableAction executableAction) {
        // Literal text wins over a resource id, and the text is empty when both are null. For
        // example, a null title with titleRes set resolves the resource, while both null gives "".
        String titleText = title != null ? title : titleRes != null ? activity.getResources().getString(titleRes) : "";
        String messageText = message != null ? message : messageRes != null ? activity.getResources().getString(messageRes) : "";
        // The lambda ignores its argument and only forwards to onButtonPositive when one was
        // given.
        return activity.showInfoDialog(titleText, messageText, executableAction, overridePositiveActionTextRes,
                base -> {
                    if (onButtonPositive != null) {
                        onButtonPositive.call();
                    }
                });
    }

    /**
     * Shorthand with no positive callback and no tag.
     */
    public static DialogAction getInstance(String title, String message) {
        return getInstance(title, message, null);
    }

    public static DialogAction getInstance(String title, String message, Action0 onButtonPositive) {
        return new DialogAction(title, message, null, onButtonPositive, null, false);
    }

    public static DialogAction getInstance(String title, String message, Integer overridePositiveActionTextResId, Action0 onButtonPositive) {
        return new DialogAction(title, message, overridePositiveActionTextResId, onButtonPositive, null, false);
    }

    public static DialogAction getInstance(Integer titleRes, Integer messageRes) {
        return getInstance(titleRes, messageRes, null);
    }

    public static DialogAction getInstance(Integer titleRes, Integer messageRes, Action0 onButtonPositive) {
        return new DialogAction(titleRes, messageRes, onButtonPositive, null, false);
    }

    /**
     * This is the only factory that sets a tag or marks the dialog as a network error.
     */
    public static DialogAction getInstance(Integer titleRes, Integer messageRes, Action0 onButtonPositive, String tagName, boolean isNetworkError){
        return new DialogAction(titleRes, messageRes, onButtonPositive, tagName, isNetworkError);
    }
}
