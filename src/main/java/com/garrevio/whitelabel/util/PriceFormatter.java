/*
 * Formats prices using app-wide objects from DI. The business profile chooses the decimal and
 * grouping separators and whether the currency symbol goes before or after the number. The symbol
 * comes from the given store, else the selected store, else the first cached store, else the
 * business profile, and "N/A" is returned when none has one. The shorter overloads pass no store
 * and no "Free" substitution.
 */
package com.garrevio.whitelabel.util;

import android.content.Context;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class PriceFormatter {

    private PriceFormatter(){
    }

    private static Context appContext(){
        return DI.getAppComponent().app();
    }

    private static StoreCache getStoreCache(){
        return DI.getAppComponent().storeCache();
    }

    private static BusinessProfile getBusinessProfile() {
        return DI.getAppComponent().businessProfile();
    }

    public static String format(double number){
        return format(number, false);
    }

    public static String format(double number, boolean showZeroDecimal){
        return format(number, showZeroDecimal, null, false);
    }

    public static String format(double number, boolean showZeroDecimal, boolean ifZeroDisplayFree){
        return format(number, showZeroDecimal, null, ifZeroDisplayFree);
    }

    public static String format(double number, boolean showZeroDecimal, Store store){
        return format(number, showZeroDecimal, store, false);
    }

    public static String format(double number, boolean showZeroDecimal, Store store, boolean ifZeroDisplayFree){
        // Zero with ifZeroDisplayFree returns "Free" before any DI lookup.
        if(number == 0 && ifZeroDisplayFree){
            return "Free";
        }

        // With showZeroDecimal true no fraction digits are kept, so 1234.56 becomes "1,235";
        // otherwise it becomes "1,234.56" with dot separators or "1.234,56" with comma separators.
        DecimalFormat formatter = showZeroDecimal ? new DecimalFormat("#,###") : new DecimalFormat("#,##0.00");

        // Decimal and grouping separators depend on the business profile
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        BusinessProfile businessProfile = getBusinessProfile();
        StoreCache storeCache = getStoreCache();

        if(businessProfile.dotForDecimalPointPrice){
            symbols.setDecimalSeparator('.');
            symbols.setGroupingSeparator(',');
        }else{
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
        }
        formatter.setDecimalFormatSymbols(symbols);
        Store priceSourceStore = store != null ? store : getStoreCache().getSelectedStore();

        String currencyChar;
        if(priceSourceStore != null){
            currencyChar = priceSourceStore.currencyCharSymbol;
        } else {
            // The first cached store is the one with the lowest store id, since getStores leaves
            // SparseArray key order unsorted.
            if(storeCache.getStores().size() > 0){
                currencyChar = storeCache.getStores().get(0).currencyCharSymbol;
            } else if (businessProfile.currencySymbol != null && !businessProfile.currencySymbol.isEmpty()){
                currencyChar = businessProfile.currencySymbol;
            } else {
                return "N/A";
            }
        }

        // For example, "$" with prefixCurrencySymbol true gives "$1,234.56", and with it false
        // gives "1,234.56$".
        return getBusinessProfile().prefixCurrencySymbol ? currencyChar + formatter.format(number) : formatter.format(number) + currencyChar;
    }
}
