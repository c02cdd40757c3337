// Stand-in for luizgrp SectionedRecyclerViewAdapter 1.x (served nowhere here: the library moved to
// JitPack): the layouts of a section's item rows and of its header.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;

public final class SectionParameters {
    @LayoutRes final int itemResourceId;
    @LayoutRes final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
        headerResourceId = builder.headerResourceId;
    }

    public static final class Builder {
        private final int itemResourceId;
        private Integer headerResourceId;

        public Builder(@LayoutRes int itemResourceId) {
            this.itemResourceId = itemResourceId;
        }

        public Builder headerResourceId(@LayoutRes int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
