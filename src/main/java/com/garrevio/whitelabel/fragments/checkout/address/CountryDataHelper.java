package com.garrevio.whitelabel.fragments.checkout.address;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The countries of the address forms, from the platform's ISO 3166 list named in the device
 * language. The default is the selected store's country, else the business's, else the device's.
 */
public class CountryDataHelper {

    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;

    private List<CountryData> countries;

    public CountryDataHelper() {
        DI.getAppComponent().inject(this);
    }

    private synchronized List<CountryData> countries() {
        if (countries == null) {
            countries = new ArrayList<>();
            Locale displayLocale = Locale.getDefault();
            for (String iso : Locale.getISOCountries()) {
                countries.add(new CountryData(iso, new Locale("", iso).getDisplayCountry(displayLocale)));
            }
        }
        return countries;
    }

    /**
     * Finds a country by ISO code (any case; the server's "UK" is GB) or by its shown name.
     * Returns null for null or an unknown value.
     */
    public CountryData getCountry(String codeOrName) {
        if (codeOrName == null) return null;
        String code = codeOrName.trim();
        if (code.equalsIgnoreCase("UK")) code = "GB";
        for (CountryData country : countries()) {
            if (country.getIsoCode().equalsIgnoreCase(code) || country.getFullName().equalsIgnoreCase(code)) {
                return country;
            }
        }
        return null;
    }

    public CountryData getDefaultCountry() {
        Store store = storeCache.getSelectedStore();
        CountryData country = store != null ? getCountry(store.getCountryIsoCode()) : null;
        if (country == null) country = getCountry(businessProfile.getCountryIsoCode());
        if (country == null) country = getCountry(Locale.getDefault().getCountry());
        return country != null ? country : countries().get(0);
    }

    /**
     * Every country except the default one, in a new list the caller may sort and extend (the
     * countries dialog puts the default first).
     */
    public List<CountryData> getCountryDataList() {
        CountryData defaultCountry = getDefaultCountry();
        List<CountryData> list = new ArrayList<>(countries());
        list.remove(defaultCountry);
        return list;
    }
}
