// Stand-in for com.realexpayments.hpp.sdk:rxp-hpp-android (Realex hosted payment page), which no
// registry here serves. Billing: no payment page can be reached, so its fragment is a plain page
// that reports the payment cancelled to the host activity's HPPManagerListener; never paid on its
// own. Only a test sets paid: the page then asks the producer URL for the payment request, answers
// it as Realex's test system authorises a card, posts that to the consumer URL and hands the
// consumer's answer to the listener as the completed result.
package com.realexpayments.hpp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HPPManager {
    /** False: every payment is cancelled. A test alone sets it, to run the paid path. */
    public static volatile boolean paid;

    /**
     * Stored but never read, so it changes nothing in this stub.
     */
    private static boolean isEncoded = true;

    private String hppRequestProducerURL;
    /**
     * Never read: the page never loads the hosted payment page, which the SDK shows in a web view.
     */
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

    /**
     * Returns a plain text page instead of the SDK's payment page. It gets only the producer URL,
     * the consumer URL and the supplementary data.
     */
    public Fragment newInstance() {
        Bundle args = new Bundle();
        args.putString("producer", hppRequestProducerURL);
        args.putString("consumer", hppResponseConsumerURL);
        args.putString("supplementary", new JSONObject(supplementaryData).toString());
        Fragment page = new CancelledPage();
        page.setArguments(args);
        return page;
    }

    public static class CancelledPage extends Fragment {
        private boolean reported;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(paid ? "Paying by test card." : "Card payment is not available. The payment was cancelled.");
            return text;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onResume() {
            super.onResume();
            // The listener is told at most once per page, and only when the host activity
            // implements the interface.
            if (!reported && getActivity() instanceof HPPManagerListener) {
                reported = true;
                HPPManagerListener<Map<String, String>> listener = (HPPManagerListener<Map<String, String>>) getActivity();
                if (!paid) {
                    listener.hppManagerCancelled();
                    return;
                }
                Bundle args = requireArguments();
                Handler main = new Handler(Looper.getMainLooper());
                new Thread(() -> {
                    try {
                        JSONObject request = post(args.getString("producer"), new JSONObject(args.getString("supplementary")));
                        // The authorising answer is built on the device, not by Realex.
                        JSONObject response = new JSONObject().put("RESULT", "00").put("MESSAGE", "[ test system ] Authorised")
                                .put("ORDER_ID", request.getString("ORDER_ID")).put("AMOUNT", request.getString("AMOUNT"))
                                .put("ACCOUNT", request.optString("ACCOUNT")).put("TIMESTAMP", request.optString("TIMESTAMP"));
                        JSONObject answer = post(args.getString("consumer"), response);
                        Map<String, String> result = new HashMap<>();
                        for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            result.put(key, answer.optString(key));
                        }
                        main.post(() -> listener.hppManagerCompletedWithResult(result));
                    } catch (IOException | JSONException e) {
                        main.post(() -> listener.hppManagerFailedWithError(new HPPError()));
                    }
                }).start();
            }
        }

        private static JSONObject post(String url, JSONObject body) throws IOException, JSONException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // A response status of 400 or above makes getInputStream throw IOException, and the
            // listener gets the failure.
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
    }
}
