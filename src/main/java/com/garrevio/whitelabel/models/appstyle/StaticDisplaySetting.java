/*
 * Immutable record of one display setting: its id plus a string, boolean, int and double value. It
 * is built either from the four database columns or from a parsed JSON setting. Both constructors
 * copy their fields directly.
 */
package com.garrevio.whitelabel.models.appstyle;

import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;

public final class StaticDisplaySetting   {
    public final int settingId;
    public final String stringValue;
    public final boolean boolValue;
    public final int integerValue;
    public final double doubleValue;

    public StaticDisplaySetting(int settingId, String stringValue, boolean boolValue, int integerValue, double doubleValue) {
        this.settingId = settingId;
        this.stringValue = stringValue;
        this.boolValue = boolValue;
        this.integerValue = integerValue;
        this.doubleValue = doubleValue;
    }

    /**
     * Used when filling settings from the fetched or bundled style. Each field is copied from the
     * JSON setting as it is.
     */
    public StaticDisplaySetting(UCGetAppStyle.JSetting source) {
        this.settingId = source.setting_id;
        this.stringValue = source.string_value;
        this.boolValue = source.bool_value;
        this.integerValue = source.integer_value;
        this.doubleValue = source.double_value;
    }
}
