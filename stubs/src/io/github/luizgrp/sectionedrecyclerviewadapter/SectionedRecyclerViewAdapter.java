// Stand-in for luizgrp SectionedRecyclerViewAdapter 1.x (served nowhere here: the library moved to
// JitPack). Lays the sections out one after another in one RecyclerView, each as its header row
// (if it has one) and then its items, in the order they were added. Each added section gets view
// types of its own, so a recycled row never carries another section's header or colours.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPES_PER_SECTION = 2;
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private final Map<String, Section> sections = new LinkedHashMap<>();
    private final Map<String, Integer> viewTypeBases = new HashMap<>();
    private int nextViewTypeBase;

    /** Adds the section at the end, or puts it in the place of the section of the same tag. */
    public void addSection(String tag, Section section) {
        sections.put(tag, section);
        viewTypeBases.put(tag, nextViewTypeBase);
        nextViewTypeBase += VIEW_TYPES_PER_SECTION;
    }

    public void removeAllSections() {
        sections.clear();
        viewTypeBases.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) count += section.getSectionItemsTotal();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section section = entry.getValue();
            int total = section.getSectionItemsTotal();
            if (position < total) {
                boolean header = section.hasHeader() && position == 0;
                return viewTypeBases.get(entry.getKey()) + (header ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM);
            }
            position -= total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = null;
        for (Map.Entry<String, Integer> entry : viewTypeBases.entrySet()) {
            if (entry.getValue() == viewType - viewType % VIEW_TYPES_PER_SECTION) section = sections.get(entry.getKey());
        }
        if (section == null) throw new IllegalArgumentException("No section has view type " + viewType);
        boolean header = viewType % VIEW_TYPES_PER_SECTION == VIEW_TYPE_HEADER;
        int layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < total) {
                if (section.hasHeader() && position == 0) section.onBindHeaderViewHolder(holder);
                else section.onBindItemViewHolder(holder, position - (section.hasHeader() ? 1 : 0));
                return;
            }
            position -= total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    /** The index among its section's items of the item row at this adapter position. */
    public int getPositionInSection(int position) {
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < total) return position - (section.hasHeader() ? 1 : 0);
            position -= total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }
}
