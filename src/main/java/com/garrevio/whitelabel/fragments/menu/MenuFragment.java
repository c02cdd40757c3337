/*
 * Shows a store's menu as a stack of menu commands, where each command is a category, a discount,
 * a category discount, a discount section, a banner advert or a searched item. Each tap, deep link
 * or search hit pushes commands onto mMenuCommands, and back presses pop them. invalidateData
 * reads the top command and picks one of three paths: a categories-and-items request, a
 * global-search details request, or redisplay of search results. A successful load runs
 * invalidateLayout, which sets displayMode and the toolbar texts, pulls the command's data from
 * ItemCache and hands it to the list adapter or one of two grid adapters. Search behaviour comes
 * from a strategy chosen by the business profile, banner adverts rotate in a pager driven by Rx
 * timers, and a spinner re-sorts the loaded items. onCreate queues the first commands before any
 * view exists, and onViewCreated must build the controller, strategy and adapters before the first
 * load.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.Target;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.firebase.params.PromotionType;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.MenuFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.menu.controller.MenuControllerImpl;
import com.garrevio.whitelabel.fragments.menu.search.SearchStrategy;
import com.garrevio.whitelabel.fragments.menu.search.global.GlobalSearchStrategy;
import com.garrevio.whitelabel.fragments.menu.search.standard.MenuSearchResult;
import com.garrevio.whitelabel.fragments.menu.search.standard.StandardSearchStrategy;
import com.garrevio.whitelabel.fragments.menu.transformers.ZoomOutPageTransformer;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.AllergenInfo;
import com.garrevio.whitelabel.models.SearchedItemStateCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketMissedMultiSection;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.BannerAdvert;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.DiscountHeader;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.search.SearchResult;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public final class MenuFragment extends FragmentBase implements OnAdvertSelectedListener, AdapterView.OnItemSelectedListener {

    /**
     * Argument keys written by prepareBundle and read back in onCreate; keys that are absent fall
     * back to 0 or null there.
     */
    private static final String ARG_CAT_ID = "CAT_ID";
    private static final String ARG_LOYALTY_REWARDS_MODE = "LOYALTY_REWARDS_MODE";
    private static final String ARG_ROOT_DISCOUNT_ID = "ROOT_DISCOUNT_ID";
    private static final String ARG_ROOT_DISCOUNT_LABEL = "ROOT_DISCOUNT_LABEL";
    private static final String ARG_ROOT_DISCOUNT_CATEGORY_LABEL = "ROOT_DISCOUNT_CATEGORY_LABEL";
    /**
     * Zero sentinels for "no discount". addMenuCommands only acts on values above zero, so a
     * negative id is treated as absent as well.
     */
    private static final int DISCOUNT_ID_NONE = 0;
    private static final int DISCOUNT_CATEGORY_ID_NONE = 0;
    /**
     * Extra layout space in pixels returned by all three layout managers, so rows up to this far
     * beyond the viewport are laid out ahead of scrolling.
     */
    private static final int EXTRA_SPACE_FOR_CACHING_PX = 300;
    /**
     * The filter spinner is hidden below this item count: 3 items leaves it GONE, 4 or more makes
     * it VISIBLE (see updateAdapter).
     */
    private static final int PRODUCT_NUMBERS_FOR_FILTER = 4;
    @Inject
    StyleConstants styleConstants;
    @Inject
    ProgressStack progressStack;
    @Inject
    Constants constants;
    @Inject
    WhitelabelApp app;
    @Inject
    UCGetCategoriesAndItems ucGetCategoriesAndItems;

    @Inject
    UCGetGlobalSearchDetails ucGetGlobalSearchDetails;
    @Inject
    UCGlobalSearch ucGlobalSearch;
    @Inject
    UCItemGetItem ucItemGetItem;
    @Inject
    StoreCache storeCache;
    @Inject
    SearchResultsCache searchResultsCache;
    @Inject
    SearchedItemStateCache searchedItemStateCache;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    ItemCache itemCache;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    Basket basket;
    @Inject
    Analytics analytics;
    @Inject
    ImageLoader imageLoader;

    @Inject
    NetworkStateObservable networkStateObservable;

    /**
     * View references copied from the binding in onViewCreated; they are null until then, so
     * nothing that touches views may run from onCreate.
     */
    RecyclerView recyclerView;
    View progressBarContainer;
    RecyclerView rvSearchResults;
    ViewGroup searchLayout;
    TextView tvSearchResultsLabel;
    LinearLayout llLastSearchRoot;
    TextView tvLastSearchLabel;
    RelativeLayout llSearchContent;
    EditTextSimple etSearch;
    ImageView ivClose;
    ImageViewStyled ivSearchIcon;
    TextView tvGlobalSearchCancel;
    int grayBackground;
    TextView tvMenuCategoryOverlayLabel;
    Spinner filterSpinner;
    ConstraintLayout advertsConstraintLayout;
    ViewPager2 advertsViewPager;
    TabLayout advertsIndicatorTabLayout;
    NestedScrollView nestedScrollView;
    private AdvertsViewPagerAdapter advertsViewPagerAdapter;
    /**
     * Mirrors the top of mMenuCommands; every push or pop must refresh it with peek, because
     * invalidateData and the layout code read only this field.
     */
    private MenuCommand mCurrentMenuCommand;
    /**
     * Chosen by setToolbarSearchHint and read by invalidateAdapter, refreshMenuAction, the sort
     * code and the search-bar layout check, so it must be set before the adapter is picked.
     */
    private Category.DisplayMode displayMode = Category.DisplayMode.LIST;

    private LinearLayoutManager listLayoutManager;
    private GridLayoutManager gridLayoutManagerMultiColumn;
    private GridLayoutManager gridLayoutManagerSingleColumn;
    private MenuListAdapter listAdapter;
    private MenuGridAdapter gridAdapterMultiColumn;
    private MenuGridAdapter gridAdapterSingleColumn;
    private MenuControllerImpl mMenuControllerImpl;
    private DeepLinkPresenter deepLinkPresenter;

    private MenuFragmentBinding binding;

    /**
     * Snapshot of the data updateAdapter last loaded for the current command; refreshMenuAction,
     * the sort code and the standard search strategy all read these arrays.
     */
    private Category[] currentSubCategories;
    private Item[] currentItems;
    private DiscountHeader[] currentDiscountHeaders;
    private BasketMissedMultiSection[] currentBasketMissedMultiSections;
    private AllergenInfo allergenInfo;
    private BannerAdvert[] currentBannerAdverts;
    private Category currentCategory;
    /**
     * first holds banners handed to the adapters inline; second holds the adverts shown in the
     * rotating pager.
     */
    private Pair<List<BannerAdvert>, List<BannerAdvert>> bannersAllTypes;
    /**
     * Copy of currentItems in load order; sort position 0 restores from it after currentItems has
     * been sorted in place.
     */
    private Item[] filterDefaultItems;
    /**
     * Set when the categories request fails with an error; the network observer in onResume clears
     * it and reloads once a connection is available again.
     */
    private boolean mMenuReloadPending;
    /**
     * A BehaviorSubject replays its last value, so onResume's basket subscription starts only once
     * setupRecyclerView has created the adapters, whether resume comes before or after that.
     */
    private BehaviorSubject<Boolean> recyclerViewSetup = BehaviorSubject.create();
    private int categoryId;
    private int rootDiscountId;
    private String rootDiscountLabel;
    private int rootDiscountCategoryLabel;
    private int loyaltyRewardsMode;
    /**
     * Navigation stack whose bottom entry is the outermost screen; back presses pop it, and a
     * single remaining entry means the fragment's starting screen.
     */
    private Stack<MenuCommand> mMenuCommands;
    private int nextAdvertIndex;

    private SearchStrategy mSearchStrategy;
    /**
     * Holds the advert rotation timers; it is cleared on pause, on reset and before each category
     * load restarts rotation, so only one timer chain runs at a time.
     */
    private CompositeSubscription animationSubscriptions;
    /**
     * Starts true so the first load keeps the pager's layout height;
     * resetAdvertsViewPagerTransitions sets it false so the next category load measures the first
     * advert image.
     */
    private boolean wasViewPagerHeightSet;
    /**
     * invalidateData puts the current command's ids and names into this bundle, and it is sent
     * with every product filter event.
     */
    private Bundle filterAnalyticsBundle;
    /**
     * Set by onBackPressed so the next invalidateLayout keeps the nested scroll position instead
     * of jumping to the top; invalidateLayout then clears it.
     */
    private boolean wasBackPressed;

    public MenuFragment() {
        mMenuCommands = new Stack<>();
        wasViewPagerHeightSet = true;
        animationSubscriptions = new CompositeSubscription();
        filterAnalyticsBundle = new Bundle();
        wasBackPressed = false;
    }

    /**
     * Short form for a plain category or loyalty screen with no root discount arguments.
     */
    public static Bundle prepareBundle(int tabIndex, @Nullable Integer categoryId, @Nullable Integer loyaltyRewardsMode) {
        return prepareBundle(tabIndex, categoryId, loyaltyRewardsMode, null, null, null);
    }

    /**
     * Starts from the base arguments for the tab index and writes only the non-null values, so
     * onCreate can tell an absent value from one that was given.
     */
    public static Bundle prepareBundle(int tabIndex, @Nullable Integer categoryId, @Nullable Integer loyaltyRewardsMode, @Nullable Integer rootDiscountId, @Nullable String rootDiscountLabel, @Nullable Integer rootDiscountCategoryLabel) {
        Bundle b = createBaseArgs(tabIndex);
        if (categoryId != null) {
            b.putInt(ARG_CAT_ID, categoryId);
        }
        if (loyaltyRewardsMode != null) {
            b.putInt(ARG_LOYALTY_REWARDS_MODE, loyaltyRewardsMode);
        }
        if (rootDiscountId != null) {
            b.putInt(ARG_ROOT_DISCOUNT_ID, rootDiscountId);
        }
        if (rootDiscountLabel != null) {
            b.putString(ARG_ROOT_DISCOUNT_LABEL, rootDiscountLabel);
        }
        if (rootDiscountCategoryLabel != null) {
            b.putInt(ARG_ROOT_DISCOUNT_CATEGORY_LABEL, rootDiscountCategoryLabel);
        }
        return b;
    }

    /**
     * Carries no category arguments, so onCreate falls back to category 0, the root of the menu.
     */
    public static MenuFragment getInstance(int tabIndex) {
        MenuFragment f = new MenuFragment();
        f.setArguments(createBaseArgs(tabIndex));
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before addMenuCommands, which uses itemCache to walk the category
        // parents.
        DI.getAppComponent().inject(this);
        Bundle b = getArguments();
        if (b != null) {
            // A category discount argument takes priority and clears the others: with CAT_ID 5 and
            // ROOT_DISCOUNT_CATEGORY_LABEL 9, categoryId becomes 0 and a single category-discount
            // command for 9 is queued.
            rootDiscountCategoryLabel = b.getInt(ARG_ROOT_DISCOUNT_CATEGORY_LABEL, DISCOUNT_CATEGORY_ID_NONE);
            if (rootDiscountCategoryLabel != DISCOUNT_CATEGORY_ID_NONE) {
                categoryId = DISCOUNT_CATEGORY_ID_NONE;
                loyaltyRewardsMode = DISCOUNT_CATEGORY_ID_NONE;
                rootDiscountId = DISCOUNT_ID_NONE;
                rootDiscountLabel = null;
            } else {
                categoryId = b.getInt(ARG_CAT_ID, 0);
                loyaltyRewardsMode = b.getInt(ARG_LOYALTY_REWARDS_MODE, 0);
                rootDiscountId = b.getInt(ARG_ROOT_DISCOUNT_ID, DISCOUNT_ID_NONE);
                rootDiscountLabel = b.getString(ARG_ROOT_DISCOUNT_LABEL);
            }
        } else {
            categoryId = 0;
            loyaltyRewardsMode = 0;
            rootDiscountId = DISCOUNT_ID_NONE;
            rootDiscountLabel = null;
            rootDiscountCategoryLabel = DISCOUNT_CATEGORY_ID_NONE;
        }
        // Queues the starting commands before any view exists, so mCurrentMenuCommand is set by
        // the time onViewCreated triggers the first load.
        addMenuCommands(categoryId, rootDiscountId, rootDiscountLabel, rootDiscountCategoryLabel, MenuCommand.Source.MENU);
    }

    /**
     * Pushes a plain category with no discount context; the category's parents are still added
     * below it.
     */
    private void addMenuCommands(int categoryId, MenuCommand.Source source) {
        addMenuCommands(categoryId, DISCOUNT_ID_NONE, null, DISCOUNT_CATEGORY_ID_NONE, source);
    }

    /**
     * Pushes the command for a discount, else a category discount, else a category, checked in
     * that order. For a category outside loyalty mode it walks up itemCache parents and inserts
     * each at index 0 of the whole stack, below any entries already there. Example with source
     * MENU: category 12 whose parent is 4, and 4 has no parent. The stack gets 12, then 4 is
     * inserted below it, then root 0 below that, giving [0, 4, 12]. The loop also stops when an
     * inserted parent has id 0.
     */
    private void addMenuCommands(int categoryId, int rootDiscountId, String rootDiscountLabel, int rootDiscountCategoryLabel, MenuCommand.Source source) {
        MenuCommand menuCommand;
        if (rootDiscountId > 0) {
            menuCommand = MenuCommand.createForDiscount(rootDiscountId, rootDiscountLabel, source);
            mMenuCommands.add(menuCommand);
        } else if (rootDiscountCategoryLabel > 0) {
            menuCommand = MenuCommand.createForCategoryDiscount(rootDiscountCategoryLabel, source);
            mMenuCommands.add(menuCommand);
        } else {
            menuCommand = MenuCommand.createForCategory(categoryId, source);
            mMenuCommands.add(menuCommand);
            // In loyalty rewards mode the parent walk is skipped, so back from the rewards
            // category leaves this stack instead of climbing the menu.
            if (loyaltyRewardsMode <= 0) {
                do {
                    Category category = itemCache.getParentCategory(menuCommand.getCategoryId());
                    if (category != null) {
                        if (category.categoryType == Category.CategoryType.DISCOUNT_CATEGORY) {
                            menuCommand = MenuCommand.createForCategoryDiscount(category.id, source);
                        } else if (category.categoryType == Category.CategoryType.DISCOUNT_CATEGORY_SECTION) {
                            menuCommand = MenuCommand.createForCategoryDiscountSection(category.id, source);
                        } else {
                            menuCommand = MenuCommand.createForCategory(category.id, source);
                        }
                        mMenuCommands.add(0, menuCommand);
                    } else {
                        // Only MENU navigation adds the root category when the parents run out;
                        // notification and global-search entries leave it out, as does starting at
                        // category 0.
                        if ((source == MenuCommand.Source.MENU) && (menuCommand.getCategoryId() != 0)) {
                            mMenuCommands.add(0, MenuCommand.createForCategory(0, source));
                        }
                        break;
                    }
                } while (menuCommand.getCategoryId() != 0);
            }
        }
        mCurrentMenuCommand = mMenuCommands.peek();
    }

    /**
     * Pushes the fragment's starting screen on top of the stack without clearing it, then reloads.
     */
    public void requestMenuReset() {
        addMenuCommands(0, rootDiscountId, rootDiscountLabel, rootDiscountCategoryLabel, MenuCommand.Source.MENU);
        invalidateData();
    }

    /**
     * The NOTIFICATION source makes invalidateData load through the global-search details request
     * instead of the categories request.
     */
    public void requestCategorySearch(int categoryId) {
        addMenuCommands(categoryId, MenuCommand.Source.NOTIFICATION);
        invalidateData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MenuFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        searchLayout = binding.searchLayout;
        llSearchContent = binding.llSearchContent;
        etSearch = binding.etSearch;
        ivSearchIcon = binding.ivSearchIcon;
        ivClose = binding.ivClose;
        tvMenuCategoryOverlayLabel = binding.tvMenuCategoryOverlayLabel;

        rvSearchResults = binding.recyclerViewSearchResults;
        tvSearchResultsLabel = binding.tvSearchResultsLabel;
        tvGlobalSearchCancel = binding.tvGlobalSearchCancel;
        llLastSearchRoot = binding.llLastSearchRoot;
        tvLastSearchLabel = binding.tvLastSearchLabel;
        recyclerView = binding.recyclerView;
        progressBarContainer = binding.llProgressBarContainer;
        // Views are pulled from the binding first, because the controller and strategy built below
        // are handed these references.
        grayBackground = ContextCompat.getColor(requireContext(), R.color.grayBackground);

        advertsConstraintLayout = binding.advertsConstraintLayout;
        advertsViewPager = binding.advertsViewPager;
        advertsIndicatorTabLayout = binding.advertsIndicatorTabLayout;
        filterSpinner = binding.filterSpinner;
        nestedScrollView = binding.nestedScrollView;

        // The controller calls back through these lambdas: a supplier of this screen's arguments,
        // a loyalty hook, list hiding, category, discount-item and advert taps, basket progress
        // show and hide, and a supplier of the current banner advert id. Each navigation lambda
        // pushes a command, refreshes mCurrentMenuCommand and reloads.
        mMenuControllerImpl = new MenuControllerImpl(this, loyaltyRewardsMode, () -> prepareBundle(getTabIndex(), mCurrentMenuCommand.getCategoryId(), loyaltyRewardsMode, rootDiscountId, rootDiscountLabel, rootDiscountCategoryLabel),
                () -> {
                    if (loyaltyRewardsMode > 0) {
                        performUiEventToHistoryFrag(BasketFragment.class);
                    }
                },
                () -> recyclerView.setVisibility(View.GONE),
                category -> {
                    // The command type follows the tapped category's type, so discount categories
                    // and discount sections load through their own requests.
                    if (category.categoryType == Category.CategoryType.DISCOUNT_CATEGORY) {
                        mMenuCommands.add(MenuCommand.createForCategoryDiscount(category.id, MenuCommand.Source.MENU));
                    } else if (category.categoryType == Category.CategoryType.DISCOUNT_CATEGORY_SECTION) {
                        mMenuCommands.add(MenuCommand.createForCategoryDiscountSection(category.id, MenuCommand.Source.MENU));
                    } else {
                        mMenuCommands.add(MenuCommand.createForCategory(category.id, MenuCommand.Source.MENU));
                    }
                    mCurrentMenuCommand = mMenuCommands.peek();
                    resetAdvertsViewPagerTransitions();
                    invalidateData();
                    advertsConstraintLayout.setVisibility(View.GONE);
                }, item -> {
            // A discount overlay on an item opens that item's discountId as a multi-discount
            // listing, labelled with its overlay text.
            mMenuCommands.add(MenuCommand.createForDiscount(item.discountId, item.discountOverlayText, MenuCommand.Source.MENU));
            mCurrentMenuCommand = mMenuCommands.peek();
            invalidateData();
        }, advert -> {
            // Meal-deal adverts open as a category discount keyed by discountId; any other advert
            // opens the list of items for the advert id.
            if (advert.discountType == BannerAdvert.BannerType.MULTISECTION_MEALDEAL) {
                mMenuCommands.add(MenuCommand.createForCategoryDiscount(advert.discountId, MenuCommand.Source.MENU));
            } else {
                mMenuCommands.add(MenuCommand.createForBannerAdvert(advert.id, advert.name, advert.overlayText, MenuCommand.Source.MENU));
            }
            mCurrentMenuCommand = mMenuCommands.peek();
            resetAdvertsViewPagerTransitions();
            invalidateData();
        },
                () -> progressStack.add(R.string.progress_basket_change, "onItemAdd"),
                () -> progressStack.remove("onItemAdd"),
                null,
                () -> (mCurrentMenuCommand.getBannerAdvertId() != null) ? mCurrentMenuCommand.getBannerAdvertId() : DISCOUNT_ID_NONE);

        final int backgroundColor = styleConstants.COLOR_BASE_LIGHTER.get();
        int colorHint = styleConstants.COLOR_FOREGROUND_DARKER.get();
        int colorText = styleConstants.COLOR_BASE_DARK.get();
        int searchBackgroundColor = styleConstants.HIGHLIGHT_INCOMPATIBLE_ITEM.get();
        int overlayBackground = ContextCompat.getColor(requireContext(), R.color.global_search_fadeout);
        int overlayForeground = ContextCompat.getColor(requireContext(), R.color.white);

        // Global search shows results in the separate rvSearchResults list and calls back into
        // this fragment for submit, tap, mode change and cancel. Standard search reads the current
        // category arrays through its listener and redraws through refreshMenuAction.
        if (businessProfile.useGlobalSearch) {
            mSearchStrategy = new GlobalSearchStrategy(new GlobalSearchStrategy.DataListener() {
                @Override
                public void onSubmitSearch(String searchTerm) {
                    // The search term is logged with the selected store after the request has been
                    // started.
                    onGlobalSearch(searchTerm);
                    analytics.logSearchEvent(searchTerm, storeCache.getSelectedStore());
                }

                @Override
                public void onSearchResultClicked(SearchResult searchResult) {
                    MenuFragment.this.onSearchResultClicked(searchResult);
                }

                @Override
                public void onSearchModeChanged() {
                    invalidateMenuCategoryOverlayLabel();
                }

                @Override
                public void cancelSearch() {
                    searchCanceled();
                }
            }, getContext(), etSearch, backgroundColor, colorHint, ivClose, ivSearchIcon, searchLayout, colorText, recyclerView, rvSearchResults, tvGlobalSearchCancel, overlayBackground, searchResultsCache, overlayForeground, tvSearchResultsLabel, llLastSearchRoot, tvLastSearchLabel, this::onCallNumber, searchedItemStateCache);
        } else {
            mSearchStrategy = new StandardSearchStrategy(new StandardSearchStrategy.DataListener() {
                @Override
                public void onNewSearchResult() {
                    refreshMenuAction.call();
                }

                @Override
                @Nullable
                public Category getCurrentCategory() {
                    return currentCategory;
                }

                @Override
                public Category[] getCurrentSubCategories() {
                    return currentSubCategories;
                }

                @Override
                public Item[] getCurrentItems() {
                    return currentItems;
                }
            }, getContext(), etSearch, backgroundColor, colorHint, ivClose, ivSearchIcon, searchLayout, colorText);
        }
        tvMenuCategoryOverlayLabel.setBackgroundColor(searchBackgroundColor);

        invalidateMenuCategoryOverlayLabel();

        View rootView = view;
        ProgressBar pbIndeterminate = rootView.findViewById(R.id.pbIndeterminate);
        final Drawable pbIndeterminateDrawable = pbIndeterminate.getIndeterminateDrawable();
        // SRC_IN keeps the spinner drawable's shape and replaces its colour with the base colour.
        pbIndeterminateDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);

        // Deep links are handled only by the fragment on tab 0. Both callbacks push NOTIFICATION
        // commands and lay out straight from the caches without a new request. The item callback
        // passes a SearchResult so the list scrolls to that item.
        if (getTabIndex() == 0) {
            deepLinkPresenter = new DeepLinkPresenter(true, null, null, (categoryId, itemId) -> {
                addMenuCommands(categoryId, MenuCommand.Source.NOTIFICATION);
                invalidateLayout(new SearchResult(itemId, categoryId));
            }, categoryId -> {
                addMenuCommands(categoryId, MenuCommand.Source.NOTIFICATION);
                invalidateLayout(null);
            });
        }

        setupRecyclerView(recyclerView, mMenuControllerImpl);
        // Keeps up to 20 off-screen row views ready for reuse without rebinding.
        recyclerView.setItemViewCacheSize(20);

        // A pending deep link takes over the first load; otherwise the top command is loaded.
        loadInitialData();
        filterSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops advert rotation while paused; onResume restarts it.
        animationSubscriptions.clear();
    }

    /**
     * Builds the three layout manager and adapter pairs once; invalidateAdapter later swaps
     * between them when displayMode changes.
     */
    private void setupRecyclerView(final RecyclerView recyclerView, final MenuControllerImpl menuController) {

        listLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return EXTRA_SPACE_FOR_CACHING_PX;
            }
        };
        gridLayoutManagerMultiColumn = new GridLayoutManager(getContext(), 2) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return EXTRA_SPACE_FOR_CACHING_PX;
            }
        };
        // Lets the multi-column adapter decide, per position, how many of the 2 spans a row takes.
        gridLayoutManagerMultiColumn.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return gridAdapterMultiColumn.getColumnSpanSize(position, 2);
            }
        });
        gridLayoutManagerSingleColumn = new GridLayoutManager(getContext(), 1) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return EXTRA_SPACE_FOR_CACHING_PX;
            }
        };
        gridLayoutManagerSingleColumn.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return gridAdapterSingleColumn.getColumnSpanSize(position, 1);
            }
        });
        recyclerView.setLayoutManager(listLayoutManager);

        // Local flag that shadows the int field: any value above 0 means loyalty rewards mode for
        // the adapters.
        boolean loyaltyRewardsMode = (MenuFragment.this.loyaltyRewardsMode > 0);

        gridAdapterMultiColumn = new MenuGridAdapter(menuController, loyaltyRewardsMode, false);
        gridAdapterSingleColumn = new MenuGridAdapter(menuController, loyaltyRewardsMode, true);
        listAdapter = new MenuListAdapter(menuController, loyaltyRewardsMode);
        recyclerView.setAdapter(listAdapter);

        advertsViewPagerAdapter = new AdvertsViewPagerAdapter(this);
        advertsViewPagerAdapter.submitList(new ArrayList<>());
        // Swiping is off, so the pager moves only through the rotation timers and the indicator
        // tabs.
        advertsViewPager.setUserInputEnabled(false);
        advertsViewPager.setPageTransformer(new ZoomOutPageTransformer());
        advertsViewPager.setAdapter(advertsViewPagerAdapter);
        // Links the indicator tabs to the pager pages; the lambda runs as each tab is configured
        // for a page.
        new TabLayoutMediator(advertsIndicatorTabLayout, advertsViewPager,
                (tab, position) -> {
                    advertsViewPager.setCurrentItem(tab.getPosition(), true);
                }
        ).attach();
        // Releases the basket subscription that onResume queued behind this subject.
        recyclerViewSetup.onNext(true);
    }

    private void searchCanceled() {
        // Clears the searched-item flag first so invalidateData does not push a searched-item
        // command, then restores the fragment's starting screen.
        searchedItemStateCache.onSearchedItemClicked(false);
        addMenuCommands(categoryId, rootDiscountId, rootDiscountLabel, rootDiscountCategoryLabel, MenuCommand.Source.MENU);
        mCurrentMenuCommand = mMenuCommands.peek();
        invalidateData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In loyalty rewards mode, every login-state emission calls performUiEventToHistoryFrag
        // with BasketFragment.
        compositeSubscription.add(userDetailsCache.loggedInStateObservableOnMain().subscribe(isLoggedIn -> {
            if (loyaltyRewardsMode > 0) {
                performUiEventToHistoryFrag(BasketFragment.class);
            }
        }));
        compositeSubscription.add(storeCache.obsOnMain().subscribe(status -> {
            // Store statuses 0 and 1 send the menu back to the root category and reload it.
            if ((status.intValue() == 0) || (status.intValue() == 1)) {
                addMenuCommands(0, MenuCommand.Source.MENU);
                invalidateData();
            }
        }));
        compositeSubscription.add(searchResultsCache.obsOnMain().subscribe(status -> {
            // Only the global strategy keeps a results list; status 0 makes it refresh that list.
            if (mSearchStrategy instanceof GlobalSearchStrategy) {
                if (status.intValue() == 0) {
                    ((GlobalSearchStrategy) mSearchStrategy).invalidateGlobalSearchResults();
                }
            }
        }));
        compositeSubscription.add(networkStateObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkInfo -> {
                    // Retries the menu load once, the first time a connection is up after a failed
                    // load.
                    if ((networkInfo != null) && (networkInfo.isConnectedOrConnecting()) && (mMenuReloadPending)) {
                        mMenuReloadPending = false;
                        invalidateData();
                    }
                }));

        if (deepLinkPresenter != null) {
            deepLinkPresenter.onResume(compositeSubscription, false);
        }
        // distinctUntilChanged keeps the replayed true from starting a second basket subscription
        // within the same subscription chain.
        compositeSubscription.add(recyclerViewSetup.distinctUntilChanged().subscribe(result -> observeBasketUpdates()));
        // A stack of one means the starting screen, so the user details cache is told no item or
        // child screen is shown.
        if (mMenuCommands.size() == 1) {
            userDetailsCache.setItemOrChild(false);
        }
        // false starts the timer at once without jumping to the first page, so rotation resumes on
        // a fixed schedule.
        startAdvertsViewPagerTransitions(false);
    }

    private void observeBasketUpdates() {
        // Every basket change redraws the current adapter from the stored arrays without reloading
        // from the network.
        compositeSubscription.add(basket.obsOnMain().subscribe(basket -> refreshMenuAction.call()));
    }

    private void loadInitialData() {
        // Lets the deep link presenter drive the first screen when it has a pending category or
        // item action.
        if ((deepLinkPresenter != null) && (deepLinkPresenter.requiresCategoryOrItemAction())) {
            deepLinkPresenter.onNewNotificationAction();
        } else {
            invalidateData();
        }
    }

    private void onGlobalSearch(String query) {
        // The query is stored before the request so the searched-item path and click analytics can
        // read it back later.
        searchResultsCache.setLastSearch(query);
        progressBarContainer.setVisibility(View.VISIBLE);
        // Success and error both only hide the progress view; the results are not handled here.
        ucGlobalSearch.requestAsync(query).subscribe(success -> {
            progressBarContainer.setVisibility(View.INVISIBLE);
        }, true, () -> {
            progressBarContainer.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Hides both lists behind the progress view while the result loads. Item results open item
     * details. Other results load their parent category through the global-search details request
     * and open it with a GLOBAL_SEARCH source. On failure or error the lists are shown again.
     */
    private void onSearchResultClicked(SearchResult searchResult) {
        logSearchResultClickedEvent(searchResult);
        progressBarContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        rvSearchResults.setVisibility(View.INVISIBLE);

        if (searchResult.resultType == SearchResult.ResultType.ITEM) {
            // Marks the item as opened from search, so a later invalidateData pushes a
            // searched-item command that brings the results back.
            searchedItemStateCache.onSearchedItemClicked(true);
            ucItemGetItem.requestAsync(searchResult.itemId).subscribe(item -> {
                progressBarContainer.setVisibility(View.INVISIBLE);
                // Only items that are neither unavailable nor sold out today open details; the
                // others get a dialog naming the item and its state, and the lists come back.
                if (((item.sold_out != Item.ITEM_CURRENTLY_UNAVAILABLE) && (item.sold_out != Item.ITEM_SOLD_OUT_TODAY))) {
                    mMenuControllerImpl.onItemDetailsScreen(item);
                } else {
                    String str = item.sold_out == Item.ITEM_CURRENTLY_UNAVAILABLE ? getString(R.string.unavailable) : getString(R.string.sold_out);
                    str = getString(R.string.selected_item_out_of_stock, item.name, str);
                    showDialog(getString(R.string.oops), str, null);
                    recyclerView.setVisibility(View.VISIBLE);
                    rvSearchResults.setVisibility(View.VISIBLE);
                }
            }, true, () -> {
                progressBarContainer.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                rvSearchResults.setVisibility(View.VISIBLE);
            });
        } else {
            searchedItemStateCache.onSearchedItemClicked(false);
            ucGetGlobalSearchDetails.requestAsync(searchResult.getParentCategoryId()).subscribe(success -> {
                if (success) {
                    addMenuCommands(searchResult.getParentCategoryId(), MenuCommand.Source.GLOBAL_SEARCH);
                    // Passing the result makes invalidateLayout store it as the selected search
                    // item before the search is cancelled.
                    invalidateLayout(searchResult);
                    mSearchStrategy.cancelSearch();
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    rvSearchResults.setVisibility(View.VISIBLE);
                }
                progressBarContainer.setVisibility(View.INVISIBLE);
            }, true, () -> {
                progressBarContainer.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                rvSearchResults.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * Reloads the screen for the top command. If the cache reports that searched item details were
     * shown, it first pushes a searched-item command, which routes to updateUIWithSearchResults.
     * It then records the command's ids and names for filter analytics and routes by source:
     * GLOBAL_SEARCH and NOTIFICATION use the details request, SEARCHED_ITEM redisplays results,
     * and any other source uses the categories request.
     */
    public void invalidateData() {
        if (searchedItemStateCache.searchedItemDetailsWereDisplayed()) {
            mMenuCommands.add(MenuCommand.createForSearchedItem());
            mCurrentMenuCommand = mMenuCommands.peek();
        }
        MenuCommand.Source source = mCurrentMenuCommand.getSource();
        MenuCommand.Type type = mCurrentMenuCommand.getType();
        // Stays null for command types not listed below, such as the searched item.
        Integer typeId = null;
        if (type == MenuCommand.Type.DISCOUNT) {
            typeId = mCurrentMenuCommand.getDiscountId();
            filterAnalyticsBundle.putLong("discount_id", typeId);
            filterAnalyticsBundle.putString("discount_name", mCurrentMenuCommand.getDiscountLabel());
        } else if (type == MenuCommand.Type.CATEGORY) {
            typeId = mCurrentMenuCommand.getCategoryId();
            filterAnalyticsBundle.putLong("category_id", typeId);
            Category screenCategory = itemCache.getCategory(typeId);
            if (screenCategory != null) {
                filterAnalyticsBundle.putString("category_name", screenCategory.name);
            }
        } else if (type == MenuCommand.Type.CATEGORY_DISCOUNT) {
            typeId = mCurrentMenuCommand.getCategoryId();
            // Category discounts record their discount only when both the id and the label are
            // present.
            if ((mCurrentMenuCommand.getDiscountId() != null) && (mCurrentMenuCommand.getDiscountLabel() != null)) {
                filterAnalyticsBundle.putLong("discount_id", mCurrentMenuCommand.getDiscountId());
                filterAnalyticsBundle.putString("discount_name", mCurrentMenuCommand.getDiscountLabel());
            }
        } else if (type == MenuCommand.Type.CATEGORY_DISCOUNT_SECTION) {
            typeId = mCurrentMenuCommand.getCategoryId();
            filterAnalyticsBundle.putLong("discount_section_id", typeId);
            filterAnalyticsBundle.putString("discount_section_name", mCurrentMenuCommand.getDiscountLabel());
        } else if (type == MenuCommand.Type.BANNER_ADVERT) {
            typeId = mCurrentMenuCommand.getBannerAdvertId();
            filterAnalyticsBundle.putLong("banner_advert_id", typeId);
            filterAnalyticsBundle.putString("banner_advert_name", mCurrentMenuCommand.getBannerAdvertName());
        }
        if ((source == MenuCommand.Source.GLOBAL_SEARCH) || (source == MenuCommand.Source.NOTIFICATION)) {
            makeGlobalSearchCall(typeId);
        } else if (source == MenuCommand.Source.SEARCHED_ITEM) {
            updateUIWithSearchResults();
        } else {
            makeCategoriesAndItemsCall(typeId);
        }
    }

    /**
     * Redisplays the last search results only when a query was stored and global search is in use;
     * otherwise the screen is left as it is.
     */
    private void updateUIWithSearchResults() {
        String searchResult = searchResultsCache.getLastSearch();
        if ((searchResult != null) && (!searchResult.isEmpty()) && (mSearchStrategy instanceof GlobalSearchStrategy)) {
            searchLayout.setVisibility(View.VISIBLE);
            ((GlobalSearchStrategy) mSearchStrategy).displaySearchResults();
            setToolbarSearchHint();
        }
    }

    /**
     * Builds the request that matches the command type; other types get no request and leave the
     * screen untouched. The list is hidden behind the progress view during the call. Success lays
     * out the new data, failure shows the old list again, and an error also marks a reload as
     * pending for the network observer.
     */
    private void makeCategoriesAndItemsCall(Integer typeId) {
        MenuCommand.Type type = mCurrentMenuCommand.getType();
        UCGetCategoriesAndItems.Request request = null;
        if (type == MenuCommand.Type.DISCOUNT) {
            request = UCGetCategoriesAndItems.createRequestForMultiDiscounts(typeId);
        } else if (type == MenuCommand.Type.CATEGORY) {
            request = UCGetCategoriesAndItems.createRequestForCategory(typeId);
        } else if (type == MenuCommand.Type.CATEGORY_DISCOUNT) {
            request = UCGetCategoriesAndItems.createRequestForCategoryDiscount(typeId);
        } else if (type == MenuCommand.Type.CATEGORY_DISCOUNT_SECTION) {
            request = UCGetCategoriesAndItems.createRequestForCategoryDiscountSection(typeId);
        } else if (type == MenuCommand.Type.BANNER_ADVERT) {
            request = UCGetCategoriesAndItems.createRequestForBannerAdvert(typeId);
        }
        if (request != null) {
            recyclerView.setVisibility(View.INVISIBLE);
            progressBarContainer.setVisibility(View.VISIBLE);
            ucGetCategoriesAndItems.requestAsync(request).subscribe(success -> {
                if (success) {
                    invalidateLayout(null);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                progressBarContainer.setVisibility(View.INVISIBLE);
            }, true, () -> {
                mMenuReloadPending = true;
                recyclerView.setVisibility(View.VISIBLE);
                progressBarContainer.setVisibility(View.INVISIBLE);
            });
        }
    }

    /**
     * Loads details for the id through the global-search use case; on success it lays out from the
     * refreshed caches and closes search mode.
     */
    private void makeGlobalSearchCall(Integer typeId) {
        ucGetGlobalSearchDetails.requestAsync(typeId).subscribe(success -> {
            if (success) {
                invalidateLayout(null);
                mSearchStrategy.cancelSearch();
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            progressBarContainer.setVisibility(View.INVISIBLE);
        }, true, () -> {
            progressBarContainer.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Redraws the screen from the caches for mCurrentMenuCommand. setToolbarSearchHint must run
     * before updateAdapter, because it sets the displayMode that picks the adapter. The item count
     * is taken after updateAdapter, so it reflects the new data. After the next layout pass, a
     * one-shot listener decides whether the search bar is shown.
     */
    private void invalidateLayout(@Nullable final SearchResult searchResult) {
        if (!wasBackPressed) {
            // Skipped after a back press so the outer scroll position is kept.
            nestedScrollView.scrollTo(0, 0);
        }
        searchResultsCache.setCurrentlySelectedItem(searchResult);

        mSearchStrategy.cancelSearch();
        invalidateMenuCategoryOverlayLabel();
        setToolbarSearchHint();
        updateAdapter(mCurrentMenuCommand);

        int menuItemsCount = (currentSubCategories != null ? currentSubCategories.length : 0) + (currentItems != null ? currentItems.length : 0);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on first call so the check runs once per invalidateLayout.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayoutManager layoutManager = null;
                if (displayMode == Category.DisplayMode.COLUMN_SINGLE) {
                    layoutManager = gridLayoutManagerSingleColumn;
                } else if (displayMode == Category.DisplayMode.COLUMN_MULTI) {
                    layoutManager = gridLayoutManagerMultiColumn;
                } else {
                    layoutManager = listLayoutManager;
                }
                int visibleRowsCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1;

                if (mSearchStrategy instanceof GlobalSearchStrategy) {
                    searchLayout.setVisibility(View.VISIBLE);
                } else if (visibleRowsCount * 1.2f < menuItemsCount) {
                    searchLayout.setVisibility(View.VISIBLE);
                } else {
                    searchLayout.setVisibility(View.GONE);
                }
            }
        });

        // Screen hits are logged only while the fragment is visible to the user.
        if (getUserVisibleHint()) {
            analytics.screenHit(getGAScreenName());
        }

        recyclerView.setVisibility(View.VISIBLE);
        // An item result scrolls to that item's row in whichever adapter displayMode selects, or
        // does not scroll if the item is missing (-1). The controller is notified either way; any
        // other case scrolls to the top.
        if ((searchResult != null) && (searchResult.resultType == SearchResult.ResultType.ITEM)) {
            int position;
            if (displayMode == Category.DisplayMode.COLUMN_SINGLE) {
                position = gridAdapterSingleColumn.getItemPositionById(searchResult.itemId);
            } else if (displayMode == Category.DisplayMode.COLUMN_MULTI) {
                position = gridAdapterMultiColumn.getItemPositionById(searchResult.itemId);
            } else {
                position = listAdapter.getItemPositionById(searchResult.itemId);
            }
            if (position != -1) {
                recyclerView.scrollToPosition(position);
            }
            mMenuControllerImpl.onSearchResultFound(searchResult);
        } else {
            recyclerView.scrollToPosition(0);
        }
        wasBackPressed = false;
    }

    /**
     * Sets displayMode and the toolbar title and search hint from the command type. Banner adverts
     * and discounts use the multi-column grid. Category discounts are forced to a list, and other
     * categories use their own displayMode. The root category or an unknown category shows a list
     * with a null title. Types not listed, such as the searched item, also fall back to a list.
     */
    private void setToolbarSearchHint() {
        String toolbarTitle = null;
        String searchHint = null;

        MenuCommand.Type type = mCurrentMenuCommand.getType();
        if (type == MenuCommand.Type.BANNER_ADVERT) {
            displayMode = Category.DisplayMode.COLUMN_MULTI;
            toolbarTitle = mCurrentMenuCommand.getBannerAdvertName() != null ? mCurrentMenuCommand.getBannerAdvertName() : app.getString(R.string.menu_fragment_search_special_offer_hint);
            searchHint = app.getString(R.string.menu_fragment_search_search);
        } else if (type == MenuCommand.Type.DISCOUNT) {
            displayMode = Category.DisplayMode.COLUMN_MULTI;
            toolbarTitle = app.getString(R.string.menu_fragment_search_special_offer_hint);
            searchHint = app.getString(R.string.menu_fragment_search_search);
        } else if (type == MenuCommand.Type.CATEGORY || type == MenuCommand.Type.CATEGORY_DISCOUNT || type == MenuCommand.Type.CATEGORY_DISCOUNT_SECTION) {
            final Store selectedStore = storeCache.getSelectedStore();
            Category category = itemCache.getCategory(mCurrentMenuCommand.getCategoryId());
            if (category != null && category.id != 0) {
                if (type == MenuCommand.Type.CATEGORY_DISCOUNT) {
                    displayMode = Category.DisplayMode.LIST;
                } else {
                    displayMode = category.displayMode;
                }
                // Loyalty reward categories show the points value loyaltyRewardsMode in both the
                // title and the hint instead of the category name.
                if ((selectedStore != null) && (selectedStore.isLoyaltyRewardsCategory(loyaltyRewardsMode, mCurrentMenuCommand.getCategoryId()))) {
                    toolbarTitle = app.getString(R.string.menu_fragment_search_points_rewards_toolbar_title, loyaltyRewardsMode);
                    searchHint = app.getString(R.string.menu_fragment_search_points_rewards, loyaltyRewardsMode);
                } else {
                    toolbarTitle = category.name;
                    searchHint = app.getString(R.string.menu_fragment_search_search_with_category, category.name);
                }
            } else {
                /* Root-level category is shown */
                displayMode = Category.DisplayMode.LIST;

                searchHint = app.getString(R.string.menu_fragment_search_top_categories);
            }
        } else {
            displayMode = Category.DisplayMode.LIST;
            searchHint = app.getString(R.string.menu_fragment_search_search);
        }
        setToolbarTitle(getTabIndex(), toolbarTitle);
        mSearchStrategy.setSearchHint(etSearch, searchHint);
    }

    /**
     * Sets the pager's height in pixels to the height of the decoded advert bitmap. The loaded
     * image is used only for measuring. isAdded is checked again in the callback, because the
     * fragment can detach before the load finishes.
     */
    private void loadAdvertHeight(String imageUrl) {
        if (!isAdded()) {
            return;
        }

        Target target = new Target() {
            @Override
            public void onStart(Drawable drawable) {
            }

            @Override
            public void onSuccess(Drawable drawable) {
                if (isAdded() && advertsViewPager != null) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    int newHeight = bitmapDrawable.getBitmap().getHeight();
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, newHeight);
                    advertsViewPager.setLayoutParams(layoutParams);
                    wasViewPagerHeightSet = true;
                }
            }

            @Override
            public void onError(Drawable drawable) {
                // Logs a stack trace only when the loader supplies an error drawable; the height
                // is left unchanged.
                if (drawable != null) {
                    new Exception("Failed to load advert image").printStackTrace();
                }
            }
        };
        advertsViewPager.setTag(R.id.advertsViewPager, target);
        ImageRequest request = new ImageRequest.Builder(requireContext())
                .data(imageUrl)
                .target(target)
                .build();
        imageLoader.enqueue(request);
    }

    /**
     * Clears every snapshot field first so data from the previous screen cannot leak into this
     * one. It then fills the fields for the command type from ItemCache and the basket, logs the
     * matching analytics event, and pushes the data to the adapter. allergenInfo and
     * bannersAllTypes are reassigned only for category types.
     */
    private void updateAdapter(MenuCommand menuCommand) {
        if (menuCommand == null) {
            return;
        }

        currentCategory = null;
        currentBannerAdverts = null;
        currentDiscountHeaders = null;
        currentBasketMissedMultiSections = null;
        currentSubCategories = null;
        currentItems = null;
        filterDefaultItems = null;
        final Store selectedStore = storeCache.getSelectedStore();

        if (menuCommand.getType() == MenuCommand.Type.DISCOUNT) {
            currentItems = itemCache.getItemsForDiscount(menuCommand.getDiscountId());
            analytics.logViewPromotionEvent(PromotionType.MULTIBUY_DISCOUNT, menuCommand.getDiscountId(), menuCommand.getDiscountLabel(), currentItems != null ? Arrays.asList(currentItems) : new ArrayList<>(), selectedStore);
        } else if (menuCommand.getType() == MenuCommand.Type.BANNER_ADVERT) {
            currentItems = itemCache.getItemsForBannerAdvert(menuCommand.getBannerAdvertId());
            String bannerAdvertName = (menuCommand.getBannerAdvertName() != null) ? menuCommand.getBannerAdvertName() : menuCommand.getBannerAdvertOverlayText();
            analytics.logViewPromotionEvent(PromotionType.BANNER_ADVERT, menuCommand.getBannerAdvertId(), bannerAdvertName, currentItems != null ? Arrays.asList(currentItems) : new ArrayList<>(), selectedStore);
        } else if (menuCommand.getType() == MenuCommand.Type.CATEGORY || menuCommand.getType() == MenuCommand.Type.CATEGORY_DISCOUNT || menuCommand.getType() == MenuCommand.Type.CATEGORY_DISCOUNT_SECTION) {
            int categoryId = menuCommand.getCategoryId();
            currentCategory = itemCache.getCategory(categoryId);
            currentDiscountHeaders = itemCache.getDiscountAdvertsForCategory(categoryId);
            currentBasketMissedMultiSections = basket.getMissedMultiSectionArray();
            currentSubCategories = itemCache.getSubcategoriesForCategory(categoryId);
            currentItems = itemCache.getItemsForCategory(categoryId);
            allergenInfo = itemCache.getAllergenInfo(categoryId);
            bannersAllTypes = itemCache.getBannerAdvertsForCategory(categoryId);
            // When the cache has no banner pair, the pager's visibility is left as it was.
            if (bannersAllTypes != null) {
                if (!bannersAllTypes.first.isEmpty()) {
                    currentBannerAdverts = bannersAllTypes.first.toArray(new BannerAdvert[bannersAllTypes.first.size()]);
                }
                if (!bannersAllTypes.second.isEmpty()) {
                    advertsViewPagerAdapter.submitList(bannersAllTypes.second);
                    advertsConstraintLayout.setVisibility(View.VISIBLE);
                    // The image is measured only after resetAdvertsViewPagerTransitions has
                    // cleared the flag, that is, after leaving for a new screen.
                    if (!wasViewPagerHeightSet) {
                        final String imageForScale = bannersAllTypes.second.get(0).imageForScale;
                        loadAdvertHeight(imageForScale);
                    }
                } else {
                    advertsConstraintLayout.setVisibility(View.GONE);
                }
            }
            // Clears any running chain before starting a new one, so each category load restarts
            // rotation from page 0.
            animationSubscriptions.clear();
            startAdvertsViewPagerTransitions(true);
            analytics.logViewItemListEvent(currentCategory, (currentItems != null) ? Arrays.asList(currentItems) : new ArrayList<>(), storeCache.getSelectedStore());
        }
        if (currentItems != null) {
            filterSpinner.setVisibility(currentItems.length < PRODUCT_NUMBERS_FOR_FILTER ? View.GONE : View.VISIBLE);

            // Builds a separate array, so sorting currentItems in place leaves this default order
            // intact.
            List<Item> arrayList = new ArrayList<Item>(Arrays.asList(currentItems));
            filterDefaultItems = arrayList.toArray(new Item[0]);

        }
        invalidateAdapter(currentCategory, currentBannerAdverts, currentDiscountHeaders, currentBasketMissedMultiSections,
                currentSubCategories, currentItems, allergenInfo);
    }

    /**
     * Rotation runs only with two or more pager adverts. With shouldInitiallySwitch, the pager
     * jumps to page 0 and the chain starts after 2 seconds aiming at page 1. Without it, the chain
     * starts at once aiming at page 0. The lambda reads the nextAdvertIndex field when the timer
     * fires, not when it was scheduled.
     */
    private void startAdvertsViewPagerTransitions(boolean shouldInitiallySwitch) {
        if ((bannersAllTypes != null) && (bannersAllTypes.second.size() > 1)) {
            nextAdvertIndex = 0;
            final BannerAdvert currentAdvert = bannersAllTypes.second.get(nextAdvertIndex);
            int startInSeconds = 0;
            if (shouldInitiallySwitch) {
                advertsViewPager.setCurrentItem(0);
                nextAdvertIndex = 1;
                startInSeconds = 2;
            }
            animationSubscriptions.add(
                    Observable.timer(startInSeconds, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    next -> {
                                        scheduleNextAdvertsViewPagerTransition(currentAdvert, nextAdvertIndex, bannersAllTypes.second.size());
                                    },
                                    error -> {
                                        Timber.e("startAdvertsViewPagerTransitions: " + error.getMessage());
                                    }
                            )
            );
        }
    }

    /**
     * Waits the shown advert's transition time, then moves to nextIndex, or wraps to page 0 once
     * nextIndex passes the last page. With 3 adverts the pages run 1, 2, 0, 1, and so on. A step
     * is scheduled only while the fragment is visible and resumed; otherwise the chain ends until
     * onResume starts it again.
     */
    private void scheduleNextAdvertsViewPagerTransition(BannerAdvert currentAdvert, int nextIndex, int totalCount) {
        if (isVisible() && isResumed()) {
            animationSubscriptions.add(
                    Observable.timer(currentAdvert.transitionTimeSeconds, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    next -> {
                                        if (bannersAllTypes != null) {
                                            if (nextIndex <= totalCount - 1) {
                                                nextAdvertIndex = nextIndex;
                                                advertsViewPager.setCurrentItem(nextAdvertIndex);
                                                scheduleNextAdvertsViewPagerTransition(bannersAllTypes.second.get(nextAdvertIndex), nextAdvertIndex + 1, totalCount);
                                            } else {
                                                nextAdvertIndex = 1;
                                                advertsViewPager.setCurrentItem(0);
                                                scheduleNextAdvertsViewPagerTransition(bannersAllTypes.second.get(0), nextAdvertIndex, totalCount);
                                            }
                                        }
                                    },
                                    error -> {
                                        Timber.e("scheduleNextAdvertsViewPagerTransition: " + error.getMessage());
                                    }
                            )
            );
        }
    }

    /**
     * Stops rotation and makes the next category load measure the pager height again.
     */
    private void resetAdvertsViewPagerTransitions() {
        animationSubscriptions.clear();
        wasViewPagerHeightSet = false;
    }

    /**
     * Switches the RecyclerView to the layout manager and adapter that match displayMode before
     * updating it. Only the list adapter receives subcategories and missed multi-sections. The
     * spinner is then reset to the default order for the new data.
     */
    private void invalidateAdapter(Category category, BannerAdvert[] currentBannerAdverts, DiscountHeader[] currentDiscountHeaders, BasketMissedMultiSection[] currentBasketMissedMultiSections,
                                   Category[] subCategories, Item[] items, AllergenInfo allergenInfo) {
        if (displayMode == Category.DisplayMode.COLUMN_SINGLE) {
            recyclerView.setLayoutManager(gridLayoutManagerSingleColumn);
            recyclerView.setAdapter(gridAdapterSingleColumn);
            gridAdapterSingleColumn.update(category, currentBannerAdverts, currentDiscountHeaders, items, allergenInfo);
        } else if (displayMode == Category.DisplayMode.COLUMN_MULTI) {
            recyclerView.setLayoutManager(gridLayoutManagerMultiColumn);
            recyclerView.setAdapter(gridAdapterMultiColumn);
            gridAdapterMultiColumn.update(category, currentBannerAdverts, currentDiscountHeaders, items, allergenInfo);
        } else {
            recyclerView.setLayoutManager(listLayoutManager);
            recyclerView.setAdapter(listAdapter);
            listAdapter.update(category, currentBannerAdverts, currentDiscountHeaders, currentBasketMissedMultiSections, subCategories, items, allergenInfo);
        }
        filterSpinner.setSelection(0);
    }

    /**
     * Redraws the adapter that displayMode selects without any network call. While the search
     * strategy has a query and a result, it shows the result's category, subcategories and items
     * with no banners, headers or missed sections. Otherwise it uses the stored snapshots. The
     * adapter is not swapped, so the one for displayMode must already be attached.
     */
    private final Action0 refreshMenuAction = new Action0() {
        @Override
        public void call() {
            Category category = null;
            Category[] subCategories = null;
            Item[] items = null;
            BannerAdvert[] uiBanners = null;
            DiscountHeader[] discountHeaders = null;
            BasketMissedMultiSection[] basketMissedMultiSections = null;

            MenuSearchResult menuSearchResult = mSearchStrategy.getMenuSearchResult();
            if ((menuSearchResult != null) && (mSearchStrategy.hasSearchQuery())) {
                category = menuSearchResult.getCategory();
                subCategories = menuSearchResult.getSubCategories();
                items = menuSearchResult.getItems();
            } else {
                category = currentCategory;
                subCategories = currentSubCategories;
                items = currentItems;
                uiBanners = currentBannerAdverts;
                discountHeaders = currentDiscountHeaders;
                basketMissedMultiSections = currentBasketMissedMultiSections;
            }
            if (displayMode == Category.DisplayMode.COLUMN_SINGLE) {
                gridAdapterSingleColumn.update(category, uiBanners, discountHeaders, items, allergenInfo);
            } else if (displayMode == Category.DisplayMode.COLUMN_MULTI) {
                gridAdapterMultiColumn.update(category, uiBanners, discountHeaders, items, allergenInfo);
            } else {
                listAdapter.update(category, uiBanners, discountHeaders, basketMissedMultiSections, subCategories, items, allergenInfo);
            }
        }
    };

    /**
     * Shows the banner overlay text or the discount label in the overlay when one is non-empty and
     * the strategy allows it; otherwise the overlay is hidden and its text cleared.
     */
    private void invalidateMenuCategoryOverlayLabel() {
        if ((mCurrentMenuCommand != null)
                && (mCurrentMenuCommand.getType() == MenuCommand.Type.BANNER_ADVERT)
                && (mCurrentMenuCommand.getBannerAdvertOverlayText() != null)
                && (!mCurrentMenuCommand.getBannerAdvertOverlayText().isEmpty())
                && (!mSearchStrategy.hideMenuCategoryOverlayLabel())) {
            tvMenuCategoryOverlayLabel.setVisibility(View.VISIBLE);
            tvMenuCategoryOverlayLabel.setText(mCurrentMenuCommand.getBannerAdvertOverlayText());
        } else if ((mCurrentMenuCommand != null)
                && (mCurrentMenuCommand.getType() == MenuCommand.Type.DISCOUNT)
                && (mCurrentMenuCommand.getDiscountLabel() != null)
                && (!mCurrentMenuCommand.getDiscountLabel().isEmpty())
                && (!mSearchStrategy.hideMenuCategoryOverlayLabel())) {
            tvMenuCategoryOverlayLabel.setVisibility(View.VISIBLE);
            tvMenuCategoryOverlayLabel.setText(mCurrentMenuCommand.getDiscountLabel());
        } else {
            tvMenuCategoryOverlayLabel.setVisibility(View.GONE);
            tvMenuCategoryOverlayLabel.setText("");
        }
    }

    private void onCallNumber(String dialTo) {
        // Dials when the device can; otherwise a dialog asks the user to call and shows the
        // number.
        if (Util.canDialNumber(getContext(), dialTo)) {
            Util.dialNumber(getContext(), dialTo);
        } else {
            showDialog(getString(R.string.please_call_number_dialog_title), getString(R.string.please_call_number_dialog_message, dialTo), null);
        }
    }

    /**
     * Names category screens after their cached category, and uses a fixed start-view name for
     * everything else.
     */
    private String getGAScreenName() {
        if ((mCurrentMenuCommand.getType() == MenuCommand.Type.CATEGORY
                || mCurrentMenuCommand.getType() == MenuCommand.Type.CATEGORY_DISCOUNT
                || mCurrentMenuCommand.getType() == MenuCommand.Type.CATEGORY_DISCOUNT_SECTION)
                && (itemCache.getCategory(mCurrentMenuCommand.getCategoryId()) != null)) {
            return "Menu Category: " + itemCache.getCategory(mCurrentMenuCommand.getCategoryId()).name;
        } else {
            return "Menu Start View";
        }
    }

    /**
     * The checks run in order. While loading, back is consumed and ignored, and an open search is
     * closed. Otherwise, with more than one command the top is popped, the previous screen
     * reloads, its category is stored in the user details cache and advert rotation is reset. With
     * a single command, false is returned so the host handles back. An empty stack in loyalty or
     * root-discount mode defers to the base class.
     */
    @Override
    public boolean onBackPressed() {
        // Set before every branch, including a consumed press, so the next layout keeps its scroll
        // position.
        wasBackPressed = true;
        boolean eventHandled = false;
        if (progressBarContainer.getVisibility() == View.VISIBLE) {
            eventHandled = true;
        } else if (mSearchStrategy.isSearchModeOn()) {
            mSearchStrategy.cancelSearch();
            eventHandled = true;
        } else {
            filterSpinner.setVisibility(View.GONE);
            if (mMenuCommands.size() == 1) {
                userDetailsCache.setItemOrChild(false);
            } else if (mMenuCommands.size() > 1) {
                mMenuCommands.pop();
                mCurrentMenuCommand = mMenuCommands.peek();
                invalidateData();
                eventHandled = true;

                Integer categoryId = mCurrentMenuCommand.getCategoryId();
                if (categoryId != null) {
                    Category category = itemCache.getCategory(categoryId);
                    if (category != null) {
                        userDetailsCache.setCategoryName(category.name);
                        // A null category id is stored as 0.
                        userDetailsCache.setCategoryID(category.id != null ? category.id : 0);
                    }
                }
                resetAdvertsViewPagerTransitions();
            } else if ((loyaltyRewardsMode > 0) || (rootDiscountId > 0) || (rootDiscountCategoryLabel > 0)) {
                eventHandled = super.onBackPressed();
            }
        }
        return eventHandled;
    }

    private void logSearchResultClickedEvent(SearchResult searchResult) {
        // Item ids of -1 are sent as null, and deal results send their parent category id as the
        // multi-discount id.
        String searchTerm = searchResultsCache.getLastSearch() != null ? searchResultsCache.getLastSearch() : "missing_search_term";
        int categoryId = searchResult.getParentCategoryId();
        int itemId = searchResult.getItemIdForItemType();

        boolean isMultiDiscount = searchResult.resultType == SearchResult.ResultType.DEAL;
        analytics.logFirebaseSearchResultClickedEvent(searchTerm, searchResult.name, categoryId, (itemId != -1) ? itemId : null, isMultiDiscount ? categoryId : null);
    }

    @Override
    public void onAdvertSelected(BannerAdvert advert) {
        // Non-clickable adverts are ignored. Every other pager advert opens its banner advert
        // listing, including meal deals, which the controller's advert callback routes to a
        // category discount.
        if (!advert.noneClickable) {
            mMenuCommands.add(MenuCommand.createForBannerAdvert(advert.id, advert.name, advert.overlayText, MenuCommand.Source.MENU));
            mCurrentMenuCommand = mMenuCommands.peek();
            resetAdvertsViewPagerTransitions();
            invalidateData();
            advertsConstraintLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner positions are compared with FilterProductOptions.position, so the spinner's
        // entries must follow that order; position 0 is logged inside filterProductsByPosition.
        filterProductsByPosition(position);
        if (FilterProductOptions.NAME_A_Z.position == position) {
            analytics.logProductFilterEvent("a_to_z_name", filterAnalyticsBundle);
        } else if (FilterProductOptions.PRICE_LOW_HIGH.position == position) {
            analytics.logProductFilterEvent("low_to_high_price", filterAnalyticsBundle);
        } else if (FilterProductOptions.PRICE_HIGH_LOW.position == position) {
            analytics.logProductFilterEvent("high_to_low_price", filterAnalyticsBundle);
        } else if (FilterProductOptions.NAME_Z_A.position == position) {
            analytics.logProductFilterEvent("z_to_a_name", filterAnalyticsBundle);
        } else if (FilterProductOptions.CALORIES_LOW_HIGH.position == position) {
            analytics.logProductFilterEvent("low_to_high_calories", filterAnalyticsBundle);
        } else if (FilterProductOptions.CALORIES_HIGH_LOW.position == position) {
            analytics.logProductFilterEvent("high_to_low_calories", filterAnalyticsBundle);
        }
    }

    /**
     * Position 0 restores the load order from filterDefaultItems. Any other position sorts
     * currentItems and sends the sorted copy to the adapter for displayMode. Either way the list
     * scrolls smoothly back to the top.
     */
    private void filterProductsByPosition(int position) {
        if (position == 0) {
            analytics.logProductFilterEvent("default", filterAnalyticsBundle);
            if (filterDefaultItems != null) {
                // A clone, so a later in-place sort cannot reorder filterDefaultItems.
                currentItems = filterDefaultItems.clone();
            }
            if (displayMode == Category.DisplayMode.COLUMN_SINGLE) {
                gridAdapterSingleColumn.update(currentCategory, currentBannerAdverts, currentDiscountHeaders, filterDefaultItems, allergenInfo);
            } else if (displayMode == Category.DisplayMode.COLUMN_MULTI) {
                gridAdapterMultiColumn.update(currentCategory, currentBannerAdverts, currentDiscountHeaders, filterDefaultItems, allergenInfo);
            } else {
                listAdapter.update(currentCategory, currentBannerAdverts, currentDiscountHeaders, currentBasketMissedMultiSections, currentSubCategories, filterDefaultItems, allergenInfo);
            }
        } else if (currentItems != null) {
            // Sorts currentItems in place; filterDefaultItems keeps the original order
            List<Item> itemList = Arrays.asList(currentItems);
            // String.compareTo is case-sensitive, so capitalised names sort before lowercase ones.
            // Prices compare as doubles: high-to-low turns 1.0, 3.0, 2.5 into 3.0, 2.5, 1.0.
            Collections.sort(itemList, (item1, item2) -> {
                if (FilterProductOptions.NAME_A_Z.position == position) {
                    return item1.name.compareTo(item2.name);
                } else if (FilterProductOptions.PRICE_LOW_HIGH.position == position) {
                    return Double.compare(item1.price, item2.price);
                } else if (FilterProductOptions.PRICE_HIGH_LOW.position == position) {
                    return Double.compare(item2.price, item1.price);
                } else if (FilterProductOptions.NAME_Z_A.position == position) {
                    return item2.name.compareTo(item1.name);
                } else if (FilterProductOptions.CALORIES_LOW_HIGH.position == position) {
                    return getCalorie(item1).compareTo(getCalorie(item2));
                } else if (FilterProductOptions.CALORIES_HIGH_LOW.position == position) {
                    return getCalorie(item2).compareTo(getCalorie(item1));
                }
                // Positions outside the enum fall through to -1.
                return -1;
            });
            Item[] sortedItems = itemList.toArray(new Item[itemList.size()]);
            if (displayMode == Category.DisplayMode.COLUMN_SINGLE) {
                gridAdapterSingleColumn.update(currentCategory, currentBannerAdverts, currentDiscountHeaders, sortedItems, allergenInfo);
            } else if (displayMode == Category.DisplayMode.COLUMN_MULTI) {
                gridAdapterMultiColumn.update(currentCategory, currentBannerAdverts, currentDiscountHeaders, sortedItems, allergenInfo);
            } else {
                listAdapter.update(currentCategory, currentBannerAdverts, currentDiscountHeaders, currentBasketMissedMultiSections, currentSubCategories, sortedItems, allergenInfo);
            }
        }
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Reads the number before the first space: "250 kcal" gives 250. A null statement or one whose
     * first word is not a number gives 0, so such items sort first in low-to-high.
     */
    private Integer getCalorie(Item item) {
        String calories = item.calorieStatement;
        if (calories == null) {
            return 0;
        }
        try {
            return Integer.parseInt(calories.split(" ")[0]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Spinner index for each sort order; DEFAULT at 0 restores the original order instead of
     * sorting.
     */
    enum FilterProductOptions {
        DEFAULT(0),
        PRICE_LOW_HIGH(1),
        PRICE_HIGH_LOW(2),
        NAME_A_Z(3),
        NAME_Z_A(4),
        CALORIES_LOW_HIGH(5),
        CALORIES_HIGH_LOW(6);

        public final int position;

        FilterProductOptions(int position) {
            this.position = position;
        }
    }

}
