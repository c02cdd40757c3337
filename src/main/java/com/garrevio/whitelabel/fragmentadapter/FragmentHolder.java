package com.garrevio.whitelabel.fragmentadapter;

import android.os.Bundle;

/**
 * One entry of a tab's history: a fragment's class name and the arguments to rebuild it with.
 * Equality and hash use only the class name. Two entries for the same class with different
 * arguments count as equal, so indexOf finds the first entry of that class.
 */
public final class FragmentHolder {
    public final String className;
    public final Bundle args;

    public FragmentHolder(Bundle args, String className) {
        this.args = args;
        this.className = className;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj instanceof FragmentHolder)
            return className.equals(((FragmentHolder) obj).className);

        return false;
    }

    @Override
    public int hashCode() {
        return className.hashCode();
    }
}
