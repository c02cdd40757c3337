package com.garrevio.whitelabel.events;

/**
 * A toolbar change for one tab: either a title to show or a reset to the tab's plain toolbar.
 */
public final class ToolbarEvent {

    private int tabIndex;
    private String toolbarTitle;
    private boolean resetToolbar;

    public ToolbarEvent setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        return this;
    }

    public ToolbarEvent setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        return this;
    }

    public ToolbarEvent setResetToolbar(boolean resetToolbar) {
        this.resetToolbar = resetToolbar;
        return this;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public boolean getResetToolbar() {
        return resetToolbar;
    }
}
