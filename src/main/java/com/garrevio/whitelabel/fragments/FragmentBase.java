/*
 * Base for the app's tab-hosted fragments. It reads a tab index from the fragment arguments and
 * turns navigation, back presses and toolbar changes into TabFragmentEvent or ToolbarEvent objects
 * that it passes to the hosting ActivityBase; with no such host, they are dropped. It also keeps
 * an Rx subscription container that is live only between onResume and onPause. Alongside this it
 * offers dialog, font, tint and ViewModel helpers. Subclasses must build their arguments with
 * createBaseArgs or createNoTabArgs, or onCreate throws.
 */
package com.garrevio.whitelabel.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.events.TabFragmentEvent;
import com.garrevio.whitelabel.events.ToolbarEvent;
import com.garrevio.whitelabel.models.appstyle.Colour;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.StyledResourceFinder;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public abstract class FragmentBase extends Fragment {
    /**
     * Argument key for the tab index that every subclass's Bundle has to carry; the value -1 marks
     * a fragment that is not inside a tab.
     */
    private static final String ARG_TAB_INDEX = "TAB_INDEX";

    // Every Fragment can Inject their viewModel automatically
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set once in onCreate and copied into every navigation and back event, so the activity knows
     * which tab's history to change.
     */
    private int tabIndex;
    /**
     * Non-null only from onResume until onPause, so subclasses should add subscriptions only
     * inside that window.
     */
    protected CompositeSubscription compositeSubscription;
    /**
     * Cached host, filled lazily by getActivityBase and cleared in onDetach so a detached fragment
     * stops sending events.
     */
    private ActivityBase activityBase;

    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * Starting Bundle for every subclass; subclasses add their own keys on top of it, as
     * MapFragment.prepareBundle does.
     */
    public static Bundle createBaseArgs(final int tabIndex) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAB_INDEX, tabIndex);
        return args;
    }

    /**
     * -1 is the sentinel that isFromStartScreen and onBackPressed test for.
     */
    public static Bundle createNoTabArgs() {
        return createBaseArgs(-1);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // A fragment without the tab-index key fails here at creation rather than later during
        // navigation.
        if (args != null && args.containsKey(ARG_TAB_INDEX)) {
            tabIndex = args.getInt(ARG_TAB_INDEX);
        } else {
            throw new RuntimeException("Each fragment needs to have tabIdx set");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Creates a fresh container on each resume because onPause unsubscribes and discards the
        // previous one.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (compositeSubscription != null) {
            // An unsubscribed RxJava CompositeSubscription unsubscribes anything added to it
            // later, so it is nulled and never reused.
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    public void performUiEvent(final Class<? extends FragmentBase> clazz) {
        performUiEvent(clazz, null);
    }

    public void performUiEvent(final Class<? extends FragmentBase> clazz, final Bundle args) {
        performUiEvent(clazz, args, null);
    }

    public void performUiEvent(final Class<? extends FragmentBase> clazz, final Bundle args, final Bundle argsPrevious) {
        performUiEvent(clazz, args, argsPrevious, null);
    }

    public void performUiEvent(final Class<? extends FragmentBase> clazz, final Bundle args, final Bundle argsPrevious, final String toolbarTitle) {
        // Defaults fill the gaps: the previous args fall back to this fragment's own arguments,
        // and the target args fall back to a base Bundle with the same tab. For example, on tab 2
        // with args null, the target receives only TAB_INDEX=2 and so passes its onCreate check.
        TabFragmentEvent event = new TabFragmentEvent()
                .setPrevious(this)
                .setTabIndex(tabIndex)
                .setArgsPrevious(argsPrevious == null ? getArguments() : argsPrevious)
                .setArgs(args == null ? createBaseArgs(tabIndex) : args)
                .setTargetFragmentClass(clazz);

        if (toolbarTitle != null) {
            event.setToolbarTitle(toolbarTitle);
        }

        uiEvent(event);
    }

    /**
     * Asks the activity to return to an earlier fragment of the given class in this tab's history
     * instead of pushing a new one.
     */
    public void performUiEventToHistoryFrag(final Class<? extends FragmentBase> historyFragClazz) {
        uiEvent(new TabFragmentEvent()
                .setTabIndex(tabIndex)
                .setSpecificFragmentInHistory(historyFragClazz));
    }

    public void performUiEventToHistoryFrag(final Class<? extends FragmentBase> historyFragClazz, Bundle args) {
        uiEvent(new TabFragmentEvent()
                .setTabIndex(tabIndex)
                .setArgsHistory(args)
                .setSpecificFragmentInHistory(historyFragClazz));
    }

    /**
     * @return true. indicates to the Activity that it has processed the back button and it shouldn't be passed to the parent activity
     */
    public boolean onBackPressed() {
        // Fragments outside a tab consume the back press without sending any event; every path
        // returns true.
        if (tabIndex == -1) return true;
        uiEvent(new TabFragmentEvent()
                .historyGoBackToPrevious()
                .setArgsPrevious(getArguments())
                .setTabIndex(tabIndex));
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityBase = null;
    }

    protected final ActivityBase getActivityBase() {
        // Returns null when the host is not an ActivityBase or the fragment is detached; uiEvent
        // and setToolbarTitle then do nothing.
        if (activityBase == null && getActivity() instanceof ActivityBase) {
            activityBase = (ActivityBase) getActivity();
        }
        return activityBase;
    }

    protected boolean isFromStartScreen() {
        return getTabIndex() == -1;
    }

    /**
     * Forwards the event to the hosting activity, if there is one
     */
    private final void uiEvent(TabFragmentEvent uiEvent) {
        ActivityBase activityBase = getActivityBase();
        if (activityBase != null) {
            activityBase.processUIEvent(uiEvent);
        }
    }

    private final void uiEvent(ToolbarEvent uiEvent) {
        ActivityBase activityBase = getActivityBase();
        if (activityBase != null) {
            activityBase.processUIEvent(uiEvent);
        }
    }

    /**
     * A null title sends a reset request instead of a title change.
     */
    protected void setToolbarTitle(int tabIndex, String title) {
        if (getActivityBase() != null) {
            if (title != null) {
                uiEvent(new ToolbarEvent().setTabIndex(tabIndex).setToolbarTitle(title));
            } else {
                uiEvent(new ToolbarEvent().setTabIndex(tabIndex).setResetToolbar(true));
            }
        }
    }

    public final void showInfoDialog(@StringRes int titleResource, @StringRes int messageResource) {
        showInfoDialog(titleResource, messageResource, null);
    }

    public final void showInfoDialog(@StringRes int titleResource, @StringRes int messageResource, MaterialDialog.SingleButtonCallback callback) {
        showInfoDialog(getString(titleResource), getString(messageResource), callback);
    }

    public final void showInfoDialog(CharSequence title, CharSequence message, MaterialDialog.SingleButtonCallback callback) {
        DialogHelper.showInfoDialog(getContext(), title, message, null, callback);
    }

    public final void showInfoDialogWithTwoButtons(@StringRes int title, @StringRes int message, @StringRes int positiveText, @StringRes int negativeText, MaterialDialog.ButtonCallback callback) {
        DialogHelper.showInfoDialogWithTwoButtons(getContext(), getString(title), getString(message), getString(positiveText), getString(negativeText), callback);
    }

    public final void showInfoDialogWithTwoButtons(@StringRes int title, @StringRes int message, CharSequence positiveText, CharSequence negativeText, MaterialDialog.ButtonCallback callback) {
        DialogHelper.showInfoDialogWithTwoButtons(getContext(), getString(title), getString(message), positiveText, negativeText, callback);
    }

    public final void showInfoDialogWithTwoButtons(CharSequence title, CharSequence message, CharSequence positiveText, CharSequence negativeText, MaterialDialog.ButtonCallback callback) {
        // This overload makes the two-button dialog non-cancelable by default.
        showInfoDialogWithTwoButtons(title, message, positiveText, negativeText, false, callback);
    }

    public final void showInfoDialogWithTwoButtons(CharSequence title, CharSequence message, CharSequence positiveText, CharSequence negativeText, boolean cancelable, MaterialDialog.ButtonCallback callback) {
        DialogHelper.showInfoDialogWithTwoButtons(getContext(), title, message, positiveText, negativeText, cancelable, callback);
    }

    public final void showDialog(String title, String message, MaterialDialog.SingleButtonCallback callback) {
        DialogHelper.showInfoDialog(getContext(), title, message, null, callback);
    }

    public final void showInfoDialogWithTwoButtonsGDPR(CharSequence title, CharSequence message, CharSequence positiveText, CharSequence negativeText, MaterialDialog.SingleButtonCallback callback) {
        // Unlike the other dialog helpers, this uses requireContext, which throws
        // IllegalStateException when the fragment is not attached.
        DialogHelper.showInfoDialogWithTwoButtonsGDPR(requireContext(), title, message, positiveText, negativeText, callback);
    }

    //region Style
    protected final void applyFont(int fontTypeId, TextView... tvs) {
        Typeface typeface = StyledResourceFinder.getFont(fontTypeId, getContext());
        // When no font resolves for the id, the views keep their current typeface.
        if (typeface == null) return;
        for (TextView tv : tvs) {
            tv.setTypeface(typeface);
        }
    }

    protected final void applyTint(int colourIndex, EditText... ets) {
        // Colour index into the injected app style; a null entry leaves the fields untinted.
        Colour colour = DI.getAppComponent().appStyle().colours.get(colourIndex);
        if (colour == null) return;
        @ColorInt int tint = colour.color;
        for (EditText et : ets) {
            MDTintHelper.setTint(et, tint);
        }
    }
    //endregion

    protected final <T extends ViewModel> T getViewModel(Class<T> viewModelClazz) {
        // Scoped to this fragment and built by the injected factory, so subclasses must run DI
        // injection before asking for a ViewModel.
        return ViewModelProviders.of(this, viewModelFactory).get(viewModelClazz);
    }
}
