// Stand-in for com.realexpayments.hpp.sdk:rxp-hpp-android (Realex hosted payment page), which no
// registry here serves. The host activity implements it.
package com.realexpayments.hpp;

public interface HPPManagerListener<T> {
    void hppManagerCompletedWithResult(T result);

    void hppManagerFailedWithError(HPPError error);

    void hppManagerCancelled();
}
