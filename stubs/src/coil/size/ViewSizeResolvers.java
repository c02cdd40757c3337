// Stand-in for the file facade coil.size.ViewSizeResolvers of io.coil-kt:coil-base 2.4.0. Kotlin
// code cannot call a Kotlin file facade by its class name, so ImageLoaderHelper.kt's
// ViewSizeResolvers.create(view) needs this Java class; it comes first on the class path and also
// serves Coil's own calls, handing on to Coil's RealViewSizeResolver as the original does.
package coil.size;

import android.view.View;

public final class ViewSizeResolvers {
    public static <T extends View> ViewSizeResolver<T> create(T view, boolean subtractPadding) {
        return new RealViewSizeResolver<>(view, subtractPadding);
    }

    public static <T extends View> ViewSizeResolver<T> create(T view) {
        return create(view, true);
    }

    /** Kotlin's default-argument bridge: bit 1 of mask set means subtractPadding was left out. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewSizeResolver create$default(View view, boolean subtractPadding, int mask, Object unused) {
        return create(view, (mask & 1) != 0 || subtractPadding);
    }
}
