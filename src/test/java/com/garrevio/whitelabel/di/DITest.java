/*
 * Builds the app's dependency component from the running test application, injects it into three
 * activity instances, then checks every @Inject field by reflection. Fields are found on each
 * activity class and all its superclasses, and each must be non-null. A dagger.Lazy field only has
 * to yield a value. Any other field is compared with the first instance seen for its declared
 * type, so the three activities must share one object per type, and the application, context stack
 * and store cache must match the component's own.
 */
package com.garrevio.whitelabel.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.garrevio.whitelabel.start.HostRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@RunWith(HostRunner.class)
public class DITest {

    @Test
    public void initBuildsComponentThatFillsTheActivitiesWithSharedSingletons() throws Exception {
        WhitelabelApp app = (WhitelabelApp) RuntimeEnvironment.getApplication();
        DI.init(app);
        AppComponent component = DI.getAppComponent();
        StartActivity start = new StartActivity();
        MainActivity main = new MainActivity();
        DriverActivity driver = new DriverActivity();
        component.inject(start);
        component.inject(main);
        component.inject(driver);

        // First instance seen for each declared field type. The seeded keys are the runtime
        // classes of the component's objects, so they only match fields whose declared type is
        // exactly that class.
        Map<Class<?>, Object> byType = new HashMap<>();
        byType.put(WhitelabelApp.class, app);
        byType.put(component.contextStack().getClass(), component.contextStack());
        byType.put(component.storeCache().getClass(), component.storeCache());
        for (Object activity : new Object[] {start, main, driver}) {
            for (Field field : injectedFields(activity.getClass())) {
                Object value = field.get(activity);
                String name = activity.getClass().getSimpleName() + "." + field.getName();
                assertNotNull(name, value);
                // Each Lazy field is its own wrapper, so it is only checked to produce a value and
                // is left out of the sharing check.
                if (field.getType() == dagger.Lazy.class) {
                    assertNotNull(name, ((dagger.Lazy<?>) value).get());
                    continue;
                }
                // putIfAbsent returns the instance already recorded for this type. If
                // StartActivity and MainActivity inject the same type, the second field must hold
                // the very object the first one did.
                Object shared = byType.putIfAbsent(field.getType(), value);
                if (shared != null) {
                    assertSame(name, shared, value);
                }
            }
        }
    }

    /**
     * Walks from the given class up through each superclass until null, so fields declared on base
     * activities are included. setAccessible lets private fields be read.
     */
    private static List<Field> injectedFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
