/*
 * Sends a driver's change to an order's status to the server and merges the reply into the shared
 * DriverOrdersCache. The static factories build a Request for a plain status change, for line
 * notes with refunds or substitutions, or for replaying a stored DelayedDriverOrderUpdate.
 * addProofOfAgeInfo can then add a signature, ID types and a date of birth to any of these
 * requests. requestRaw adds the session token and the cache's known orders just before sending, so
 * a request may be built well ahead of time. The Single yields true once the reply is cached, or
 * false if the server requires a newer app version.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import android.location.Location;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.models.DelayedDriverOrderUpdate;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Single;

@SuppressWarnings("unused")
public class UCUpdateDriverOrder extends UseCase<UCUpdateDriverOrder.Request, Boolean> {

    public static final String TAG = "UCUpdateDriverOrder";

    /**
     * Prints dates of birth as a four-digit year, two-digit month and two-digit day joined by
     * hyphens. A Joda formatter is immutable and thread-safe, so one static instance serves every
     * request.
     */
    private static final DateTimeFormatter dobServerFormat = DateTimeFormat.forPattern("yyyy-MM-dd");

    public UCUpdateDriverOrder(UseCaseDependencies d) {
        super(d, "updateDriverOrder.json");
        // Injection runs inside the constructor, so driverOrdersCache is already set before
        // requestRaw can first read it.
        DI.getAppComponent().inject(this);
    }

    //region Status types

    public static final String STATUS_ACCEPTED = "accepted";
    public static final String STATUS_DECLINED = "declined";
    public static final String STATUS_EN_ROUTE = "enroute";
    public static final String STATUS_PROCESSED = "processed";
    public static final String COLLECTION_CUSTOMER_ARRIVED = "customerArrived";
    public static final String STATUS_UNABLE_TO_DELIVER = "unableToDeliver";
    /**
     * createRequestForRefundState always sets this status, together with returnOnlyUpdatedOrder.
     */
    public static final String STATUS_NOTES_OR_PARTIAL_REFUND = "notes_or_partial_refund";

    //endregion


    @Override
    public Single<Boolean> requestRaw(final Request r) {
        // The token is read at send time, not when the request is built, so a request replayed
        // later still carries the current session.
        r.sessionToken = sessionLazy.get().getSessionToken();
        // The request's knownOrders is only replaced when the cache has a map; otherwise whatever
        // the caller set is sent, which is null by default.
        if (driverOrdersCache.getKnownOrders()!=null) {
            r.knownOrders = driverOrdersCache.getKnownOrders();
        }
        debugRequest(r);
        return api.updateDriverOrder(runtimeUrl(), r).map(r1 -> {
            debugResponse(r1);
            // On a version demand nothing is written: not the session token, not cash owed, not
            // any order.
            if (weNeedNewerVersion(r1)) return false;
            updateSessionToken(r1);
            driverOrdersCache.setCashOwed(r1.cashOwed);
            // Only requests that ask for the updated order (the refund-state factory) apply the
            // single returned order. A null order is skipped.
            if (r.returnOnlyUpdatedOrder && r1.order!=null) {
                driverOrdersCache.updateOrder(r1.order);
            }
            // The lists of new or updated and removed orders are passed on for every accepted
            // reply, after any single-order update and whatever flags the request had.
            driverOrdersCache.updateOrders(r1.newOrUpdated, r1.removed);
            return true;
        });
    }

    @Inject
    UserDetailsCache userDetails;
    @Inject
    DriverOrdersCache driverOrdersCache;


    //region Requests

    public static final class JNote {
        public int lineId;
        public String note;
    }

    public static final class JRefundState {
        public int lineId;
        public String reason;
    }

    public static final class JSubstitutionState {
        public int lineId;
        public String reason;
        /**
         * Updated quantity for this line.
         */
        @SerializedName("q")
        public int updatedQuantity;
    }

    /**
     * Body of the update call. The boxed Float coordinates stay null when no location is known,
     * whereas primitive fields fall back to 0 or false.
     */
    public static final class Request {
        public String sessionToken;
        public int orderId;
        public String status;
        public String reason;
        public String notes;
        /**
         * captureDate and the two delayedSend coordinates are only filled by the delayed-update
         * factory when includeDelayedValues is true.
         */
        public String captureDate;
        public Float delayedSendLatitude;
        public Float delayedSendLongitude;
        public boolean returnNoOrder;
        public boolean returnOnlyUpdatedOrder;
        public Float latitude;
        public Float longitude;
        public JNote[] notesArray;
        public JRefundState[] refundStates;
        public JSubstitutionState[] substitutionStates;
        public String svgCustomerSignature;
        public String customerDob;
        public JDriverAppSettings.JDobIDType[] customerDobIds;
        public Map<String,String> knownOrders;
    }

    /**
     * Shorthand for a status change with no reason and no notes.
     */
    public static Request createRequest (int orderId, String status, Location location) {
        return createRequest(orderId, status, location, null, null);
    }

    public static Request createRequest (int orderId, String status, Location location, String reason, String notes) {
        Request r = new Request();
        r.orderId = orderId;
        r.status = status;
        // With a null location, latitude and longitude stay null. Otherwise the double coordinates
        // are narrowed to float.
        if (location!=null) {
            r.latitude = (float) location.getLatitude();
            r.longitude = (float) location.getLongitude();
        }
        r.reason = reason;
        r.notes = notes;
        return r;
    }

    public static Request createRequestForRefundState (int orderId, String note, SparseArray<DriverNoteRefundState> noteRefundStates, SparseArray<Integer> updatedQuantities) {
        Request r = new Request();
        r.orderId = orderId;
        r.status = STATUS_NOTES_OR_PARTIAL_REFUND;
        r.returnOnlyUpdatedOrder = true;

        if (note!=null) {
            r.notesArray = new JNote[1];
            r.notesArray[0] = new JNote();
            r.notesArray[0].lineId = 0;
            r.notesArray[0].note = note;
        }

        // A null or empty map of line states leaves both refundStates and substitutionStates null.
        if (noteRefundStates!=null && noteRefundStates.size()>0) {

            List<JRefundState> refundStates = new ArrayList<>();
            List<JSubstitutionState> substitutionStates = new ArrayList<>();

            for (int i=0; i<noteRefundStates.size(); i++) {
                int lineId = noteRefundStates.keyAt(i);
                DriverNoteRefundState noteRefundState = noteRefundStates.valueAt(i);
                // If updatedQuantities is null, or has no entry for this line, the value is null
                // and the line is treated as a refund.
                Integer updatedQuantity = (updatedQuantities!=null) ? updatedQuantities.get(lineId) : null;

                if (updatedQuantity==null || updatedQuantity<=0) {
                    // no updated quantity, treat as full/partial refund

                    JRefundState refundState = new JRefundState();
                    refundState.lineId = lineId;
                    refundState.reason = DriverNoteRefundState.stringValue(noteRefundState);
                    refundStates.add(refundState);

                } else {
                    // updated quantity is present, treat as substitution

                    JSubstitutionState substitutionState = new JSubstitutionState();
                    substitutionState.lineId = lineId;
                    substitutionState.reason = DriverNoteRefundState.stringValue(noteRefundState);
                    substitutionState.updatedQuantity = updatedQuantity;
                    substitutionStates.add(substitutionState);

                }
            }

            // An empty list leaves its field null rather than sending an empty array.
            if (!refundStates.isEmpty()) r.refundStates = refundStates.toArray(new JRefundState[0]);
            if (!substitutionStates.isEmpty()) r.substitutionStates = substitutionStates.toArray(new JSubstitutionState[0]);

        }
        return r;
    }

    /**
     * Adds proof-of-age data to a request that already exists. A null request does nothing. A null
     * or empty argument leaves that field as it was, so this can follow any factory.
     */
    public static void addProofOfAgeInfo(Request r, String svgCustomerSignature, List<DobIDType> ids, DateTime dob) {
        if (r==null) return;
        if (svgCustomerSignature!=null) {
            r.svgCustomerSignature = svgCustomerSignature;
        }
        if (ids!=null && !ids.isEmpty()) {
            // Keeps the order of the ids and copies only each type's id and name.
            JDriverAppSettings.JDobIDType[] jIDTypes = new JDriverAppSettings.JDobIDType[ids.size()];
            for (int i=0; i<ids.size(); i++) {
                DobIDType t = ids.get(i);
                JDriverAppSettings.JDobIDType jIDType = new JDriverAppSettings.JDobIDType();
                jIDType.id = t.getId();
                jIDType.name = t.getName();
                jIDTypes[i] = jIDType;
            }
            r.customerDobIds = jIDTypes;
        }
        if (dob!=null) {
            r.customerDob = dobServerFormat.print(dob);
        }
    }

    /**
     * Rebuilds a request from a stored update. The capture-time coordinates become latitude and
     * longitude, and the current location becomes the delayedSend coordinates, but only when
     * includeDelayedValues is true. returnOnlyUpdatedOrder stays false, so requestRaw ignores any
     * single order in the reply.
     */
    public static UCUpdateDriverOrder.Request createRequest(DelayedDriverOrderUpdate d, Location location, boolean includeDelayedValues) {
        final Request r = new Request();
        r.orderId = d.getOrderId();
        r.status = d.getStatus();
        r.svgCustomerSignature = d.getSvgCustomerSignature();
        // The date of birth is copied as the stored string, not reformatted through
        // dobServerFormat.
        r.customerDob = d.getCustomerDob();
        r.customerDobIds = d.getCustomerDobIds();
        r.latitude = d.getLocationLatitude();
        r.longitude = d.getLocationLongitude();
        r.returnNoOrder = true;
        if (includeDelayedValues) {
            r.captureDate = d.getCaptureTimestamp();
            if (location!=null) {
                r.delayedSendLatitude = (float) location.getLatitude();
                r.delayedSendLongitude = (float) location.getLongitude();
            }
        }
        return r;
    }


    //endregion

}
