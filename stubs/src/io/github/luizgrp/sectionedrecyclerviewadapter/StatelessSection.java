// Stand-in for luizgrp SectionedRecyclerViewAdapter 1.x (served nowhere here: the library moved to
// JitPack): a section without loading/failed/empty states.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {
    public StatelessSection(SectionParameters parameters) {
        super(parameters);
    }
}
