package com.garrevio.whitelabel.events;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garrevio.whitelabel.fragments.FragmentBase;

/**
 * A navigation request inside one tab, built fluently and applied by TabFragmentAdapter: which
 * fragment to show with which arguments, what to push on the tab's history first, or which
 * history entry to go back to.
 */
public final class TabFragmentEvent {

    private int fragmentPosition;
    private String targetFragmentClass;
    private Bundle args;
    private String previousFragment;
    private Bundle argsPrevious;
    private String specificFragmentInHistory;
    private Bundle argsHistory;
    private boolean historyClear;
    private boolean historyRemoveLast;
    private boolean historyGoBackToPrevious;
    private boolean historyGoBackToFirst;
    private String toolbarTitle;

    public TabFragmentEvent setTabIndex(int tabIndex) {
        fragmentPosition = tabIndex;
        return this;
    }

    public TabFragmentEvent setTargetFragmentClass(Class<? extends FragmentBase> clazz) {
        targetFragmentClass = clazz.getName();
        return this;
    }

    public TabFragmentEvent setArgs(Bundle args) {
        this.args = args;
        return this;
    }

    /**
     * The fragment being left; it is pushed on the tab's history with argsPrevious.
     */
    public TabFragmentEvent setPrevious(Fragment fragment) {
        previousFragment = fragment.getClass().getName();
        return this;
    }

    public TabFragmentEvent setArgsPrevious(Bundle argsPrevious) {
        this.argsPrevious = argsPrevious;
        return this;
    }

    public TabFragmentEvent setSpecificFragmentInHistory(Class<? extends FragmentBase> clazz) {
        specificFragmentInHistory = clazz.getName();
        return this;
    }

    /**
     * Arguments for the history entry gone back to, in place of the stored ones.
     */
    public TabFragmentEvent setArgsHistory(Bundle argsHistory) {
        this.argsHistory = argsHistory;
        return this;
    }

    public TabFragmentEvent historyClear() {
        historyClear = true;
        return this;
    }

    public TabFragmentEvent historyRemoveLast() {
        historyRemoveLast = true;
        return this;
    }

    public TabFragmentEvent historyGoBackToPrevious() {
        historyGoBackToPrevious = true;
        return this;
    }

    public TabFragmentEvent historyGoBackToFirst() {
        historyGoBackToFirst = true;
        return this;
    }

    /**
     * A title keeps the toolbar as it is; without one the tab's toolbar is reset.
     */
    public TabFragmentEvent setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        return this;
    }

    public int getFragmentPosition() {
        return fragmentPosition;
    }

    public String getTargetFragmentClass() {
        return targetFragmentClass;
    }

    public Bundle getArgs() {
        return args;
    }

    public String getPreviousFragment() {
        return previousFragment;
    }

    public Bundle getArgsPrevious() {
        return argsPrevious;
    }

    public String getSpecificFragmentInHistory() {
        return specificFragmentInHistory;
    }

    public Bundle getArgsHistory() {
        return argsHistory;
    }

    public boolean getHistoryClear() {
        return historyClear;
    }

    public boolean getHistoryRemoveLast() {
        return historyRemoveLast;
    }

    public boolean getHistoryGoBackToPrevious() {
        return historyGoBackToPrevious;
    }

    public boolean getHistoryGoBackToFirst() {
        return historyGoBackToFirst;
    }

    public boolean getResetToolbar() {
        return toolbarTitle == null;
    }
}
