/*
 * Filters the current subcategories and items on each edit of the search field. The EditText's
 * watcher calls onSearch on every change. onSearch builds one literal, case-insensitive pattern
 * per whitespace-separated word and keeps entries whose names contain every word. It stores the
 * matches in menuSearchResult and notifies the DataListener. Empty text, or the close button,
 * clears the field and the result, which turns search mode off.
 */
package com.garrevio.whitelabel.fragments.menu.search.standard;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.fragments.menu.search.SearchStrategy;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.views.EditTextSimple;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class StandardSearchStrategy extends SearchStrategy {

    private final EditTextSimple etSearch;
    private final ImageView ivClose;
    private DataListener mDataListener;
    /**
     * Set only while clearSearch empties the field, so the watcher ignores the edit it causes.
     */
    private boolean clearingSearch = false;
    /**
     * A null value means no active search; isSearchModeOn and getMenuSearchResult both depend on
     * this.
     */
    private MenuSearchResult menuSearchResult;

    public StandardSearchStrategy(DataListener dataListener, Context context, final EditTextSimple etSearch, int textColor, int imageColor, final ImageView ivClose, ImageView ivSearch,
                          ViewGroup clSearchPanel,int backGroundColor) {
        this.mDataListener = dataListener;
        this.etSearch = etSearch;
        this.ivClose = ivClose;

        // Hides the soft keyboard for this field through KeyboardHider.
        new KeyboardHider(context).setupKeyboardHidingFor(etSearch);

        ivClose.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN);
        ivClose.setOnClickListener((view) -> cancelSearch());
        ivSearch.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN);
        etSearch.addTextChangedListener((new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including typing, deleting or pasting, re-runs the whole search from
                // scratch.
                if (!clearingSearch) onSearch(s.toString(), etSearch, ivClose);
            }
        }));
    }

    /**
     * Supplies the data to search and receives a signal after each new result or clear; the
     * listener reads the result back through getMenuSearchResult.
     */
    public interface DataListener {
        Category getCurrentCategory();
        Category[] getCurrentSubCategories();
        Item[] getCurrentItems();
        void onNewSearchResult();
    }

    private void onSearch(String searchString, EditText etSearch, ImageView ivClose) {
        // Empty text ends search mode rather than producing an empty result.
        if (searchString == null || searchString.length() == 0) {
            clearSearch(etSearch, ivClose);
            return;
        }

        ivClose.setVisibility(View.VISIBLE);

        // Build search terms...
        String[] searchStrings = searchString.split("\\s+");
        Pattern[] patterns = new Pattern[searchStrings.length];
        for (int i = 0; i < searchStrings.length; i++) {
            // Quoting makes characters such as "." or "(" match literally instead of acting as
            // regex syntax.
            patterns[i] = Pattern.compile(Pattern.quote(searchStrings[i]) , Pattern.CASE_INSENSITIVE);
        }

        // Search current sub categories...
        Category[] subCategories = mDataListener.getCurrentSubCategories();
        Item[] items = mDataListener.getCurrentItems();
        // A null or empty source array leaves its match list null, and the matching loop for it is
        // skipped.
        final int subCategoriesLength = subCategories != null ? subCategories.length : 0;
        ArrayList<Category> matchedCategories = subCategoriesLength > 0 ? new ArrayList<Category>(subCategoriesLength) : null;
        final int itemsLength = items != null ? items.length : 0;
        ArrayList<Item> matchedItems = itemsLength > 0 ? new ArrayList<Item>(itemsLength) : null;

        if (matchedCategories != null) {
            for (Category category : subCategories) {
                boolean passed = true;
                // An entry passes only if every word is found somewhere in its name, in any order.
                // For example, "soup chick" matches "Chicken Soup", but "soup beef" does not.
                for (Pattern pattern : patterns) {
                    if (!pattern.matcher(category.name).find()) {
                        passed = false;
                        break;
                    }
                }
                if (passed) matchedCategories.add(category);
            }
        }
        // Search needed Items from current Items...
        if (matchedItems != null) {
            for (Item item : items) {
                boolean passed = true;
                // Items are filtered with the same rule as subcategories: each word must appear in
                // the item's name.
                for (Pattern pattern : patterns) {
                    if (!pattern.matcher(item.name).find()) {
                        passed = false;
                        break;
                    }
                }
                if (passed) matchedItems.add(item);
            }
        }

        // Fill search result...
        Category[] matchedCategoriesArray = matchedCategories != null && matchedCategories.size() > 0 ? new Category[matchedCategories.size()] : new Category[0];
        if (matchedCategoriesArray.length > 0) matchedCategories.toArray(matchedCategoriesArray);
        Item[] matchedItemsArray = matchedItems != null && matchedItems.size() > 0 ? new Item[matchedItems.size()] : new Item[0];
        if (matchedItemsArray.length > 0) matchedItems.toArray(matchedItemsArray);

        // One MenuSearchResult is reused across searches until clearSearch drops it.
        if (menuSearchResult == null) menuSearchResult = new MenuSearchResult();
        // The current category is stored as is; it is context for the result, not something that
        // was filtered.
        menuSearchResult.setData(mDataListener.getCurrentCategory(), matchedCategoriesArray, matchedItemsArray);

        // Publish results...
        mDataListener.onNewSearchResult();
    }

    private void clearSearch(EditText etSearch, ImageView ivClose) {
        // Without the flag, setText("") would fire the watcher and re-enter onSearch, and then
        // clearSearch, from inside this call.
        clearingSearch = true;
        etSearch.setText("");
        clearingSearch = false;
        // INVISIBLE rather than GONE keeps the close button's space in the layout.
        ivClose.setVisibility(View.INVISIBLE);

        // Remove search...
        menuSearchResult = null;
        mDataListener.onNewSearchResult();
    }

    @Override public void setSearchHint(@NonNull EditTextSimple editTextSimple, @NonNull String placeholder) { editTextSimple.setHint(placeholder);}

    @Override
    @Nullable public MenuSearchResult getMenuSearchResult() {
        return menuSearchResult;
    }

    @Override
    public boolean isSearchModeOn() {
        // Search mode follows the stored result, not the field text.
        return menuSearchResult != null;
    }

    @Override
    public void cancelSearch() {
        // The field is emptied and the result dropped first; then focus is removed from the field.
        clearSearch(etSearch, ivClose);
        etSearch.clearFocus();
    }

    @Override
    public boolean hasSearchQuery() {
        // This reads the raw field text, so whitespace-only text counts as a query here even
        // though it filters nothing out.
        return !etSearch.getText().toString().isEmpty();
    }
}
