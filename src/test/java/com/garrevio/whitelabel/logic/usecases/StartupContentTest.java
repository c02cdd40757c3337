/*
 * Loads the gallery from the test backend and checks how its categories and images come out in
 * GalleryData. Before each test, the version-URL use case sets the runtime server URL. The gallery
 * use case then fills the provided GalleryData, whose image and thumbnail paths begin with the
 * server base read at class start.
 */
package com.garrevio.whitelabel.logic.usecases;

import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F14 gallery: the server's relative paths become the URLs the screens load. */
@RunWith(HostRunner.class)
public class StartupContentTest {

    private static BackendServer server;
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
        // The base URL read from the system property is the prefix the assertions expect on every
        // image path.
        base = System.getProperty(Constants.SERVER_PROPERTY);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void runtimeUrl() throws Exception {
        // Run before each test, because the gallery request and the URLs built from it depend on
        // the runtime URL this call sets.
        call(TestHost.provided(UCGetVersionUrl.class), null);
    }

    @Test
    public void galleryCategoriesHoldTheirImagesInOrder() throws Exception {
        assertTrue(call(TestHost.provided(UCGalleryGet.class), null));

        GalleryCategory[] categories = TestHost.provided(GalleryData.class).galleryCategories;
        assertEquals(2, categories.length);
        assertEquals("Our pizzas", categories[0].name);
        assertEquals(2, categories[0].images.length);
        // The full-size path of the first image, prefixed with the server base, e.g. base +
        // "assets/gallery/full/margherita.jpg".
        assertEquals(base + "assets/gallery/full/margherita.jpg", categories[0].images[0].imagePath);
        // Thumbnail paths take the same base prefix, but from the thumbs folder.
        assertEquals(base + "assets/gallery/thumbs/pepperoni.jpg", categories[0].images[1].thumbnailPath);
        assertEquals("Leeds Centre", categories[1].images[0].caption);
    }
}
