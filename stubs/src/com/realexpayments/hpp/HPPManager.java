// Stand-in for com.realexpayments.hpp.sdk:rxp-hpp-android (Realex hosted payment page), which no
// registry here serves. Billing: no payment page can be reached, so its fragment is a plain page
// that reports the payment cancelled to the host activity's HPPManagerListener; never paid.
package com.realexpayments.hpp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class HPPManager {
    private static boolean isEncoded = true;

    private String hppRequestProducerURL;
    private String hppURL;
    private String hppResponseConsumerURL;
    private final Map<String, String> supplementaryData = new HashMap<>();

    public void setHppRequestProducerURL(String hppRequestProducerURL) {
        this.hppRequestProducerURL = hppRequestProducerURL;
    }

    public void setHppURL(String hppURL) {
        this.hppURL = hppURL;
    }

    public void setHppResponseConsumerURL(String hppResponseConsumerURL) {
        this.hppResponseConsumerURL = hppResponseConsumerURL;
    }

    public void setSupplementaryData(String key, String value) {
        supplementaryData.put(key, value);
    }

    public static void setIsEncoded(boolean encoded) {
        isEncoded = encoded;
    }

    public Fragment newInstance() {
        return new CancelledPage();
    }

    public static class CancelledPage extends Fragment {
        private boolean reported;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("Card payment is not available. The payment was cancelled.");
            return text;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!reported && getActivity() instanceof HPPManagerListener) {
                reported = true;
                ((HPPManagerListener<?>) getActivity()).hppManagerCancelled();
            }
        }
    }
}
