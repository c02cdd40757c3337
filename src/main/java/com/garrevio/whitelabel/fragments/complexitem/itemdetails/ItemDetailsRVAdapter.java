/*
 * Flattens a list of ItemDetails sections into one list of displayable entries and shows each
 * entry in a RecyclerView with its own ViewHolder type. update rebuilds the flat list and tells
 * the view to redraw. getItemViewType maps each entry's class to a type constant.
 * onCreateViewHolder turns that constant into a matching holder, and onBindViewHolder casts both
 * the holder and the entry back to give the holder its data. The three switch/instanceof chains
 * have to stay in step.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.displayables.BulletPointRVDisplayableItem;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.displayables.HeaderRVDisplayableItem;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.displayables.TableRowRVDisplayableItem;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.displayables.TextRVDisplayableItem;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders.BulletPointVH;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders.HeaderVH;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders.TableRowVH;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders.TextVH;
import com.garrevio.whitelabel.fragments.recyclerviewutils.EmptyVH;
import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.categories.itemdetails.ItemDetailElement;
import com.garrevio.whitelabel.models.categories.itemdetails.ItemDetailElementType;
import com.garrevio.whitelabel.models.categories.itemdetails.ItemDetailRow;
import com.garrevio.whitelabel.models.categories.itemdetails.ItemDetails;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for any entry class that getItemViewType does not recognise. onCreateViewHolder
     * then inflates an EmptyVH for it, and onBindViewHolder binds nothing.
     */
    private static final int VH_TYPE_EMPTY = 0;
    private static final int VH_TYPE_HEADER = 1;
    private static final int VH_TYPE_TEXT = 2;
    private static final int VH_TYPE_BULLET_POINT = 3;
    private static final int VH_TYPE_TABLE_ROW = 4;

    /**
     * One entry per rendered row, indexed by adapter position. update clears this list and refills
     * it in place.
     */
    private List<RVDisplayableItem> mItems = new ArrayList<>();

    /**
     * Example: one section with header "Specs", one TEXT element and a TABLE element with three
     * rows gives five entries in this order: header, text, row, row, row.
     */
    public void update(List<ItemDetails> itemDetails) {
        mItems.clear();
        // A null list leaves the entries empty, but it still reaches notifyDataSetChanged, so the
        // view shows nothing.
        if (itemDetails != null) {
            for (ItemDetails itemDetail : itemDetails) {
                // The header is optional. A section without one adds only its elements.
                if (itemDetail.getHeader() != null) {
                    mItems.add(new HeaderRVDisplayableItem(itemDetail.getHeader()));
                }

                for (ItemDetailElement element : itemDetail.getElements()) {

                    // Element types other than TEXT, BULLET and TABLE add no entry.
                    if (element.getType() == ItemDetailElementType.TEXT) {
                        mItems.add(new TextRVDisplayableItem(element.getText()));
                    } else if (element.getType() == ItemDetailElementType.BULLET) {
                        mItems.add(new BulletPointRVDisplayableItem(element.getText()));
                    } else if (element.getType() == ItemDetailElementType.TABLE) {
                        // A table expands to one entry per row, so each row is bound by its own
                        // TableRowVH.
                        for (ItemDetailRow itemDetailRow : element.getRows()) {
                            mItems.add(new TableRowRVDisplayableItem(itemDetailRow));
                        }
                    }
                }
            }
        }
        // The whole list was rebuilt with no record of which entries changed, so every position is
        // invalidated.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The cases must use the same constants that getItemViewType returns. An unmatched type
        // falls through to the empty holder.
        switch (viewType) {
            case VH_TYPE_HEADER:
                return new HeaderVH(inflater.inflate(HeaderVH.layout, viewGroup, false));
            case VH_TYPE_TEXT:
                return new TextVH(inflater.inflate(TextVH.layout, viewGroup, false));
            case VH_TYPE_BULLET_POINT:
                return new BulletPointVH(inflater.inflate(BulletPointVH.layout, viewGroup, false));
            case VH_TYPE_TABLE_ROW:
                return new TableRowVH(inflater.inflate(TableRowVH.layout, viewGroup, false));
        }

        return new EmptyVH(inflater.inflate(R.layout.empty_vh, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RVDisplayableItem displayableItem = mItems.get(position);
        // The casts hold because the view type comes from this same entry's class, and
        // RecyclerView hands in a holder that was created for that type.
        switch (getItemViewType(position)) {
            case VH_TYPE_HEADER:
                ((HeaderVH) viewHolder).bind(((HeaderRVDisplayableItem) displayableItem).getHeader());
                break;
            case VH_TYPE_TEXT:
                ((TextVH) viewHolder).bind(((TextRVDisplayableItem) displayableItem).getText());
                break;
            case VH_TYPE_BULLET_POINT:
                ((BulletPointVH) viewHolder).bind(((BulletPointRVDisplayableItem) displayableItem).getBulletPoint());
                break;
            case VH_TYPE_TABLE_ROW:
                ((TableRowVH) viewHolder).bind(((TableRowRVDisplayableItem) displayableItem).getItemDetailRow());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        RVDisplayableItem item = mItems.get(position);
        // The checks go by concrete class. A new entry kind needs a branch here, a case in
        // onCreateViewHolder and a case in onBindViewHolder.
        if (item instanceof HeaderRVDisplayableItem) {
            return VH_TYPE_HEADER;
        } else if (item instanceof TextRVDisplayableItem) {
            return VH_TYPE_TEXT;
        } else if (item instanceof BulletPointRVDisplayableItem) {
            return VH_TYPE_BULLET_POINT;
        } else if (item instanceof TableRowRVDisplayableItem) {
            return VH_TYPE_TABLE_ROW;
        }
        return VH_TYPE_EMPTY;
    }
}
