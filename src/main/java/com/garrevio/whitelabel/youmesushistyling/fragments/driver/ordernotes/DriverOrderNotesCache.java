/*
 * Keeps per-line edits in three SparseArrays that share the same line id as key, plus the last
 * screen mode. Refund states and kept quantities are linked: deleting a line's refund state also
 * drops its quantity, while hasAnyItemQuantitiesLeft looks only at the quantities. The getters
 * return the live arrays, so a caller that changes one changes the cache.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.util.SparseArray;

import com.garrevio.whitelabel.youmesushistyling.models.DriverNote;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;

/**
 * Unsent edits of the order notes screen, keyed by order line id: refund reasons, quantities the
 * customer keeps, and edited notes. The screen mode last used outlives clear().
 */
public class DriverOrderNotesCache {

    private final SparseArray<DriverNoteRefundState> unsavedRefundStates = new SparseArray<>();
    private final SparseArray<Integer> unsavedQuantityUpdates = new SparseArray<>();
    private final SparseArray<DriverNote> editedNotes = new SparseArray<>();
    /**
     * Stays ORDER_NOTE until a screen sets another mode.
     */
    private DriverOrderNotesFragment.ScreenMode lastScreenMode = DriverOrderNotesFragment.ScreenMode.ORDER_NOTE;

    public void clear() {
        unsavedRefundStates.clear();
        unsavedQuantityUpdates.clear();
        editedNotes.clear();
    }

    public DriverOrderNotesFragment.ScreenMode getLastScreenMode() {
        return lastScreenMode;
    }

    public void setLastScreenMode(DriverOrderNotesFragment.ScreenMode screenMode) {
        lastScreenMode = screenMode;
    }

    public void addUnsavedRefundState(int lineId, DriverNoteRefundState refundState) {
        // put replaces any earlier state for the same id, so each line holds at most one refund
        // state.
        unsavedRefundStates.put(lineId, refundState);
    }

    public DriverNoteRefundState getUnsavedRefundState(int lineId) {
        // Returns null when the line has no unsaved refund.
        return unsavedRefundStates.get(lineId);
    }

    /**
     * Withdrawing the refund also drops the quantity kept for that line.
     */
    public void deleteNoteRefundState(int lineId) {
        unsavedRefundStates.remove(lineId);
        unsavedQuantityUpdates.remove(lineId);
    }

    public int getNoteRefundStatesSize() {
        return unsavedRefundStates.size();
    }

    public SparseArray<DriverNoteRefundState> getUnsavedRefundStates() {
        return unsavedRefundStates;
    }

    public void addUnsavedQuantityUpdate(int lineId, int quantityKept) {
        unsavedQuantityUpdates.put(lineId, quantityKept);
    }

    public Integer getUnsavedQuantityUpdate(int lineId) {
        // Returns null rather than zero when no quantity was recorded, so unboxing the result
        // without a check can throw.
        return unsavedQuantityUpdates.get(lineId);
    }

    public void deleteQuantityUpdate(int lineId) {
        unsavedQuantityUpdates.remove(lineId);
    }

    public SparseArray<Integer> getUnsavedQuantityUpdates() {
        return unsavedQuantityUpdates;
    }

    /**
     * True when a line under refund still keeps some of its quantity.
     */
    public boolean hasAnyItemQuantitiesLeft() {
        for (int i = 0; i < unsavedQuantityUpdates.size(); i++) {
            Integer kept = unsavedQuantityUpdates.valueAt(i);
            // Null and zero values don't count. For example, kept values {id 3: 0, id 7: 2} give
            // true because of the entry for id 7.
            if (kept != null && kept > 0) return true;
        }
        return false;
    }

    public DriverNote getEditedNote(int lineId) {
        // Returns null when the line has no edited note.
        return editedNotes.get(lineId);
    }
}
