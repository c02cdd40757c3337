/*
 * Converts a retailer record, or a raw id, name and question array, into a Retailer. Its question
 * list is built once at construction, and each RetailerQuestion is tagged with this retailer's id.
 */
package com.garrevio.whitelabel.models.retailermembership;

import com.garrevio.whitelabel.logic.usecases.retailermembership.JRetailer;
import com.garrevio.whitelabel.logic.usecases.retailermembership.JRetailerQuestion;

import java.util.ArrayList;
import java.util.List;

public class Retailer {

    private int id;
    private String name;
    private List<RetailerQuestion> retailerQuestions;

    /**
     * A null or empty questions array leaves an empty, non-null list, so callers can iterate
     * without a check.
     */
    public Retailer(JRetailer jRetailer) {
        this.id = jRetailer.retailerId;
        this.name = jRetailer.retailerName;

        this.retailerQuestions = new ArrayList<>();

        if (jRetailer.questions != null && jRetailer.questions.length > 0) {
            for (JRetailerQuestion jQuestion : jRetailer.questions) {
                this.retailerQuestions.add(new RetailerQuestion(id, jQuestion));
            }
        }
    }

    public Retailer(int id, String name, JRetailerQuestion[] jRetailerQuestions) {
        this.id = id;
        this.name = name;

        this.retailerQuestions = new ArrayList<>();

        if (jRetailerQuestions != null && jRetailerQuestions.length > 0) {
            for (JRetailerQuestion jQuestion : jRetailerQuestions) {
                this.retailerQuestions.add(new RetailerQuestion(id, jQuestion));
            }
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the internal list itself, so changes made by callers alter this retailer.
     */
    public List<RetailerQuestion> getRetailerQuestions() {
        return retailerQuestions;
    }
}
