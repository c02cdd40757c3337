// Stand-in for the support library's KeyEventCompat, which androidx.core no longer has: the
// jetified daimajia slider (ViewPagerEx) still calls these two, so they hand on to KeyEvent's own.
package androidx.core.view;

import android.view.KeyEvent;

public final class KeyEventCompat {
    public static boolean hasNoModifiers(KeyEvent event) {
        return event.hasNoModifiers();
    }

    public static boolean hasModifiers(KeyEvent event, int modifiers) {
        return event.hasModifiers(modifiers);
    }
}
