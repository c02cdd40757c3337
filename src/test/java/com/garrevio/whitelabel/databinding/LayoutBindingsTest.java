/*
 * Finds the binding classes by listing the directory that holds DividerGreyLineBinding's class
 * file. It inflates each one through its static inflate method, using a Material theme, after
 * loading the app style from the AppStyles.json asset. It then checks that every public field of
 * each binding is non-null. Layouts listed in UNBOUND_LAYOUTS are inflated directly by resource id
 * instead. The single assertion at the end fails with all the collected messages joined by
 * newlines.
 */
package com.garrevio.whitelabel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;
import com.google.gson.Gson;
import java.io.InputStreamReader;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.garrevio.whitelabel.start.HostRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout through its view binding: a missing id or a view of the wrong type makes
 * bind throw, and each failure is collected so one run lists them all.
 */
@RunWith(HostRunner.class)
public class LayoutBindingsTest {

    /** Layouts that code inflates by id and reads with findViewById, so they have no binding. */
    private static final int[] UNBOUND_LAYOUTS = {
            R.layout.address_results_dialog, R.layout.autocomplete_place_vh,
            R.layout.coming_soon_dialog, R.layout.coming_soon_error_content,
            R.layout.date_of_birth_date_picker, R.layout.driver_age_proof_signature_dialog,
            R.layout.gallery_images_fragment, R.layout.image_notification,
            R.layout.menu_item_marker_dialog_row, R.layout.past_order_line_vh,
            R.layout.pending_driver_order_dialog, R.layout.tab_icon,
            R.layout.tab_icon_with_badge, R.layout.yms_driver_header_item,
            R.layout.past_order_repeat_fragment, R.layout.past_order_vh
    };

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The styled views read the app style, which the app loads at start before any screen shows.
        DI.getAppComponent().appStyle().setCachedStyleFromJson(new Gson().fromJson(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("AppStyles.json")), UCGetAppStyle.Result.class), () -> { });
        // The MaterialComponents theme on the wrapper gives Material widgets in the layouts the
        // theme attributes they read.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        List<String> bindings = bindingClassNames();
        // Stops a directory listing that finds few or no classes from passing while checking
        // nothing; the message reports how many were found.
        assertTrue("found " + bindings.size() + " binding classes", bindings.size() >= 200);

        List<String> failures = new ArrayList<>();
        for (String name : bindings) {
            // The binding classes are in this test's package, so the simple name is enough to load
            // each one.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name);
            try {
                Object binding = inflate(type, inflater, new FrameLayout(inflater.getContext()));
                for (Field field : type.getFields()) {
                    // A null public field is recorded as a failure instead of stopping the loop.
                    if (field.get(binding) == null) failures.add(name + "." + field.getName() + " is null");
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        for (int layout : UNBOUND_LAYOUTS) {
            try {
                // Passing false for attachToRoot means the parent is used only to build layout
                // params.
                inflater.inflate(layout, new FrameLayout(inflater.getContext()), false);
            } catch (RuntimeException e) {
                failures.add(inflater.getContext().getResources().getResourceEntryName(layout) + ": " + e);
            }
        }
        // With the message first, a failing run prints every collected failure on its own line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** Layouts with a merge root only have the two-argument inflate that adds into the parent. */
    private static Object inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent)
            throws ReflectiveOperationException {
        // When a two-argument inflate exists it is used, and it adds the views into the parent.
        for (Method m : type.getMethods()) {
            if (m.getName().equals("inflate") && m.getParameterCount() == 2) {
                return m.invoke(null, inflater, parent);
            }
        }
        Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        Object binding = m.invoke(null, inflater, parent, false);
        // With attachToRoot false, the root view must come back with no parent.
        assertTrue(((View) type.getMethod("getRoot").invoke(binding)).getParent() == null);
        return binding;
    }

    private static List<String> bindingClassNames() throws Exception {
        // Locating one known binding's class file gives the directory that the bindings are
        // compiled into. Converting its URI to a File needs a file: URI, so this works only for
        // classes on disk.
        URL dir = DividerGreyLineBinding.class.getResource("DividerGreyLineBinding.class");
        List<String> names = new ArrayList<>();
        for (File f : new File(dir.toURI()).getParentFile().listFiles()) {
            String n = f.getName();
            // Strips the .class suffix, which leaves the simple class name.
            if (n.endsWith("Binding.class")) names.add(n.substring(0, n.length() - ".class".length()));
        }
        // Sorted in natural order because listFiles guarantees no order, so the failures come out
        // in the same order on every run.
        names.sort(null);
        return names;
    }
}
