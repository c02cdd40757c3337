package com.garrevio.whitelabel.youmesushistyling.activities;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.youmesushistyling.support.YMSTabFragmentEvent;

/**
 * Base of the driver activities: the driver fragments send their navigation events here.
 */
public abstract class YMSActivityBase extends ActivityBase {

    public abstract void processUIEvent(YMSTabFragmentEvent event);
}
