package com.garrevio.whitelabel.fragments.cuisinepicker;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.CuisinePickerFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreType;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Dialog that lists store types with the number of stores for each. On apply, the ticked type IDs
 * are written back to the store cache.
 */
public class CuisinePickerFragment extends DialogFragment {
	private static final boolean DEBUG = false;

	private CuisinePickerFragmentBinding binding;
	@Inject
	StoreCache storeCache;
	@Inject
	StoreHelper storeHelper;
	@Inject
	BusinessProfile businessProfile;
	@Inject
	StyleConstants styleConstants;
	private FragmentManager fragmentManager;
	private CuisinePickerListener listener;
	private CuisinePickerAdapter adapter;

	/**
	 * Compares names ignoring case, and only on a tie falls back to a case-sensitive compare. For
	 * example, "apple" sorts before "Banana", and "Thai" and "thai" still get a fixed order.
	 */
	private static Comparator<StoreTypeItem> ALPHABETICAL_ORDER = (storeTypeItem1, storeTypeItem2) -> {
		int res = String.CASE_INSENSITIVE_ORDER.compare(storeTypeItem1.getTypeName(), storeTypeItem2.getTypeName());
		if (res == 0) {
			res = storeTypeItem1.getTypeName().compareTo(storeTypeItem2.getTypeName());
		}
		return res;
	};

	/**
	 * Listener notified when the store type selection is finished
	 */
	public interface CuisinePickerListener {
		/**
		 * Called when selection of store types are finished
		 */
		void onStoreTypesSelected();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.binding = CuisinePickerFragmentBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Injection has to run before initRecyclerView, which reads storeCache, storeHelper and
		// styleConstants.
		DI.getAppComponent().inject(this);

		binding.tvClear.setOnClickListener(view1 -> onClearClicked());
		binding.btnApply.setOnClickListener(view1 -> onDoneClicked());
		binding.toolbarBackArrow.setOnClickListener(view1 -> close());
		this.initRecyclerView();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
	}

	/**
	 * Initializes RecyclerView containing the list of {@link StoreType}s
	 */
	public void initRecyclerView() {
		this.adapter = new CuisinePickerAdapter(this.createStoreTypeItems(), styleConstants.COLOR_BASE_DARK.get());

		binding.rvCuisines.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.rvCuisines.setAdapter(adapter);
	}

	/**
	 * Creates a list of {@link StoreTypeItem} out of a list of {@link StoreType}.
	 * <p>
	 * The selected type IDs of the store cache are used for initialising the state of the items.
	 *
	 * @return Created list of {@link StoreTypeItem}
	 */
	public List<StoreTypeItem> createStoreTypeItems() {
		// Get all the store types
		List<StoreType> storeTypes = storeCache.getStoreTypes();

		// Iterate through stores and count number of stores for each store type
		Map<Integer, Integer> typeCounts = new HashMap<>();
		List<Store> stores = storeCache.getStoresByDistance();
		// Keyed by storeId, so a store listed twice is counted only once.
		SparseArray<Store> validStores = new SparseArray<>();
		// One instant is taken up front so every store is judged against the same time.
		DateTime testDate = Util.getCurrentTime();
        for (Store store : stores) {
            // Stores with no types can add to no count.
            if (store.types == null)
                continue;
            // A store counts if it will accept delivery, delivery by agent or collection orders
            // today.
            if (storeHelper.willAcceptOrdersToday(store, OrderMethod.DELIVERY, testDate)
                    || storeHelper.willAcceptOrdersToday(store, OrderMethod.DELIVERY_BY_AGENT, testDate)
                    || storeHelper.willAcceptOrdersToday(store, OrderMethod.COLLECTION, testDate))
                validStores.put(store.storeId, store);
        }
        for (int i = 0; i < validStores.size(); i++) {
            for (Integer storeTypeID : validStores.get(validStores.keyAt(i)).types) {
                // A type's count starts at zero on first sight and goes up once per valid store. A
                // type found in three valid stores ends at 3.
                if (!typeCounts.containsKey(storeTypeID))
                    typeCounts.put(storeTypeID, 0);
                typeCounts.put(storeTypeID, typeCounts.get(storeTypeID) + 1);
            }
        }

		// Iterate through types by its ID, get the name of the type and count of stores for that type
		// It's used then to return list of items containing these three attributes
		List<StoreTypeItem> storeTypeItems = new ArrayList<>();
		// Only types with at least one valid store get a row. A counted ID with no matching entry
		// in storeTypes is dropped, and the break keeps the first match.
		for (Integer typeId : typeCounts.keySet()) {
			for (int i = 0; i < storeTypes.size(); i++) {
				if (storeTypes.get(i).getId() == typeId) {
					// Get count
					int typeCount = typeCounts.get(typeId);

					// Is type present in selectedTypeIDs?
					boolean selectedTypeIDs = this.storeCache.getSelectedTypesIDs().contains(typeId);

					// Create item
					StoreTypeItem item = new StoreTypeItem(typeId, storeTypes.get(i).getName(), typeCount, selectedTypeIDs);
					storeTypeItems.add(item);

					break;
				}
			}
		}

		// Let the items be sorted by the name of the store types
		Collections.sort(storeTypeItems, ALPHABETICAL_ORDER);
		return storeTypeItems;
	}

	/**
	 * Removes the CuisinePickerFragment from the backstack
	 */
	private void close() {
		// Pops the back stack entry added in showDialog, then dismisses the dialog itself.
		(this.fragmentManager != null ? this.fragmentManager : getParentFragmentManager()).popBackStackImmediate();
		this.dismiss();
	}

	/**
	 * Shows the CuisinePickerFragment
	 *
	 * @param listener        the listener which gets notified when selection is finished
	 * @param fragmentManager fragment manager
	 */
	public void showDialog(CuisinePickerListener listener, FragmentManager fragmentManager) {
		// listener and fragmentManager are set only here, so they are null after a restore.
		this.listener = listener;
		this.fragmentManager = fragmentManager;

		fragmentManager
				.beginTransaction()
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.add(android.R.id.content, this)
				.addToBackStack("storePicker")
				.commitAllowingStateLoss();
	}

	/**
	 * On done button clicked.
	 * <p>
	 * Iterates through the adapter to determine which items are selected.
	 * Notifies the listener that onStoreTypesSelected has occurred.
	 * Closes fragment.
	 */
	void onDoneClicked() {
		// The cache selection is replaced as a whole, in the adapter's alphabetical order. If
		// nothing is ticked, an empty list is stored.
		List<Integer> selectedTypes = new ArrayList<>();
		for (StoreTypeItem itemAdapter : this.adapter.getStoreTypeItems()) {
			if (itemAdapter.isSelected()) {
				selectedTypes.add(itemAdapter.getId());
			}
		}
		this.storeCache.setSelectedTypesIDs(selectedTypes);
		// The cache is updated first so the listener reads the new selection.
		if (this.listener != null) {
			this.listener.onStoreTypesSelected();
		}
		this.close();
	}

	/**
	 * On clear button clicked.
	 * <p>
	 * Sets the selection from all items to false.
	 */
	void onClearClicked() {
		this.adapter.clearSelectionFromItems();
	}
}
