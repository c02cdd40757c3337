/*
 * Base for tab-hosted fragments: it reads a required tab index from the arguments, builds
 * YMSTabFragmentEvent objects for navigation and hands them to the host YMSActivityBase through
 * processUIEvent. Fragments are meant to be created with createBaseArgs or createNoTabArgs,
 * because onCreate throws when the index is missing. During onViewCreated it may build a
 * DriverToolbarPresenter and sets the shared order-update presenter to show its error dialog on
 * this fragment. A CompositeSubscription exists only between onResume and onPause, so subclasses
 * should add subscriptions only in that window. The dialog helpers wrap DialogHelper, turning
 * string resource ids into text first.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.youmesushistyling.activities.YMSActivityBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter;
import com.garrevio.whitelabel.youmesushistyling.support.YMSTabFragmentEvent;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public abstract class YMSFragmentBase extends Fragment
{
    private static final String ARG_TAB_INDEX = "TAB_INDEX";

    /**
     * Nothing in this class injects this field, yet onViewCreated dereferences it, so it must be
     * injected before onViewCreated runs or that call throws a NullPointerException.
     */
    @Inject public DriverOrderUpdatePresenter mDriverOrderUpdatePresenter;

    /**
     * Holds -1 when the fragment was built with createNoTabArgs; onBackPressed then sends no
     * history event.
     */
    private int tabIndex;
    private YMSActivityBase ymsActivityBase;
    private DriverToolbarPresenter mDriverToolbarPresenter;
    /**
     * A CompositeSubscription that has been unsubscribed also unsubscribes anything added to it
     * later, so onPause drops it and onResume builds a new one; outside that window it is null.
     */
    protected CompositeSubscription compositeSubscription;

    public int getTabIndex()
    {
        return tabIndex;
    }

    public static Bundle createBaseArgs(int tabIndex)
    {
        Bundle args = new Bundle();
        args.putInt(ARG_TAB_INDEX, tabIndex);
        return args;
    }

    /**
     * Uses -1 as the "no tab" marker, for example a fragment shown outside the tabbed history.
     */
    public static Bundle createNoTabArgs()
    {
        return createBaseArgs(-1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // A fragment built with new and no arguments fails here, before any view exists.
        if (args == null || !args.containsKey(ARG_TAB_INDEX))
            throw new RuntimeException("Each fragment needs to have tabIdx set");
        tabIndex = args.getInt(ARG_TAB_INDEX);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Only subclasses that override hasDriverToolbar to return true get a toolbar presenter;
        // otherwise invalidateLocationLastUpdate does nothing.
        if (hasDriverToolbar()) { mDriverToolbarPresenter = new DriverToolbarPresenter(getContext(), view); }

        // On each call this points the presenter's failure callback at this fragment, so the last
        // fragment whose view was created shows the error dialog.
        mDriverOrderUpdatePresenter.setOnOrderUpdateFailure(DriverOrderUpdatePresenter.getDefaultOnOrderUpdateFailure(this));
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (compositeSubscription == null)
            compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        if (compositeSubscription != null)
        {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    public void performUiEvent(Class<? extends YMSFragmentBase> fragmentClass)
    {
        performUiEvent(fragmentClass, null);
    }

    public void performUiEvent(Class<? extends YMSFragmentBase> fragmentClass, Bundle args)
    {
        performUiEvent(fragmentClass, args, null);
    }

    /**
     * Null args default to a bundle holding only this tab's index (tab 2 gives TAB_INDEX = 2), and
     * null previousArgs default to this fragment's own arguments, so the target and the way back
     * keep the same tab.
     */
    public void performUiEvent(Class<? extends YMSFragmentBase> fragmentClass, Bundle args, Bundle previousArgs)
    {
        YMSTabFragmentEvent fragmentEvent = new YMSTabFragmentEvent()
                        .setPrevious(this)
                        .setTabIndex(tabIndex)
                        .setArgsPrevious(previousArgs != null ? previousArgs : getArguments())
                        .setArgs(args != null ? args : createBaseArgs(getTabIndex()))
                        .setTargetFragmentClass(fragmentClass);

        uiEvent(fragmentEvent);
    }

    /**
     * Asks the activity to jump back to an existing fragment of the given class in this tab's
     * history, not to create a new one.
     */
    public void performUiEventToHistoryFrag(Class<? extends YMSFragmentBase> fragmentClass)
    {
        YMSTabFragmentEvent fragmentEvent = new YMSTabFragmentEvent()
                                                    .setTabIndex(tabIndex)
                                                    .setSpecificFragmentInHistory(fragmentClass);

        uiEvent(fragmentEvent);
    }

    public boolean onBackPressed()
    {
        // Returns true in both branches, so the back press always counts as handled here; with no
        // tab (-1) nothing is sent at all.
        if (tabIndex == -1)
            return true;

        YMSTabFragmentEvent fragmentEvent = new YMSTabFragmentEvent()
                                                    .historyGoBackToPrevious()
                                                    .setArgsPrevious(getArguments())
                                                    .setTabIndex(tabIndex);

        uiEvent(fragmentEvent);

        return true;
    }

    /**
     * Caches the host on first use; if the host is not a YMSActivityBase this returns null and
     * checks the host again on the next call.
     */
    protected final YMSActivityBase getYMSActivityBase()
    {
        if (ymsActivityBase == null)
        {
            if (getActivity() instanceof YMSActivityBase)
                ymsActivityBase = (YMSActivityBase) getActivity();
        }
        return ymsActivityBase;
    }

    private void uiEvent(YMSTabFragmentEvent event)
    {
        YMSActivityBase ymsActivityBase = getYMSActivityBase();
        // Events are dropped silently when the fragment has no YMSActivityBase host, for example
        // once it is detached.
        if (ymsActivityBase != null)
            ymsActivityBase.processUIEvent(event);
    }

    public final void showInfoDialog(int title, int message)
    {
        showInfoDialog(title, message, null);
    }

    protected final void showInfoDialog(int title, int message, MaterialDialog.SingleButtonCallback callback)
    {
        showInfoDialog(getString(title), getString(message), callback);
    }

    protected final void showInfoDialog(CharSequence title, CharSequence message, MaterialDialog.SingleButtonCallback callback)
    {
        DialogHelper.showInfoDialog(getContext(), title, message, null, callback);
    }

    public final void showInfoDialogWithTwoButtons(int title, int message, CharSequence positiveButton, CharSequence negativeButton, MaterialDialog.ButtonCallback callback)
    {
        DialogHelper.showInfoDialogWithTwoButtons(getContext(), getString(title), getString(message), positiveButton, negativeButton, callback);
    }

    public final void showInfoDialogWithTwoButtons(int title, int message, int positiveButton, int negativeButton, MaterialDialog.ButtonCallback callback)
    {
        DialogHelper.showInfoDialogWithTwoButtons(getContext(), getString(title), getString(message), getString(positiveButton), getString(negativeButton), callback);
    }

    protected final void showInfoDialogWithTwoButtons(CharSequence title, CharSequence message, CharSequence positiveButton, CharSequence negativeButton, MaterialDialog.ButtonCallback callback)
    {
        DialogHelper.showInfoDialogWithTwoButtons(getContext(), title, message, positiveButton, negativeButton, callback);
    }
    
    /**
     * Passes its first argument in the slot the CharSequence showInfoDialog overload uses for the
     * title, with the same null fourth argument.
     */
    public final void showDialog(String positiveButton, String message, MaterialDialog.SingleButtonCallback pingTheBusiness)
    {
        DialogHelper.showInfoDialog(getContext(), positiveButton, message, null, pingTheBusiness);
    }

    /**
     * Hosts call this with connectivity and location age; it is a no-op for fragments without a
     * driver toolbar.
     */
    public void invalidateLocationLastUpdate(boolean hasInternet, int minutesSinceLastUpdate)
    {
        if (mDriverToolbarPresenter != null)
            mDriverToolbarPresenter.invalidateLocationLastUpdate(hasInternet, minutesSinceLastUpdate);
    }

    public boolean hasDriverToolbar() { return false; }
}
