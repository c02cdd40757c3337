/*
 * Models one prescription patient, filled from parsed order data or left blank for the app to
 * fill. The relationship text maps to an enum, and the date of birth stays as server text, with
 * parseDateOfBirth and formatDateOfBirth converting it through one shared yyyy-MM-dd formatter.
 * fromArray converts a whole parsed array in order.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public final class PrescriptionPatients {
    public enum Relationship {
        PATIENT,
        PARENT,
        FAMILY,
        CARER,
        FRIEND;

        /**
         * Matches exact lowercase text only; any other value gives null, and a null argument
         * throws because a switch on a null String does.
         */
        public static Relationship fromString(final String s) {
            switch (s) {
                case "patient":
                    return Relationship.PATIENT;
                case "parent":
                    return Relationship.PARENT;
                case "family":
                    return Relationship.FAMILY;
                case "carer":
                    return Relationship.CARER;
                case "friend":
                    return Relationship.FRIEND;
            }
            return null;
        }
    }

    public String name;
    public Relationship relationship;
    /**
     * Joda formatters are immutable, so one static instance serves every call.
     */
    private static final DateTimeFormatter dobServerFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
    public String dateOfBirth;
    public String medicalNumber;
    public Integer practiceId;
    public String practiceDescription;

    /**
     * Leaves every field null.
     */
    public PrescriptionPatients() { /* blank */ }

    public PrescriptionPatients(UCMyOrdersGet.JPrescriptionPatients prescriptionPatients) {
        this.name = prescriptionPatients.name;
        this.relationship = PrescriptionPatients.Relationship.fromString(prescriptionPatients.relationship);
        this.dateOfBirth = prescriptionPatients.dateOfBirth;
        this.medicalNumber = prescriptionPatients.medicalNumber;
        this.practiceId = prescriptionPatients.practiceId;
        this.practiceDescription = prescriptionPatients.practiceDescription;
    }

    // Parses the date of birth in the server's format, or returns null if it is missing or invalid
    public DateTime parseDateOfBirth() {
        // Logs and returns null for both null and empty text.
        if (null == dateOfBirth || dateOfBirth.length() <= 0) {
            Timber.e("class dateOfBirth empty");
            return null;
        }
        try {
            // For example "1990-04-15" parses to midnight of that day in the default time zone.
            return dobServerFormat.parseDateTime(dateOfBirth);
        } catch (Exception ex) {
            Timber.e(ex);
            return null;
        }
    }

    // Formats a date of birth in the server's format, or returns null if it is missing or cannot be formatted
    public static String formatDateOfBirth(DateTime dateTime) {
        if (null == dateTime) {
            Timber.e("provided dateOfBirth empty");
            return null;
        }
        try {
            // Only the date part is written, so a DateTime at any time of day on 15 April 1990
            // prints "1990-04-15".
            return dobServerFormat.print(dateTime);
        } catch (Exception ex) {
            Timber.e(ex);
            return null;
        }
    }

    /**
     * The array must be non-null; order is kept and an empty array gives an empty list.
     */
    public static List<PrescriptionPatients> fromArray(UCMyOrdersGet.JPrescriptionPatients[] jPrescriptionPatientsArray) {
        final List<PrescriptionPatients> prescriptionPatients = new ArrayList<>();
        for (UCMyOrdersGet.JPrescriptionPatients jPrescriptionPatients : jPrescriptionPatientsArray) {
            prescriptionPatients.add(new PrescriptionPatients(jPrescriptionPatients));
        }
        return prescriptionPatients;
    }
}
