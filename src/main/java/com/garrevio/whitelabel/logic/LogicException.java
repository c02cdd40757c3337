package com.garrevio.whitelabel.logic;

import androidx.annotation.StringRes;

/**
 * An error found in an answer rather than in transport. It names the dialog to show, if any.
 */
public class LogicException extends RuntimeException {

    @StringRes
    private final Integer dialogTitle;
    @StringRes
    private final Integer dialogBody;

    public LogicException(String message, @StringRes Integer dialogTitle, @StringRes Integer dialogBody) {
        super(message);
        this.dialogTitle = dialogTitle;
        this.dialogBody = dialogBody;
    }

    public Integer getDialogTitle() {
        return dialogTitle;
    }

    public Integer getDialogBody() {
        return dialogBody;
    }
}
