/*
 * Names the screens a registration can start from, and getServerValue maps each to the lower-case
 * string sent to the server.
 */
package com.garrevio.whitelabel.logic.usecases.user;

public enum RegisteringSource {

    START_SCREEN, ACCOUNT_TAB, BILLING_CHECKOUT, WEB_REFER_FRIEND;

    public String getServerValue() {
        if (this == START_SCREEN) {
            return "start_screen";
        } else if (this == ACCOUNT_TAB) {
            return "account_tab";
        } else if (this == BILLING_CHECKOUT) {
            return "billing_checkout";
        } else if (this == WEB_REFER_FRIEND) {
            return "web_refer_friend";
        }

        // Not reached by any of the four constants; a new constant added without its own branch
        // would return null here.
        return null;
    }
}
