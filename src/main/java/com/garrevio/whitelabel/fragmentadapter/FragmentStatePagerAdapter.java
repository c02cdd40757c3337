package com.garrevio.whitelabel.fragmentadapter;

import androidx.fragment.app.FragmentManager;

/**
 * Base of the tab adapters. Fragments get the old visibility-hint behaviour, because the adapters
 * set menu visibility and the user-visible hint of the shown fragment themselves.
 */
public abstract class FragmentStatePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
