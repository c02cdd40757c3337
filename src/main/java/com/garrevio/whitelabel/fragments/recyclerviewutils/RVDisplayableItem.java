/*
 * Contract for recycler view items that report an integer id.
 */
package com.garrevio.whitelabel.fragments.recyclerviewutils;

public interface RVDisplayableItem {
    int getId();
}
