/*
 * Turns a retailer question record into a typed question with a preset answer. It recognises only
 * the exact, case-sensitive type string "boolean" and treats any other or null type as UNKNOWN.
 */
package com.garrevio.whitelabel.models.retailermembership;

import com.garrevio.whitelabel.logic.usecases.retailermembership.JRetailerQuestion;

public class RetailerQuestion {

    public enum Type {
        BOOLEAN,
        UNKNOWN
    }

    private Integer retailerId;
    private String id;
    private Type type;
    private String question;

    private boolean answerBoolean;

    public RetailerQuestion(Integer retailerId, JRetailerQuestion jRetailerQuestion) {
        this.retailerId = retailerId;
        this.id = jRetailerQuestion.id;

        if (jRetailerQuestion.type != null && jRetailerQuestion.type.equals("boolean")) {
            this.type = Type.BOOLEAN;
        } else {
            this.type = Type.UNKNOWN;
        }

        this.question = jRetailerQuestion.question;

        // The raw answer is an Object: a null value fails on unboxing and a non-Boolean fails the
        // cast. Both are caught, so the question starts unchecked, as every non-boolean question
        // does.
        if (this.type == Type.BOOLEAN) {
            try {
                this.answerBoolean = (Boolean) jRetailerQuestion.answer;
            } catch (Exception ex) {
                this.answerBoolean = false;
            }
        } else {
            this.answerBoolean = false;
        }
    }

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isChecked() {
        return answerBoolean;
    }

    public Integer getRetailerId() {
        return retailerId;
    }
}
