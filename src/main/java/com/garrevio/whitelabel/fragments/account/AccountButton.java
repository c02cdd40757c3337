/*
 * Immutable description of one account-screen button: its label, icon, icon tint, optional
 * background colour, login flag and click action. AccountButtonVH reads these values to draw the
 * button, and AccountButtonsRVAdapter runs the action on click.
 */
package com.garrevio.whitelabel.fragments.account;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import rx.functions.Action0;

public class AccountButton {
    private final String label;
    private final Drawable iconDrawable;
    /**
     * The icon colour is boxed. AccountButtonVH unboxes it whenever there is no background colour,
     * so it must be non-null in that case.
     */
    private final Integer iconColor;
    /**
     * This flag is set by the constructors but has no getter.
     */
    private final boolean isLoginType;

    private final Integer backgroundColor;
    private final Action0 onClickListener;


    /**
     * This short form leaves the background null and the login flag false, so the icon is tinted
     * with iconColor.
     */
    public AccountButton(String label, Drawable iconDrawable, Integer iconColor, Action0 action) {
        this.label = label;
        this.onClickListener = action;
        this.iconDrawable = iconDrawable;
        this.iconColor = iconColor;
        this.backgroundColor = null;
        this.isLoginType = false;
    }

    public AccountButton(String label, Drawable iconDrawable, Integer iconColor, Action0 onClickListener, Integer backgroundColor, boolean isLoginType) {
        this.label = label;
        this.onClickListener = onClickListener;
        this.iconDrawable = iconDrawable;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
        this.isLoginType = isLoginType;
    }

    public Action0 getOnClickListener() {
        return onClickListener;
    }

    public String getLabel() {
        return label;
    }

    @Nullable public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public Integer getIconColor() {
        return iconColor;
    }
}
