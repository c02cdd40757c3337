/*
 * Row holder for one menu item. It shows the name, price, ordering-method or availability notes,
 * an expandable description with an image, and suitability marker icons. The constructor wires the
 * plus button and the description area to handlers that read boundItem, which bind sets. A tap
 * therefore acts on whichever item was bound last. The expanded flag lives on the Item and bind
 * re-applies it, so each item keeps its own state across recycling.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.MenuItemViewholderBinding;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.ItemMarkersDialogHelper;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemMarker;
import com.garrevio.whitelabel.util.PriceFormatter;

public final class ListItemVH extends RecyclerView.ViewHolder {
    public static final int layout = R.layout.menu_item_viewholder;

    private final ImageLoader imageLoader;
    private final StyleConstants styleConstants;
    private final MenuItemViewholderBinding binding;

    /**
     * Screen width in pixels minus 48dp. bindDescription compares its estimated text width against
     * this threshold.
     */
    private final float adjustedDisplayWidth;
    private Item boundItem;
    /**
     * Written by applyItemExpandedMode and bindDescription; it is true while the description is
     * clamped to one line.
     */
    private boolean itemDescriptionForcedSingleLine = true;
    /**
     * Set by bind. While it is false, taps on the description area do nothing.
     */
    private boolean expansionPossible = false;


    public ListItemVH(View itemView, MenuController menuController, ImageLoader imageLoader, StyleConstants styleConstants) {
        super(itemView);
        binding = MenuItemViewholderBinding.bind(itemView);
        this.imageLoader =imageLoader;
        this.styleConstants = styleConstants;

        Resources resources = itemView.getResources();
        // For example, at density 3.0 on a 1080px-wide screen, 48dp is 144px and the threshold is
        // 936px.
        final float dp48 = 48 * resources.getDisplayMetrics().density;
        adjustedDisplayWidth = resources.getDisplayMetrics().widthPixels - dp48;

        binding.btPlus.setOnClickListener(v -> menuController.onItemAdd(boundItem, false, null, null));


        binding.llDescription.setOnClickListener(v -> {
            if (!expansionPossible)
                return;

            // Flips the flag stored on the item itself, so bind can restore it after the row is
            // recycled.
            final boolean newState = !boundItem.ifExpanded();
            boundItem.setExpanded(newState);
            applyItemExpandedMode(newState);
        });
    }

    /**
     * Collapsed shows one description line, the arrow at normal orientation and no image. Expanded
     * allows up to 100 lines, flips the arrow vertically with a negative Y scale and shows the
     * image.
     */
    private void applyItemExpandedMode(boolean expanded) {
        itemDescriptionForcedSingleLine = !expanded;

        if (!expanded) {
            binding.tvDescription.setMaxLines(1);
            binding.ivArrow.setScaleY(1f);
            binding.ivMenuItemImage.setVisibility(View.GONE);
        } else {
            binding.tvDescription.setMaxLines(100);
            binding.ivArrow.setScaleY(-1f);
            binding.ivMenuItemImage.setVisibility(View.VISIBLE);
        }
    }

    public void bind(Item item, boolean showItemPrice, boolean highlighted) {
        Context context = itemView.getContext();

        // The background is tinted rather than replaced: white normally, or the search-highlight
        // colour when highlighted. A row without a background drawable is left as it is.
        if (itemView.getBackground() != null) {
            int color = Color.WHITE;
            if (highlighted) {
                color = styleConstants.HIGHLIGHT_GLOBAL_SEARCH_RESULT_ITEM.get();
            }

            itemView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        this.boundItem = item;

        binding.tvItemName.setText(item.name);
        binding.tvFrom.setVisibility((item.variablePrice && showItemPrice) ? View.VISIBLE : View.GONE);
        binding.tvItemPrice.setVisibility(showItemPrice ? View.VISIBLE : View.GONE);
        String formattedPrice = PriceFormatter.format(item.menuPrice);
        binding.tvItemPrice.setText(formattedPrice);

        // compatible method string (if any)
        if (item.compatibleMethods != null) {
            binding.tvCompatibleMethod.setVisibility(View.VISIBLE);

            // Only the exact strings "collection" and "delivery" produce a label; any other value
            // hides it.
            switch (item.compatibleMethods) {
                case "collection":
                    binding.tvCompatibleMethod.setText(R.string.menu_collection_only);
                    break;

                case "delivery":
                    binding.tvCompatibleMethod.setText(R.string.menu_delivery_only);
                    break;

                default:
                    binding.tvCompatibleMethod.setVisibility(View.GONE);
                    break;
            }

        } else {
            binding.tvCompatibleMethod.setVisibility(View.GONE);
        }

        boolean soldFor1Day = item.availabilityDescription != null && !item.availabilityDescription.isEmpty();

        // Sold-out and unavailable states hide the plus button and reuse the compatible-method
        // view for their message, overriding any label set above. A non-empty availability
        // description selects the formatted variant of the message.
        if (item.sold_out == Item.ITEM_SOLD_OUT_TODAY) {
            binding.btPlus.setVisibility(View.GONE);
            binding.tvCompatibleMethod.setVisibility(View.VISIBLE);

            String soldOutText = soldFor1Day
                    ? context.getString(R.string.menu_sold_out_today_availability_description, item.availabilityDescription)
                    : context.getString(R.string.menu_sold_out_today);

            binding.tvCompatibleMethod.setText(soldOutText);

        } else if (item.sold_out == Item.ITEM_CURRENTLY_UNAVAILABLE) {
            binding.btPlus.setVisibility(View.GONE);
            binding.tvCompatibleMethod.setVisibility(View.VISIBLE);

            String currentlyUnavailableText = soldFor1Day
                    ? context.getString(R.string.menu_currently_unavailable_availability_description, item.availabilityDescription)
                    : context.getString(R.string.menu_currently_unavailable);

            binding.tvCompatibleMethod.setText(currentlyUnavailableText);

        } else {
            binding.btPlus.setVisibility(View.VISIBLE);
        }

        // Stays hidden unless applyItemExpandedMode later shows it for an expanded item.
        binding.ivMenuItemImage.setVisibility(View.GONE); // reset

        // Empty text is cleared here because bindDescription, which sets the text, is skipped in
        // that case.
        boolean hasDescription = item.descriptionSpanned != null && item.descriptionSpanned.length() > 0;
        if (!hasDescription)
            binding.tvDescription.setText(null);
        boolean needsMultiLine = hasDescription && bindDescription(item);
        boolean hasAppImage = (item.appImageForScale != null);

        if (hasDescription || hasAppImage) {
            binding.llDescription.setVisibility(View.VISIBLE);
        } else {
            binding.llDescription.setVisibility(View.GONE);
        }


        // An image alone makes the row expandable, even when the text fits one line, because
        // expanding is the only way the image becomes visible.
        if (needsMultiLine || hasAppImage) {
            expansionPossible = true;
        } else {
            expansionPossible = false;
        }

        if (expansionPossible) {
            binding.ivArrow.setVisibility(View.VISIBLE);
            binding.tvDescription.setEllipsize(TextUtils.TruncateAt.END);

            // Both states are re-applied, so a recycled row keeps nothing from the previous item.
            applyItemExpandedMode(this.boundItem.ifExpanded());

        } else {
            binding.ivArrow.setVisibility(View.GONE);
            // The description here is empty or estimated to fit one line, so no ellipsis is
            // needed.
            binding.tvDescription.setEllipsize(null);
        }


        ImageLoaderHelper.loadImage(
                imageLoader,
                binding.ivMenuItemImage, item.appImageForScale,
                styleConstants.IMAGE_MULTI_COLUMN_GRID_PLACEHOLDER.get(),
                null);

        if (item.markers != null) {
            binding.menuItemMarkersContainer.svItemMarkersContainer.setVisibility(View.VISIBLE);
            // Old icons are removed first, so a recycled row does not pile up markers from earlier
            // items.
            binding.menuItemMarkersContainer.llItemSuitabilityMarkers.removeAllViews();
            binding.menuItemMarkersContainer.llItemSuitabilityMarkers.setOnClickListener(v -> ItemMarkersDialogHelper.showDialog(context, ItemMarkersDialogHelper.TYPE_SUITABILITY_MARKERS, imageLoader, item));

            for (int i = 0; i < item.markers.length; i++) {
                ItemMarker im = item.markers[i];
                if (!im.allergen) {
                    // Inflating with a null parent drops the layout's own root params, so the
                    // container's defaults apply when the view is added.
                    ImageView imageView = (ImageView) LayoutInflater.from(context)
                            .inflate(R.layout.menu_item_marker_image_view, null);

                    binding.menuItemMarkersContainer.llItemSuitabilityMarkers.addView(imageView);

                    ImageLoaderHelper.loadImageSimple(imageLoader, imageView, im.imageForScale, null, null);
                }
            }

        } else {
            binding.menuItemMarkersContainer.svItemMarkersContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the text clamped to one line and returns whether it probably needs more.
     */
    private boolean bindDescription(Item item) {
        itemDescriptionForcedSingleLine = true;
        binding.tvDescription.setMaxLines(1);
        binding.tvDescription.setText(item.descriptionSpanned);

        // The view is not measured yet, so the text width is estimated
        // from the text size and the number of characters.
        final float chars = binding.tvDescription.getTextSize();
        // For example, a text size of 42px and 80 characters give 0.43 × 42 × 80 ≈ 1445px. That is
        // above a 936px threshold, so the row becomes expandable.
        float numberOfPixels = 0.43f * chars * item.descriptionSpanned.length();

        // `true` means the description needs more than one line
        return numberOfPixels > adjustedDisplayWidth;
    }
}
