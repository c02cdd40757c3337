/*
 * Holds retailer-membership state: the user's membership flag, order count and id, the retailer
 * list with its questions, an info text, checkout answers and options. It extends a serialized
 * PublishSubject of Integer so observers can subscribe for change signals such as ON_NEW_DATA. Its
 * setters only store values and emit nothing themselves. clearUserData resets just the per-user
 * fields and the answers, leaving retailers, info text and options in place.
 */
package com.garrevio.whitelabel.models.retailermembership;

import com.garrevio.whitelabel.logic.usecases.retailermembership.JRetailer;
import com.garrevio.whitelabel.logic.usecases.retailermembership.JRetailerCheckoutQuestionAnswer;
import com.garrevio.whitelabel.models.iterable.JOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class RetailerMembershipCache extends SerializedSubject<Integer, Integer> {

    public static final int ON_NEW_DATA = 0;

    private boolean retailerHasMembership;

    private int placedOrdersWithRetailerMembership;

    private String retailerMembershipId;

    private List<Retailer> retailers;

    private String infoText;

    private Map<String, Object> checkoutAnswers;

    private List<JOption> options;

    /**
     * Wrapping a PublishSubject means subscribers receive only values emitted after they
     * subscribe. SerializedSubject makes onNext calls from different threads arrive one at a time.
     */
    public RetailerMembershipCache() {
        super(PublishSubject.create());

        retailers = new ArrayList<>();
        checkoutAnswers = new HashMap<>();
    }

    public void setData(boolean retailerHasMembership, int placedOrdersWithRetailerMembership, String retailerMembershipId) {
        this.retailerHasMembership = retailerHasMembership;
        this.placedOrdersWithRetailerMembership = placedOrdersWithRetailerMembership;
        this.retailerMembershipId = retailerMembershipId;
    }

    /**
     * Rebuilds the list in place rather than replacing it, so a list previously returned by
     * getRetailers sees the new content. Null or empty input leaves it empty.
     */
    public void setRetailers(JRetailer[] jRetailers) {
        retailers.clear();

        if (jRetailers != null && jRetailers.length > 0) {
            for (JRetailer jRetailer : jRetailers) {
                retailers.add(new Retailer(jRetailer));
            }
        }
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public void clearUserData() {
        retailerHasMembership = false;
        placedOrdersWithRetailerMembership = 0;
        retailerMembershipId = null;

        checkoutAnswers.clear();
    }

    public String getRetailerMembershipId() {
        return retailerMembershipId;
    }

    public void setRetailerMembershipId(String retailerMembershipId) {
        this.retailerMembershipId = retailerMembershipId;
    }

    public int getPlacedOrdersWithRetailerMembership() {
        return placedOrdersWithRetailerMembership;
    }

    public List<Retailer> getRetailers() {
        return retailers;
    }

    public String getInfoText() {
        return infoText;
    }

    /**
     * A later entry with the same id overwrites an earlier one, so the map holds one answer per
     * question id. Null or empty input leaves the map empty.
     */
    public void setCheckoutAnswers(JRetailerCheckoutQuestionAnswer[] jRetailerCheckoutQuestionAnswers) {
        checkoutAnswers.clear();

        if (jRetailerCheckoutQuestionAnswers != null && jRetailerCheckoutQuestionAnswers.length > 0) {
            for(JRetailerCheckoutQuestionAnswer answer : jRetailerCheckoutQuestionAnswers) {
                checkoutAnswers.put(answer.id, answer.answer);
            }
        }
    }

    public Map<String, Object> getCheckoutAnswers() {
        return checkoutAnswers;
    }

    /**
     * Stays null until setOptions is called.
     */
    public List<JOption> getOptions() {
        return options;
    }

    public void setOptions(List<JOption> options) {
        this.options = options;
    }
}
