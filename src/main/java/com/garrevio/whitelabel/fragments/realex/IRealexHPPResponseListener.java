package com.garrevio.whitelabel.fragments.realex;

import com.realexpayments.hpp.HPPError;

import java.util.Map;

/**
 * The Realex hosted payment page reports to the activity; MainActivity forwards each outcome to
 * the visible fragment when it implements this.
 */
public interface IRealexHPPResponseListener {

    void hppManagerCompletedWithResult(Map<String, String> result);

    void hppManagerCancelled();

    void hppManagerFailedWithError(HPPError error);
}
