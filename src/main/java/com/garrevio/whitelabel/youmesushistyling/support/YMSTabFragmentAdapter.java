/*
 * Supplies a ViewPager with a fixed number of tab slots whose fragments can be swapped at runtime.
 * Each slot has its own history stack of FragmentHolder entries and its own event queue. A
 * YMSTabFragmentEvent passed to process is handled at once: it may trim or clear the slot's
 * history, push the previous fragment, then either restore an entry from history or place a new
 * fragment. Placing a fragment replaces the array entry and calls notifyDataSetChanged, which
 * makes the pager ask getItemPosition about the old fragment and drop it. Queued events for a slot
 * are run when setPrimaryItem reports it as the primary tab.
 */
package com.garrevio.whitelabel.youmesushistyling.support;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garrevio.whitelabel.InfoLog;
import com.garrevio.whitelabel.events.ToolbarEvent;
import com.garrevio.whitelabel.fragmentadapter.FragmentHolder;
import com.garrevio.whitelabel.fragmentadapter.FragmentStatePagerAdapter;
import com.garrevio.whitelabel.youmesushistyling.activities.YMSActivityBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedList;

public final class YMSTabFragmentAdapter extends FragmentStatePagerAdapter
{
	private final static boolean DEBUG_TAB_EVENTS = false;

	/**
	 * One pending-event queue per slot, emptied in setPrimaryItem when that slot becomes primary.
	 */
	private final LinkedList<YMSTabFragmentEvent>[] tabEventQueues;
	private final YMSFragmentBase[] fragments;
	private final ToolbarEvent[] toolbarEventsForTabs;
	/**
	 * One back stack per slot; the last element is the most recently left fragment.
	 */
	private final ArrayList<FragmentHolder>[] tabHistoryStacks;
	private final YMSActivityBase activityBase;

	private YMSFragmentBase currentPrimaryFragment;

	private int currentPrimaryTabIndex = 0;
	
	public YMSTabFragmentAdapter(YMSActivityBase activityBase, YMSFragmentBase[] fragments)
	{
		super(activityBase.getSupportFragmentManager());

		this.activityBase = activityBase;
		this.fragments = fragments;

		int count = fragments.length;

		ArrayList<FragmentHolder> f = new ArrayList<>(0);
		// Generic arrays cannot be created directly, so the array is built by reflection from the
		// runtime class of a sample list, which then serves as slot 0's stack.
		tabHistoryStacks = (ArrayList<FragmentHolder>[]) Array.newInstance(f.getClass(), count);
		tabHistoryStacks[0] = f;
		for (int i = 1; i < count; i++)
		{
			tabHistoryStacks[i] = new ArrayList<>();
		}

		LinkedList<YMSTabFragmentEvent> l = new LinkedList<>();
		tabEventQueues = (LinkedList<YMSTabFragmentEvent>[]) Array.newInstance(l.getClass(), count);
		tabEventQueues[0] = l;
		for (int i = 1; i < count; i++)
		{
			tabEventQueues[i] = new LinkedList<>();
		}

		toolbarEventsForTabs = new ToolbarEvent[count];
	}

	public void process(YMSTabFragmentEvent event)
	{
		handleTabFragmentEvent(event);
	}

	public YMSFragmentBase getPrimaryFragment()
	{
		return currentPrimaryFragment;
	}

	@Override
	public YMSFragmentBase getItem(int position)
	{
		return fragments[position];
	}

	@Override
	public int getCount()
	{
		return fragments.length;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Only a fragment still attached to the manager is passed to the base class for removal.
		Fragment f = (Fragment) object;
		if (f.isAdded())
		{
			super.destroyItem(container, position, object);
		}
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// Uses the fragment's fully qualified class name as the title.
		return getItem(position).getClass().getName();
	}

	@Override
	public float getPageWidth(int position)
	{
		// Each page fills the whole pager width.
		return 1f;
	}

	@Override
	public int getItemPosition(Object object)
	{
		for (int i = 0; i < fragments.length; i++)
		{
			if (fragments[i] == object)
			{
				return i;
			}
		}
		// no longer one of the tab fragments
		return -2;
	}
	
	private void placeFragment(int position, String targetFragmentClass, Bundle args)
	{
		// A null bundle is replaced with an empty one before instantiation.
		if (args == null)
		{
			args = new Bundle();
		}

		// Overwrites the slot, so getItemPosition no longer finds the previous fragment there.
		fragments[position] = (YMSFragmentBase) YMSFragmentBase.instantiate(activityBase, targetFragmentClass, args);

		InfoLog.lastFragment(fragments[position]);

		notifyDataSetChanged();
	}

	private ArrayList<FragmentHolder> getTabsHistoryList(int fragmentPosition)
	{
		return tabHistoryStacks[fragmentPosition];
	}
	
	//This is invoked (via ViewPager) after producing a fragment via getItem.
	@Override
	@SuppressWarnings("ReferenceEquality")
	public void setPrimaryItem(ViewGroup container, int position, Object object)
	{
		YMSFragmentBase fragment = (YMSFragmentBase) object;

		// Set before draining, so the queue belonging to the newly shown tab is the one processed.
		currentPrimaryTabIndex = position;

		if (fragment != currentPrimaryFragment)
		{
			if (currentPrimaryFragment != null)
			{
				currentPrimaryFragment.setMenuVisibility(false);
				currentPrimaryFragment.setUserVisibleHint(false);
			}

			if (fragment != null)
			{
				fragment.setMenuVisibility(true);
				fragment.setUserVisibleHint(true);
			}

			currentPrimaryFragment = fragment;
		}

		// Each queued event is removed before it runs, so events added during processing are also
		// drained before the loop ends.
		LinkedList<YMSTabFragmentEvent> possibleQueue = getQueue(currentPrimaryTabIndex);
		while (possibleQueue.size() > 0) {
			YMSTabFragmentEvent possibleEvent = possibleQueue.remove(0);
			processEvent(possibleEvent);
		}
	}

	/**
	 * Processes a tab fragment event straight away.
	 * @param event
	 */
	public void handleTabFragmentEvent(YMSTabFragmentEvent event)
	{
		processEvent(event);
	}

	/**
	 * Return the event queue for the specified tab
	 */
	private LinkedList<YMSTabFragmentEvent> getQueue(int tabPosition)
	{
		return tabEventQueues[tabPosition];
	}

	private void processEvent(YMSTabFragmentEvent event)
	{
		// The order matters: history is trimmed or cleared first, the previous fragment is pushed
		// next, and only then is a navigation choice made, so a go-back can restore the entry just
		// pushed.
		ArrayList<FragmentHolder> tabsHistoryList = getTabsHistoryList(event.getFragmentPosition());

		if (event.getHistoryClear())
		{
			tabsHistoryList.clear();
		}
		else if (event.getHistoryRemoveLast())
		{
			tabsHistoryList.remove(tabsHistoryList.size() - 1);
		}

		if (event.getPreviousFragment() != null)
		{
			tabsHistoryList.add(new FragmentHolder(event.getArgsPrevious(), event.getPreviousFragment()));
		}

		// With history [A, B], going back places B and leaves [A]; an empty history places
		// nothing.
		if (event.getHistoryGoBackToPrevious())
		{
			if (tabsHistoryList.size() > 0)
			{
				FragmentHolder h = tabsHistoryList.get(tabsHistoryList.size() - 1);
				placeFragment(event.getFragmentPosition(), h.className, h.args);
				tabsHistoryList.remove(tabsHistoryList.size() - 1);
			}
		}
		else if (event.getHistoryGoBackToFirst())
		{
			// With history [A, B, C], goes to A and empties the history.
			if (tabsHistoryList.size() > 0)
			{
				FragmentHolder h = tabsHistoryList.get(0);
				placeFragment(event.getFragmentPosition(), h.className, h.args);
				tabsHistoryList.clear();
			}
		}
		else if (event.getSpecificFragmentInHistory() != null)
		{
			// The first entry with a matching class name is chosen, searching from the bottom of
			// the stack.
			String targetFragmentString = event.getSpecificFragmentInHistory();
			FragmentHolder historyHolder = null;
			for (FragmentHolder h : tabsHistoryList)
			{
				if (targetFragmentString.equals(h.className))
				{
					historyHolder = h;
					break;
				}
			}

			if (historyHolder != null)
			{
				int index = tabsHistoryList.indexOf(historyHolder);
				if (index != -1)
				{
					// pop the history down to and including the requested fragment
					while (tabsHistoryList.size() > 0)
					{
						FragmentHolder h = tabsHistoryList.remove(tabsHistoryList.size() - 1);
						if (h == historyHolder)
						{
							break;
						}
					}

					placeFragment(event.getFragmentPosition(), historyHolder.className, historyHolder.args);
				}
			}
		}
		else
		{
			// With no history navigation requested, the event's target class is placed with its
			// own arguments.
			placeFragment(event.getFragmentPosition(), event.getTargetFragmentClass(), event.getArgs());
		}
	}

	private String toSimpleName(String className)
	{
		// Returns the text after the last dot, e.g. "a.b.Foo" gives "Foo"; a name without dots is
		// returned whole.
		String[] parts = className.split("\\.");
		int lastIndex = parts.length - 1;
		return parts[lastIndex];
	}
}
