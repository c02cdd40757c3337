/*
 * Builder-style navigation request: each setter or history* call stores one field and returns the
 * same object so calls chain, and the matching getter reads it back. Class arguments are turned
 * into class names when set, and setPrevious records the runtime class of the fragment instance
 * passed. The four history flags can only be switched on; nothing here resets them or checks how
 * they combine.
 */
package com.garrevio.whitelabel.youmesushistyling.support;

import android.os.Bundle;

import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;

/**
 * Navigation request for one driver tab, built fluently and handled by YMSTabFragmentAdapter.
 * Fragment classes are kept as class names, which is how the adapter's history stores them.
 */
public class YMSTabFragmentEvent {
    /**
     * Read back through getFragmentPosition; it stays 0 if setTabIndex is never called.
     */
    private int tabIndex;
    private String targetFragmentClass;
    private String previousFragment;
    private String specificFragmentInHistory;
    private Bundle args;
    private Bundle argsPrevious;
    private boolean historyClear;
    private boolean historyRemoveLast;
    private boolean historyGoBackToPrevious;
    private boolean historyGoBackToFirst;

    public YMSTabFragmentEvent setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        return this;
    }

    public int getFragmentPosition() {
        return tabIndex;
    }

    public YMSTabFragmentEvent setTargetFragmentClass(Class<? extends YMSFragmentBase> fragmentClass) {
        // getName is called at once, so passing null throws a NullPointerException here, not later
        // in the adapter.
        this.targetFragmentClass = fragmentClass.getName();
        return this;
    }

    public String getTargetFragmentClass() {
        return targetFragmentClass;
    }

    /**
     * The fragment is recorded in the tab history, together with argsPrevious.
     */
    public YMSTabFragmentEvent setPrevious(YMSFragmentBase previous) {
        // The instance's runtime class is used, so a subclass records its own name, not that of
        // the declared type.
        this.previousFragment = previous.getClass().getName();
        return this;
    }

    public String getPreviousFragment() {
        return previousFragment;
    }

    public YMSTabFragmentEvent setSpecificFragmentInHistory(Class<? extends YMSFragmentBase> fragmentClass) {
        this.specificFragmentInHistory = fragmentClass.getName();
        return this;
    }

    public String getSpecificFragmentInHistory() {
        return specificFragmentInHistory;
    }

    public YMSTabFragmentEvent setArgs(Bundle args) {
        this.args = args;
        return this;
    }

    public Bundle getArgs() {
        return args;
    }

    public YMSTabFragmentEvent setArgsPrevious(Bundle argsPrevious) {
        this.argsPrevious = argsPrevious;
        return this;
    }

    public Bundle getArgsPrevious() {
        return argsPrevious;
    }

    public YMSTabFragmentEvent historyClear() {
        // The flags start false, and setting one twice leaves it true.
        this.historyClear = true;
        return this;
    }

    public boolean getHistoryClear() {
        return historyClear;
    }

    public YMSTabFragmentEvent historyRemoveLast() {
        this.historyRemoveLast = true;
        return this;
    }

    public boolean getHistoryRemoveLast() {
        return historyRemoveLast;
    }

    public YMSTabFragmentEvent historyGoBackToPrevious() {
        this.historyGoBackToPrevious = true;
        return this;
    }

    public boolean getHistoryGoBackToPrevious() {
        return historyGoBackToPrevious;
    }

    public YMSTabFragmentEvent historyGoBackToFirst() {
        this.historyGoBackToFirst = true;
        return this;
    }

    public boolean getHistoryGoBackToFirst() {
        return historyGoBackToFirst;
    }
}
