/*
 * Holds the fixed reason lists shown in the driver's "unable to deliver" spinner. Each
 * OrderCompletionIssue pairs a key sent to the server with display text, a flag saying whether a
 * note is required, and a hint resource for the note field. The delivery list has six entries and
 * the collection list has four. Both are static and shared by all screens, and their order is the
 * order the spinner shows.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import com.garrevio.whitelabel.R;

import java.util.ArrayList;
import java.util.List;

public final class DriverUtils {

    /**
     * Specifies a key - value pair for the list backing the spinner
     * providing options for the reason a delivery could not take
     * place.
     */
    public static class OrderCompletionIssue {

        /**
         * Sent as the reason in the status update; the same key can appear in both lists.
         */
        public String key;
        public String value;
        /**
         * When true, the fragment refuses to send the report if the note field is empty.
         */
        public boolean noteRequired;
        /**
         * String resource the fragment sets as the note field's hint when this entry is selected.
         */
        public int noteTextResID;

        public OrderCompletionIssue(String key, String value, boolean noteRequired, int noteTextResID) {
            this.key = key;
            this.value = value;
            this.noteRequired = noteRequired;
            this.noteTextResID = noteTextResID;
        }

        @Override
        public String toString() {
            // ArrayAdapter shows toString, so value is the text the driver sees in the spinner.
            return value;
        }
    }

    /**
     * Stores the values to be used for the reason an order could not be
     * delivered.
     */
    public static final List<OrderCompletionIssue> unableToDeliverEntries = new ArrayList<OrderCompletionIssue>(){{
        // The double-brace form creates an anonymous ArrayList subclass whose initializer adds the
        // entries in order; final fixes only the reference, not the contents.
        add(new OrderCompletionIssue("locationUnreachable", "Unable to reach location", true, R.string.spinner_unable_to_deliver_text_locationUnreachable));
        add(new OrderCompletionIssue("customerNotAtLocation", "Customer was not at location", false, R.string.spinner_unable_to_deliver_text_customerNotAtLocation));
        add(new OrderCompletionIssue("unableToFindLocation", "Unable to find location", false, R.string.spinner_unable_to_deliver_text_unableToFindLocation));
        add(new OrderCompletionIssue("problemWithOrder", "Problem with order", true, R.string.spinner_unable_to_deliver_text_problemWithOrder));
        add(new OrderCompletionIssue("customerWithoutFunds", "Customer did not have cash payment", false, R.string.spinner_unable_to_deliver_text_customerWithoutFunds));
        // proofOfAgeNotSatisfied uses a hint specific to delivery, while the collection list uses
        // one specific to collection.
        add(new OrderCompletionIssue("proofOfAgeNotSatisfied", "Proof of age unsatisfied", true, R.string.spinner_unable_to_deliver_text_proofOfAgeNotSatisfied_delivery));
    }};

    /**
     * Stores the values to be used for the reason an order could not be
     * collected.
     */
    public static final List<OrderCompletionIssue> unableToCollectEntries = new ArrayList<OrderCompletionIssue>(){{
        // Three of the four collection reasons require a note; only customerWithoutFunds does not.
        add(new OrderCompletionIssue("customerNoShow", "Customer did not show", true, R.string.spinner_unable_to_deliver_text_customerNoShow));
        // Shares the key and hint resource with the delivery list's problemWithOrder entry.
        add(new OrderCompletionIssue("problemWithOrder", "Problem with order", true, R.string.spinner_unable_to_deliver_text_problemWithOrder));
        add(new OrderCompletionIssue("proofOfAgeNotSatisfied", "Proof of age unsatisfied", true, R.string.spinner_unable_to_deliver_text_proofOfAgeNotSatisfied_collection));
        add(new OrderCompletionIssue("customerWithoutFunds", "Customer did not have cash payment", false, R.string.spinner_unable_to_deliver_text_customerWithoutFunds));
    }};
}
