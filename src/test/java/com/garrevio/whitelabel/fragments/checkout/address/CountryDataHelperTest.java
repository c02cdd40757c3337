/*
 * Checks how the country helper takes a default from the device locale and looks countries up,
 * changing the JVM default locale in each test.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garrevio.whitelabel.start.HostRunner;

@RunWith(HostRunner.class)
public class CountryDataHelperTest {

    /**
     * Captured as each test instance is built, so the locale a test sets is put back afterwards
     * and does not leak into later tests.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void withoutStoreOrBusinessCountryTheDeviceCountryIsDefaultAndNotRepeated() {
        Locale.setDefault(Locale.FRANCE);
        CountryDataHelper helper = new CountryDataHelper();

        CountryData defaultCountry = helper.getDefaultCountry();
        List<CountryData> others = helper.getCountryDataList();

        assertEquals("FR", defaultCountry.getIsoCode());
        assertEquals("France", defaultCountry.getFullName());
        assertFalse(others.contains(defaultCountry));
        // The list holds every ISO country except the default, so France appears only as the
        // default entry.
        assertEquals(Locale.getISOCountries().length - 1, others.size());
    }

    @Test
    public void countriesAreFoundByCodeInAnyCaseByNameAndUkMeansGb() {
        Locale.setDefault(Locale.UK);
        CountryDataHelper helper = new CountryDataHelper();

        // UK is taken as GB, codes match in any case, full names match too, and an unknown code or
        // null gives null.
        assertEquals("GB", helper.getCountry("UK").getIsoCode());
        assertEquals("GB", helper.getCountry("gb").getIsoCode());
        assertEquals("IE", helper.getCountry("Ireland").getIsoCode());
        assertEquals("United Kingdom", helper.getCountry("GB").getFullName());
        assertNull(helper.getCountry("XX"));
        assertNull(helper.getCountry(null));
    }
}
