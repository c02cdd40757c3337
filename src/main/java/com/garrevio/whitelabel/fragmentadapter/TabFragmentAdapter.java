/*
 * Keeps one fragment per bottom tab for a view pager, along with a back history per tab (class
 * names plus arguments) and the last toolbar event per tab. Tab events go through processEvent,
 * which edits that tab's history stack and then swaps the tab's fragment through placeFragment.
 * placeFragment writes into the fragments array and calls notifyDataSetChanged, so getItemPosition
 * reports the displaced instance as POSITION_NONE. setPrimaryItem tracks the visible tab, moves
 * the menu and visibility hints to the new fragment, and replays that tab's stored toolbar event
 * or a reset. It then drains that tab's queued events. The tab index constants depend on how many
 * fragments the constructor receives.
 */
package com.garrevio.whitelabel.fragmentadapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garrevio.whitelabel.InfoLog;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.events.TabFragmentEvent;
import com.garrevio.whitelabel.events.ToolbarEvent;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedList;

public final class TabFragmentAdapter extends FragmentStatePagerAdapter {

    private static final boolean DEBUG_TAB_EVENTS = false;

    /**
     * Sentinel stored in a TAB_INDEX_* field when the tab does not exist in this layout; with any
     * count other than five, TAB_INDEX_GALLERY gets this value.
     */
    public static final int TAB_NO_INDEX = -1;

    @NonNull
    private final ActivityBase activityBase;

    /**
     * Current fragment for each tab, indexed by tab position; placeFragment replaces entries in
     * place, and getItem and getItemPosition read this same array.
     */
    @NonNull
    private final FragmentBase[] fragments;
    /**
     * One back stack per tab, where the last entry is the most recent earlier fragment; go-back
     * events read and pop from the end.
     */
    @NonNull
    private final ArrayList<FragmentHolder>[] tabHistoryStacks;
    /**
     * Pending events per tab, drained in setPrimaryItem once that tab becomes the primary one.
     */
    @NonNull
    private final LinkedList<TabFragmentEvent>[] tabEventQueues;
    /**
     * Last toolbar event stored per tab; a slot is null until handleToolbarEvent stores one, and
     * it is replayed whenever that tab becomes primary.
     */
    @Nullable
    private final ToolbarEvent[] toolbarEventsForTabs;

    /**
     * Set only in setPrimaryItem; null until the pager reports its first primary item.
     */
    private FragmentBase currentPrimaryFragment;
    private int currentPrimaryTabIndex = 0;

    /**
     * Assigned once in the constructor according to the fragment count, so callers must read them
     * from the instance rather than assume fixed values.
     */
    public final int TAB_INDEX_MENU;
    public final int TAB_INDEX_BASKET;
    public final int TAB_INDEX_ACCOUNT;
    public final int TAB_INDEX_GALLERY;
    public final int TAB_INDEX_ABOUT;;

    @SuppressWarnings("unchecked")
    public TabFragmentAdapter(@NonNull ActivityBase activityBase,
                              @NonNull FragmentBase[] startingFragments) {
        super(activityBase.getSupportFragmentManager());

        // Example: five fragments give menu 0, basket 1, account 2, gallery 3 and about 4; any
        // other count gives menu 0, basket 1, account 2, no gallery, and about 3.
        if (startingFragments.length == 5) {
            TAB_INDEX_MENU = 0;
            TAB_INDEX_BASKET = 1;
            TAB_INDEX_ACCOUNT = 2;
            TAB_INDEX_GALLERY = 3;
            TAB_INDEX_ABOUT = 4;
        } else {
            TAB_INDEX_MENU = 0;
            TAB_INDEX_BASKET = 1;
            TAB_INDEX_ACCOUNT = 2;
            TAB_INDEX_GALLERY = TAB_NO_INDEX;
            TAB_INDEX_ABOUT = 3;
        }

        this.activityBase = activityBase;
        this.fragments = startingFragments;

        final int numberOfTabs = startingFragments.length;

        // Generic arrays cannot be created directly, so Array.newInstance builds an ArrayList[]
        // from the runtime class and the unchecked cast gives it the generic type; the sample list
        // then fills slot 0.
        final ArrayList<FragmentHolder> array = new ArrayList<>(0);
        tabHistoryStacks = (ArrayList<FragmentHolder>[]) Array.newInstance(array.getClass(), numberOfTabs);
        tabHistoryStacks[0] = array;
        for (int i = 1; i < numberOfTabs; i++) {
            tabHistoryStacks[i] = new ArrayList<>();
        }

        final LinkedList<TabFragmentEvent> list = new LinkedList<>();
        tabEventQueues = (LinkedList<TabFragmentEvent>[]) Array.newInstance(list.getClass(), numberOfTabs);
        tabEventQueues[0] = list;
        for (int i = 1; i < numberOfTabs; i++) {
            tabEventQueues[i] = new LinkedList<>();
        }

        // Every slot starts null, so setPrimaryItem sends a reset toolbar event for a tab until
        // that tab stores its own event.
        toolbarEventsForTabs = new ToolbarEvent[numberOfTabs];
    }

    public void process(@NonNull ToolbarEvent toolbarEvent) {
        handleToolbarEvent(toolbarEvent);
    }

    public void process(@NonNull TabFragmentEvent tabFragmentEvent) {
        handleTabFragmentEvent(tabFragmentEvent);
    }

    /**May return null if none has been set yet*/
    public FragmentBase getPrimaryFragment() {
        return currentPrimaryFragment;
    }


    @NonNull
    @Override
    public FragmentBase getItem(int position) {
        // Returns the stored instance rather than creating one, so after placeFragment the new
        // fragment is what the pager gets for that position.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Only delegates removal when the fragment is still attached to its manager; an unattached
        // fragment is skipped.
        if (((Fragment) object).isAdded())
            super.destroyItem(container, position, object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The page title is the fully qualified class name of the fragment at that position.
        return getItem(position).getClass().getName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Matches by identity, so after placeFragment overwrites a slot the old instance is no
        // longer found and gets POSITION_NONE.
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == object)
                return i;
        }

        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        return 1f;
    }

    /**
     * A null bundle is replaced with an empty one, so the created fragment always has arguments;
     * the cast throws ClassCastException if the named class is not a FragmentBase.
     */
    private void placeFragment(int position, @NonNull String className, @Nullable Bundle args) {
        if (args == null)
            args = new Bundle();

        fragments[position] = (FragmentBase) Fragment.instantiate(activityBase, className, args);
        InfoLog.lastFragment(fragments[position]);

        notifyDataSetChanged();
    }

    @NonNull
    private ArrayList<FragmentHolder> getTabsHistoryList(int tabPosition) {
        return tabHistoryStacks[tabPosition];
    }

    /**This is specifically to help track which fragment is visible in the view pager*/
    @CallSuper
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The position is recorded even when the same fragment stays primary, so the queue drain
        // below always uses the latest tab.
        final FragmentBase intendedFragment = (FragmentBase) object;
        currentPrimaryTabIndex = position;

        // Hints and toolbar change only when the primary fragment actually changes, so repeated
        // calls for the same page do not resend toolbar events.
        if (intendedFragment != currentPrimaryFragment) {
            if (currentPrimaryFragment != null) {
                currentPrimaryFragment.setMenuVisibility(false);
                currentPrimaryFragment.setUserVisibleHint(false);
            }

            if (intendedFragment != null) {
                intendedFragment.setMenuVisibility(true);
                intendedFragment.setUserVisibleHint(true);
            }

            // Applies the tab's stored toolbar event, or else a fresh reset event tagged with this
            // position.
            ToolbarEvent tbe = toolbarEventsForTabs[position];
            if (tbe != null)
                activityBase.handleToolbarEvent(tbe);
            else
                activityBase.handleToolbarEvent(new ToolbarEvent()
                                                    .setResetToolbar(true)
                                                    .setTabIndex(position));

            currentPrimaryFragment = intendedFragment;
        }

        // Drains the current tab's queue in FIFO order; each processEvent may call placeFragment
        // and therefore notifyDataSetChanged.
        final LinkedList<TabFragmentEvent> queue = getQueue(currentPrimaryTabIndex);
        while (queue.size() > 0) {
            processEvent(queue.remove(0));
        }
    }

    @CallSuper
    public void handleToolbarEvent(@NonNull ToolbarEvent toolbarEvent) {
        // Indexes outside the array, including TAB_NO_INDEX, are dropped; a valid event is always
        // stored but forwarded to the activity only when its tab is the current one.
        final int index = toolbarEvent.getTabIndex();
        if (index >= 0 && index < toolbarEventsForTabs.length) {
            toolbarEventsForTabs[index] = toolbarEvent;
            if (currentPrimaryTabIndex == index)
                activityBase.handleToolbarEvent(toolbarEvent);
        }
    }


    /**Sends event to be processed*/
    @CallSuper
    public void handleTabFragmentEvent(@NonNull TabFragmentEvent fragmentEvent) {
        // Runs the event immediately instead of adding it to the tab's queue.
        processEvent(fragmentEvent);
    }

    @Nullable
    private LinkedList<TabFragmentEvent> getQueue(int tabFragmentEventFragmentPosition) {
        return tabEventQueues[tabFragmentEventFragmentPosition];
    }

    private void processEvent(@NonNull TabFragmentEvent fragmentEvent) {
        // The event's fragment position selects both the history stack and the fragments slot that
        // gets replaced.
        final ArrayList<FragmentHolder> historyStack = getTabsHistoryList(fragmentEvent.getFragmentPosition());

        // Clear wins over remove-last; remove-last expects a non-empty stack, since remove(-1)
        // throws on an empty list.
        if (fragmentEvent.getHistoryClear())
            historyStack.clear();
        else if (fragmentEvent.getHistoryRemoveLast())
            historyStack.remove(historyStack.size() - 1);

        // Pushes the outgoing fragment before any navigation, so a plain forward event that names
        // a previous fragment grows the stack by one.
        if (fragmentEvent.getPreviousFragment() != null)
            historyStack.add(new FragmentHolder(fragmentEvent.getArgsPrevious(), fragmentEvent.getPreviousFragment()));

        // Exactly one navigation branch runs: back one step, back to the first entry, back to a
        // named class, or otherwise forward to the target class.
        if (fragmentEvent.getHistoryGoBackToPrevious()) {
          if (historyStack.size() > 0) {
                // Example: stack [A, B] places B and leaves [A]; an empty stack places nothing.
                FragmentHolder prevFrag = historyStack.get(historyStack.size() - 1);
                placeFragment(fragmentEvent.getFragmentPosition(), prevFrag.className, prevFrag.args);
                historyStack.remove(historyStack.size() - 1);
            }
        } else if (fragmentEvent.getHistoryGoBackToFirst()) {
            if (historyStack.size() > 0) {
                // Example: stack [A, B, C] places A and empties the stack.
                FragmentHolder firstFrag = historyStack.get(0);
                placeFragment(fragmentEvent.getFragmentPosition(), firstFrag.className, firstFrag.args);
                historyStack.clear();
            }
        } else if (fragmentEvent.getSpecificFragmentInHistory() != null) { //goes back to specific class name in stack
            String fullClassName = fragmentEvent.getSpecificFragmentInHistory();
            FragmentHolder fromStack = null;
            // Scans from the oldest entry, so fromStack is the earliest holder with that class
            // name.
            for (FragmentHolder holder : historyStack) {//Check if passed in class is in our stack
                if (fullClassName.equals(holder.className)) {
                    fromStack = holder;
                    break;
                }
            }

            if (fromStack != null) {//If the passed in class appears somewhere in the history stack
                int index = historyStack.indexOf(fromStack);//Find said fragment
                if (index != -1) {
                    //remove entries from stack until we reach the passed in class
                    while (historyStack.size() > 0
                            && !historyStack.remove(historyStack.size() - 1).className.equals(fromStack.className)) {
                    }

                    // Arguments supplied on the event take priority over those cached in the
                    // history entry.
                    Bundle arguments = fragmentEvent.getArgsHistory() != null ? fragmentEvent.getArgsHistory() : fromStack.args;//args can be cached or left blank
                    placeFragment(fragmentEvent.getFragmentPosition(), fromStack.className, arguments);
                }
            } else { //We are selecting some fragment from a bottom bar item, if our class is not in the stack, but it is basket, then it IS the parent class and we should only run the update event
                // Nothing is placed when the class is not in the history; only a name containing
                // BasketFragment while the primary fragment reports tab index 1 triggers a UI
                // event on that fragment. In every other case the event does nothing here.
                if (fullClassName.contains("BasketFragment") && currentPrimaryFragment.getTabIndex() == 1) {
                    currentPrimaryFragment.performUiEvent(BasketFragment.class);
                }
            }
        } else {
            // Forward navigation: replaces the tab's fragment with the event's target class and
            // arguments.
            placeFragment(fragmentEvent.getFragmentPosition(), fragmentEvent.getTargetFragmentClass(),
                    fragmentEvent.getArgs());
        }

        // Routed through handleToolbarEvent, so the reset is stored for the tab and applied at
        // once only if that tab is current.
        if (fragmentEvent.getResetToolbar())
            handleToolbarEvent(new ToolbarEvent().setResetToolbar(true).setTabIndex(fragmentEvent.getFragmentPosition()));
    }

    @NonNull
    private String toSimpleName(@NonNull String fullClassName) {
        // Returns the last dotted segment, e.g. "a.b.Foo" gives "Foo"; a name without any dot
        // gives an empty string.
        String[] split = fullClassName.split("\\.");
        return split.length > 1 ? split[split.length - 1] : "";
    }
}
