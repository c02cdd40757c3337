/*
 * Shows one menu item as a grid cell or recommended-item card and sends taps on it to the
 * MenuController. The constructor looks up views, styles the overlays and spinner, and wires
 * listeners that read boundItem at tap time, so bind must run before any tap. bind fills in name,
 * images, overlays, sold-out status, prices and basket quantity for the given Item. Views that not
 * every layout contains are null-checked, while tvItemName, tvItemPrice, tvItemQuantity, tvFrom,
 * tvItemSoldOutStatus, tvAvailabilityInfoIcon, btPlus and btMinus are used unchecked and must
 * exist in each layout used. The add button passes callbacks that fade a progress overlay in and
 * out.
 */
package com.garrevio.whitelabel.fragments.menu.grid.viewholders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.SquareFrameLayout;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public class GridItemVH extends RecyclerView.ViewHolder {

    /**
     * The isSingleColumn flag passed to the constructor should match which of these layouts was
     * inflated, because it decides which image and placeholder bind loads.
     */
    public static final int layout_recommended_item = R.layout.recommended_item_vh;
    public static final int layout = R.layout.menu_item_grid_viewholder;
    public static final int layout_single_column = R.layout.menu_item_grid_viewholder_single_column;

    protected final StyleConstants styleConstants;
    protected final Basket basket;
    protected final ImageLoader imageLoader;
    protected final MenuController controller;
    /**
     * Passed to the controller on add and remove, and makes bind hide the minus button and
     * quantity label.
     */
    protected final boolean isSingleColumn;
    protected final boolean isRecommendedItem;
    /**
     * Hides the price and the "from" label only; the was-price label is governed by the item's
     * prices alone.
     */
    protected final boolean showPrices;

    SquareFrameLayout flRoot;
    ImageView ivItem;
    ImageView ivOverlayImage;
    TextView tvOverlayText;
    LinearLayout llOverlayTextClickable;
    TextView tvOverlayTextClickable;
    ImageView ivOverlayTextClickableArrow;
    TextView tvItemName;
    TextViewTwoLabels tvWasPrice;
    TextView tvFrom;
    TextViewTwoLabels tvItemPrice;
    TextView tvItemQuantity;
    TextView tvItemSoldOutStatus;
    ImageView tvAvailabilityInfoIcon;
    QuantityButtonStyled btPlus;
    QuantityButtonStyled btMinus;
    TextView tvVolumetricPrice;
    TextView tvCalorieStatement;
    LinearLayout llProgressBarContainer;
    ProgressBar pbIndeterminate;

    public GridItemVH(View view, StyleConstants styleConstants, Basket basket,
                      ImageLoader imageLoader, MenuController controller, boolean isSingleColumn, boolean isRecommendedItem, boolean showPrices) {
        super(view);

        flRoot = view.findViewById(R.id.flRoot);
        ivItem = view.findViewById(R.id.ivItem);
        ivOverlayImage = view.findViewById(R.id.ivOverlayImage);
        tvOverlayText = view.findViewById(R.id.tvOverlayText);
        llOverlayTextClickable = view.findViewById(R.id.llOverlayTextClickable);
        tvOverlayTextClickable = view.findViewById(R.id.tvOverlayTextClickable);
        ivOverlayTextClickableArrow = view.findViewById(R.id.ivOverlayTextClickableArrow);
        tvItemName = view.findViewById(R.id.tvItemName);
        tvWasPrice = view.findViewById(R.id.tvWasPrice);
        tvFrom = view.findViewById(R.id.tvFrom);
        tvItemPrice = view.findViewById(R.id.tvItemPrice);
        tvItemQuantity = view.findViewById(R.id.tvItemQuantity);
        tvItemSoldOutStatus = view.findViewById(R.id.tvItemSoldOutStatus);
        tvAvailabilityInfoIcon = view.findViewById(R.id.tvAvailabilityInfoIcon);
        btPlus = view.findViewById(R.id.btPlus);
        btMinus = view.findViewById(R.id.btMinus);
        tvVolumetricPrice = view.findViewById(R.id.tvVolumetricPrice);
        tvCalorieStatement = view.findViewById(R.id.tvCalorieStatement);
        llProgressBarContainer = view.findViewById(R.id.llProgressBarContainer);
        pbIndeterminate = view.findViewById(R.id.pbIndeterminate);

        this.styleConstants = styleConstants;
        this.basket = basket;
        this.imageLoader = imageLoader;
        this.controller = controller;
        this.isSingleColumn = isSingleColumn;
        this.isRecommendedItem = isRecommendedItem;
        this.showPrices = showPrices;

        // Clips children to the view's outline so the item image does not draw outside the
        // background shape.
        itemView.setClipToOutline(true);

        // Reads boundItem when tapped, so it shows the currently bound item; a null description is
        // shown as empty dialog content. bind makes the icon visible only for unavailable items
        // with a non-empty description.
        tvAvailabilityInfoIcon.setOnClickListener(v -> {
            String description = boundItem.availabilityDescription != null ? boundItem.availabilityDescription : "";
            DialogHelper.builderWithAppStyle(v.getContext())
                    .title(R.string.menu_item_availability_dialog_title)
                    .positiveText("OK")
                    .content(description)
                    .show();
        });
        // Image and name both open the detail screen, and proceedToDetailScreen silently ignores
        // unavailable items.
        ivItem.setOnClickListener(v-> proceedToDetailScreen());
        tvItemName.setOnClickListener(v-> proceedToDetailScreen());

        // Passes two callbacks that fade the progress overlay in and out over 100 ms. The minus
        // button below passes no callbacks, so removal never shows the overlay.
        btPlus.setOnClickListener((v) -> {
            controller.onItemAdd(boundItem, isRecommendedItem,
                    () -> toggleProgressBar(true, true),
                    () -> toggleProgressBar(false, true));
        });
        btMinus.setOnClickListener((v) -> {
            controller.onItemRemove(boundItem, isRecommendedItem);
        });

        // flRoot is absent from some layouts, hence the check.
        if (flRoot != null)
            flRoot.setClipToOutline(true);

        // Both overlay variants share a dark base colour at 75% alpha with foreground-coloured
        // text.
        int overlayBackground = Util.adjustAlpha(styleConstants.COLOR_BASE_DARK.get(), 0.75f);
        int overlayForeground = styleConstants.COLOR_FOREGROUND.get();
        if (tvOverlayText != null) {
            tvOverlayText.setBackgroundColor(overlayBackground);
            tvOverlayText.setTextColor(overlayForeground);
        }
        // The clickable overlay is wired only when all three of its views exist; a tap passes the
        // currently bound item to onItemOverlayTap.
        if (llOverlayTextClickable != null && tvOverlayTextClickable != null && ivOverlayTextClickableArrow != null) {
            llOverlayTextClickable.setBackgroundColor(overlayBackground);
            tvOverlayTextClickable.setTextColor(overlayForeground);
            llOverlayTextClickable.setOnClickListener(v-> controller.onItemOverlayTap(boundItem));
            ivOverlayTextClickableArrow.setColorFilter(overlayForeground, PorterDuff.Mode.SRC_IN);
        }

        int spinnerColor = styleConstants.COLOR_BASE_LIGHTER.get();
        if (pbIndeterminate != null)
            pbIndeterminate.getIndeterminateDrawable().setColorFilter(spinnerColor, PorterDuff.Mode.SRC_IN);

        // Starts the progress overlay hidden without animation, whatever the layout declares.
        toggleProgressBar(false, false);
    }

    /**
     * In the animated path the start alpha is set opposite to the target, the view is made
     * visible, and it fades over 100 ms. Each call replaces the animator's listener, so only the
     * last request sets the final visibility.
     */
    private void toggleProgressBar(boolean setVisible, boolean animate) {
        if (llProgressBarContainer != null) {
            if (animate) {
                llProgressBarContainer.setAlpha(setVisible ? 0f : 1f);
                llProgressBarContainer.setVisibility(View.VISIBLE);
                llProgressBarContainer.animate().alpha(setVisible ? 1f : 0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Visibility is decided only after the fade, so a hide stays visible while
                        // fading out and then becomes GONE.
                        llProgressBarContainer.setVisibility(setVisible ? View.VISIBLE : View.GONE);
                    }
                });
            } else {
                llProgressBarContainer.setAlpha(!setVisible ? 1f : 0f);
                llProgressBarContainer.setVisibility(!setVisible ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Items sold out today or currently unavailable do not open details; any other sold_out value
     * does.
     */
    protected void proceedToDetailScreen() {
        if (boundItem.sold_out == Item.ITEM_SOLD_OUT_TODAY || boundItem.sold_out == Item.ITEM_CURRENTLY_UNAVAILABLE)
            return;

        controller.onItemDetailsScreen(boundItem);
    }

    /**
     * Set by bind and read by every click listener; it is null until the first bind.
     */
    Item boundItem;
    public void bind(Item item, boolean highlight) {
        this.boundItem = item;

        final Resources resources = itemView.getResources();

        // Set highlight
        if (itemView.getBackground() != null) {
            // The tint is reapplied on every bind, with white when not highlighted, so a recycled
            // holder does not keep a previous item's highlight.
            itemView.getBackground().setColorFilter(highlight ? styleConstants.HIGHLIGHT_GLOBAL_SEARCH_RESULT_ITEM.get() : Color.WHITE, PorterDuff.Mode.SRC_IN);
        }

        tvAvailabilityInfoIcon.setColorFilter(styleConstants.COLOR_BASE_LIGHTER.get(), PorterDuff.Mode.SRC_IN);

        // isSingleColumn chooses both the larger item image and the single-column placeholder.
        final String placeholderImage = isSingleColumn ?
                styleConstants.IMAGE_SINGLE_COLUMN_GRID_PLACEHOLDER.get() :
                styleConstants.IMAGE_MULTI_COLUMN_GRID_PLACEHOLDER.get();
        final String itemImage = isSingleColumn ?
                item.appGridLargeImageForScale :
                item.appGridImageForScale;
        ImageLoaderHelper.loadImage(imageLoader, ivItem, itemImage, placeholderImage);

        // The clickable overlay needs its views, non-empty text and a discountId above zero. For
        // example, text with discountId 0 or null falls through to the plain overlay, and empty
        // text hides both.
        if (llOverlayTextClickable != null && tvOverlayTextClickable != null && item.discountOverlayText!=null && !item.discountOverlayText.isEmpty() && item.discountId != null && item.discountId > 0) {
                setVisibilityNotNull(tvOverlayText, View.GONE);
                setVisibilityNotNull(llOverlayTextClickable, View.VISIBLE);
                tvOverlayTextClickable.setText(item.discountOverlayText);
        } else if (tvOverlayText != null && item.discountOverlayText!=null && !item.discountOverlayText.isEmpty()) {
            setVisibilityNotNull(tvOverlayText, View.VISIBLE);
            setVisibilityNotNull(llOverlayTextClickable, View.GONE);
            tvOverlayText.setText(item.discountOverlayText);
        } else {
            setVisibilityNotNull(tvOverlayText, View.GONE);
            setVisibilityNotNull(llOverlayTextClickable, View.GONE);
        }

        // A discount overlay image takes precedence over the item overlay image, and neither is
        // given a placeholder.
        if (ivOverlayImage != null && item.appDiscountOverlayImageForScale!=null && !item.appDiscountOverlayImageForScale.isEmpty()) {
            setVisibilityNotNull(ivOverlayImage, View.VISIBLE);
            ImageLoaderHelper.loadImage(imageLoader, ivOverlayImage, item.appDiscountOverlayImageForScale, "");
        } else if (ivOverlayImage != null && item.appItemOverlayImageForScale!=null && !item.appItemOverlayImageForScale.isEmpty()) {
            setVisibilityNotNull(ivOverlayImage, View.VISIBLE);
            ImageLoaderHelper.loadImage(imageLoader, ivOverlayImage, item.appItemOverlayImageForScale, "");
        } else {
            setVisibilityNotNull(ivOverlayImage, View.GONE);
        }

        tvItemName.setText(item.name);
        // Sums every basket line for this itemId, e.g. lines of 2 and 1 give 3; a null or empty
        // result leaves 0.
        int quantity = 0;
        BasketItem[] basketItems = basket.getBasketItemsForId(item.itemId);
        if (basketItems != null && basketItems.length > 0) {
            for (BasketItem basketItem : basketItems) {
                quantity += basketItem.quantity;
            }
        }

        // Check if there's availability info
        boolean hasAvailabilityInfo = item.availabilityDescription != null && !item.availabilityDescription.isEmpty();

        // For example, wasPrice 500 with menuPrice 450 shows the was-price, while 400 with 450, or
        // a wasPrice of 0, hides it.
        boolean shouldShowWasPrice = item.wasPrice > 0 && item.wasPrice > item.menuPrice;
        boolean canAdd = true;
        // Reset on every bind and shown only in the two unavailable branches below, so a recycled
        // holder does not keep the icon.
        tvAvailabilityInfoIcon.setVisibility(View.GONE);
        // Unavailable items get a status text and canAdd false, which later hides the plus button.
        if (boundItem.sold_out == Item.ITEM_SOLD_OUT_TODAY) {
            tvItemSoldOutStatus.setVisibility(View.VISIBLE);
            tvItemSoldOutStatus.setText(R.string.menu_sold_out_today);
            if (hasAvailabilityInfo)
                tvAvailabilityInfoIcon.setVisibility(View.VISIBLE);
            canAdd = false;
        } else if (boundItem.sold_out == Item.ITEM_CURRENTLY_UNAVAILABLE) {
            tvItemSoldOutStatus.setVisibility(View.VISIBLE);
            tvItemSoldOutStatus.setText(R.string.menu_currently_unavailable);
            if (hasAvailabilityInfo)
                tvAvailabilityInfoIcon.setVisibility(View.VISIBLE);
            canAdd = false;
        } else {
            tvItemSoldOutStatus.setVisibility(View.GONE);
            tvItemSoldOutStatus.setText("");
        }

        if (tvVolumetricPrice != null) {
            if (boundItem.hasVolumetricPrice()) {
                tvVolumetricPrice.setText(boundItem.getVolumetricPriceLabel(tvVolumetricPrice.getContext()));
                tvVolumetricPrice.setVisibility(View.VISIBLE);
            } else {
                tvVolumetricPrice.setVisibility(View.GONE);
            }
        }

        if (tvCalorieStatement != null) {
            if (boundItem.calorieStatement != null && !boundItem.calorieStatement.isEmpty()) {
                tvCalorieStatement.setText(boundItem.calorieStatement);
                tvCalorieStatement.setVisibility(View.VISIBLE);
            } else {
                tvCalorieStatement.setVisibility(View.GONE);
            }
        }

        if (shouldShowWasPrice) {
            if (tvWasPrice != null) {
                tvWasPrice.setVisibility(View.VISIBLE);
                tvWasPrice.setLabels(resources.getString(R.string.price_was_prefix) + " ", PriceFormatter.format(item.wasPrice));
            }
        } else {
            if (tvWasPrice != null) {
                tvWasPrice.setVisibility(View.GONE);
            }
        }

        // "From" appears only for variable-priced items when prices are shown.
        tvFrom.setVisibility(item.variablePrice && showPrices ? View.VISIBLE : View.GONE);

        tvItemPrice.setVisibility(showPrices ? View.VISIBLE : View.GONE);
        // The "now" prefix is added only when a was-price view exists and is shown, so the price
        // reads as a pair with it.
        String prefix = tvWasPrice != null && shouldShowWasPrice ? resources.getString(R.string.price_now_prefix) + " " : "";
        tvItemPrice.setLabels(prefix, PriceFormatter.format(item.menuPrice));
        // Set even when zero; the visibility lines below hide it in that case.
        tvItemQuantity.setText(String.valueOf(quantity));

        // INVISIBLE rather than GONE keeps the button's space, so cells do not shift as quantity
        // or availability changes.
        btPlus.setVisibility(canAdd ? View.VISIBLE : View.INVISIBLE);
        btMinus.setVisibility(quantity > 0 ? View.VISIBLE : View.INVISIBLE);
        tvItemQuantity.setVisibility(quantity > 0 ? View.VISIBLE : View.INVISIBLE);

        // Applied last so GONE overrides the quantity-based visibility set just above for
        // recommended items.
        if (isRecommendedItem) {
            btMinus.setVisibility(View.GONE);
            tvItemQuantity.setVisibility(View.GONE);
        }
    }

    /**
     * Lets bind address views that only some layouts contain.
     */
    private void setVisibilityNotNull(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
