/*
 * Static checks over a map of selected value ids per instance, answering whether every given id,
 * or at least one of them, has been selected anywhere. Both return false for a null map and skip
 * null rows.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.util.SparseArray;

public final class OptionUtil {

    private OptionUtil() {
    }

    public static boolean hasAllValues(SparseArray<int[]> valuesSelected, int... values) {
        if (valuesSelected == null) {
            return false;
        }

        final int instances = valuesSelected.size();

        // found[j] turns true once values[j] is seen in any row; for example rows {[3,5],[7]} with
        // values (5,7) mark both, while values (5,9) leave the second false.
        final boolean[] found = new boolean[values.length];

        for (int i = 0; i < instances; i++) {
            final int[] selectedRow = valuesSelected.valueAt(i);
            if (selectedRow == null) {
                continue;
            }

            for (int valueSelected : selectedRow) {
                for (int j = 0; j < values.length; j++) {
                    if (values[j] == valueSelected) {
                        found[j] = true;
                        break;
                    }
                }
            }

        }

        // With no values given, found is empty and a non-null map returns true.
        for (boolean aFound : found) {
            if (!aFound) {
                //don't bother to check other values, no hope!
                return false;
            }
        }

        return true;
    }


    /**
     * Returns on the first match; with no values given the inner loop never runs and the result is
     * false.
     */
    public static boolean hasAnyValues(SparseArray<int[]> valuesSelected, int... values) {
        if (valuesSelected == null) {
            return false;
        }

        final int instances = valuesSelected.size();

        for (int i = 0; i < instances; i++) {
            final int[] selectedRow = valuesSelected.valueAt(i);
            if (selectedRow == null) {
                continue;
            }

            for (int valueSelected : selectedRow) {
                for (int value : values) {
                    if (value == valueSelected) {
                        return true;
                    }
                }
            }

        }

        return false;
    }

}
