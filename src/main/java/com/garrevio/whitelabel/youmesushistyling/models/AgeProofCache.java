/*
 * Holds one order's handover settings, set by setData and wiped by clear, plus what the driver
 * collects on the way (ID types, date of birth, signature SVG). It emits the number of the next
 * step through a PublishSubject. Each tryShowing* method checks its step's flag and either emits
 * that step or calls the next tryShowing*, so one call can pass over several skipped steps and end
 * in WORKFLOW_COMPLETE. Subscribers on obsOnMain get the numbers on the main thread and hand them,
 * with a fragment, to proceedToNextFrag. The useSubmit* methods tell a step whether it is the last
 * one that will be shown.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import android.content.Context;

import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofCashCollectedFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofDOBFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofIDTypeFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofSignatureFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofStartFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;

import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Runs the age-proof and signature steps of handing over one order. Each tryShowing* call emits
 * the step to show, or moves on to the following step when the order's settings skip it; the
 * resumed driver fragment turns the emission into navigation through proceedToNextFrag.
 * Order: start (looks over N?) → ID types → date of birth → cash collected → signature → done.
 */
public class AgeProofCache extends SerializedSubject<Integer, Integer> {

    /**
     * Step numbers emitted to subscribers and turned into fragments by proceedToNextFrag.
     * FRAG_ORDER_NOTES is never emitted by the chain, only by tryShowingOrderNotesFrag.
     */
    public static final int WORKFLOW_COMPLETE = 0;
    public static final int FRAG_START = 1;
    public static final int FRAG_ID_TYPE = 2;
    public static final int FRAG_DOB = 3;
    public static final int FRAG_CASH_COLLECTED = 4;
    public static final int FRAG_SIGNATURE = 5;
    public static final int FRAG_ORDER_NOTES = 6;

    private int driverOrderId;
    private int minimumAge;
    private int minimumProofOfAge;
    private boolean orderCollection;
    private boolean cashPayment;
    private double cashToCollectTotal;
    private String cashToCollectBreakdown;
    private boolean recordDOBIdTypes;
    private boolean recordDOBForProofOfAge;
    private boolean recordSignature;
    private List<DobIDType> availableDOBTypes;

    /**
     * Filled in by the steps and sent with the processed status. clear sets them to null; setData
     * leaves them as they are.
     */
    private List<DobIDType> dobIDTypesCollected;
    private DateTime dateOfBirthCollected;
    private String signatureSvgCollected;

    public AgeProofCache() {
        // A PublishSubject gives subscribers only the steps emitted after they subscribe, so a
        // step emitted with no subscriber is lost. The serialized wrapper keeps onNext calls from
        // different threads in order.
        super(PublishSubject.create());
    }

    public Observable<Integer> obsOnMain() {
        // Emissions can come from any thread; moving them to the main thread lets
        // proceedToNextFrag touch fragments.
        return this.observeOn(AndroidSchedulers.mainThread());
    }

    public void clear() {
        // The reset turns every flag off. For example, startFragSequence after clear runs start →
        // cash → signature, finds each one off, and emits WORKFLOW_COMPLETE for order id 0.
        setData(null, 0, 0, 0, false, false, 0, null, false, false, false, null);
        dobIDTypesCollected = null;
        dateOfBirthCollected = null;
        signatureSvgCollected = null;
    }

    /**
     * @param minimumAge        the highest age restriction among the order's items
     * @param minimumProofOfAge the age the customer must look older than to skip the ID check
     */
    public void setData(Context context, int driverOrderId, int minimumAge, int minimumProofOfAge,
                        boolean orderCollection, boolean cashPayment, double cashToCollectTotal,
                        String cashToCollectBreakdown, boolean recordDOBIdTypes, boolean recordDOBForProofOfAge,
                        boolean recordSignature, List<DobIDType> availableDOBTypes) {
        // The context is not used, and the available types list is kept by reference, not copied.
        this.driverOrderId = driverOrderId;
        this.minimumAge = minimumAge;
        this.minimumProofOfAge = minimumProofOfAge;
        this.orderCollection = orderCollection;
        this.cashPayment = cashPayment;
        this.cashToCollectTotal = cashToCollectTotal;
        this.cashToCollectBreakdown = cashToCollectBreakdown;
        this.recordDOBIdTypes = recordDOBIdTypes;
        this.recordDOBForProofOfAge = recordDOBForProofOfAge;
        this.recordSignature = recordSignature;
        this.availableDOBTypes = availableDOBTypes;
    }

    public void startFragSequence() {
        // The start step is shown if either date-of-birth flag is on. Otherwise the ID and DOB
        // steps are skipped too; for example, with only cashPayment set, this emits
        // FRAG_CASH_COLLECTED at once.
        if (recordDOBIdTypes || recordDOBForProofOfAge) {
            onNext(FRAG_START);
        } else {
            tryShowingCashCollectedFrag();
        }
    }

    public void tryShowingProofIdTypeFrag() {
        // The ID step also needs a non-empty list to choose from. If recordDOBIdTypes is on but
        // the list is empty or null, the chain moves on to the DOB step.
        if (recordDOBIdTypes && availableDOBTypes != null && !availableDOBTypes.isEmpty()) {
            onNext(FRAG_ID_TYPE);
        } else {
            tryShowingDOBFrag();
        }
    }

    public void tryShowingDOBFrag() {
        if (recordDOBForProofOfAge) {
            onNext(FRAG_DOB);
        } else {
            tryShowingCashCollectedFrag();
        }
    }

    public void tryShowingCashCollectedFrag() {
        if (cashPayment) {
            onNext(FRAG_CASH_COLLECTED);
        } else {
            tryShowingSignatureFrag();
        }
    }

    public void tryShowingSignatureFrag() {
        if (recordSignature) {
            onNext(FRAG_SIGNATURE);
        } else {
            onWorkflowComplete();
        }
    }

    public void tryShowingOrderNotesFrag() {
        // Not part of the chain: emits at once, whatever the flags are.
        onNext(FRAG_ORDER_NOTES);
    }

    public void onWorkflowComplete() {
        onNext(WORKFLOW_COMPLETE);
    }

    /**
     * Shows the step emitted as page from the given fragment. On completion the order is marked
     * processed with what was collected, and the tab returns to the order list.
     */
    public void proceedToNextFrag(YMSFragmentBase fragment, int page) {
        // An unknown page number is ignored.
        switch (page) {
            case FRAG_START:
                fragment.performUiEvent(AgeProofStartFrag.class);
                break;
            case FRAG_ID_TYPE:
                fragment.performUiEvent(AgeProofIDTypeFrag.class);
                break;
            case FRAG_DOB:
                fragment.performUiEvent(AgeProofDOBFrag.class);
                break;
            case FRAG_CASH_COLLECTED:
                fragment.performUiEvent(AgeProofCashCollectedFrag.class);
                break;
            case FRAG_SIGNATURE:
                fragment.performUiEvent(AgeProofSignatureFrag.class);
                break;
            case FRAG_ORDER_NOTES:
                fragment.performUiEvent(DriverOrderNotesFragment.class,
                        DriverOrderNotesFragment.prepareBundle(fragment.getTabIndex(), driverOrderId, true));
                break;
            case WORKFLOW_COMPLETE:
                // Fields of skipped steps are sent as null. Once the request's callback runs, the
                // tab goes to the order list.
                fragment.mDriverOrderUpdatePresenter.sendUpdateOrderStatusRequest(driverOrderId, DriverOrder.STATUS_PROCESSED,
                        dobIDTypesCollected, dateOfBirthCollected, signatureSvgCollected,
                        () -> fragment.performUiEventToHistoryFrag(DriverOrderListFragment.class));
                break;
            default:
                break;
        }
    }

    /**
     * True when at least one real ID was shown; id 0 stands for "no ID".
     */
    public boolean isValidIdSelected() {
        // A null list gives false, and so does a list holding only id-0 entries. For example, ids
        // [0, 3] give true and [0] gives false.
        if (dobIDTypesCollected == null) return false;
        for (DobIDType type : dobIDTypesCollected) {
            if (type.getId() != 0) return true;
        }
        return false;
    }

    /**
     * Mirrors the chain: a step submits when every later step is off. For example, recordSignature
     * on makes this and the two methods below all return false, leaving the submit to the
     * signature step.
     */
    public boolean useSubmitDOBIDsFrag() {
        return !recordDOBForProofOfAge && useSubmitDOBDateFrag();
    }

    public boolean useSubmitDOBDateFrag() {
        return !cashPayment && useSubmitCashCollectedFrag();
    }

    public boolean useSubmitCashCollectedFrag() {
        return !recordSignature;
    }

    public boolean useSubmitSignatureFrag() {
        return true;
    }

    public int getDriverOrderId() {
        return driverOrderId;
    }

    public int getMinimumAge() {
        return minimumAge;
    }

    public int getMinimumProofOfAge() {
        return minimumProofOfAge;
    }

    public boolean isOrderCollection() {
        return orderCollection;
    }

    public double getCashToCollectTotal() {
        return cashToCollectTotal;
    }

    public String getCashToCollectBreakdown() {
        return cashToCollectBreakdown;
    }

    public List<DobIDType> getAvailableDOBTypes() {
        return availableDOBTypes;
    }

    public List<DobIDType> getDobIDTypesCollected() {
        return dobIDTypesCollected;
    }

    public void setDobIDTypesCollected(List<DobIDType> dobIDTypesCollected) {
        this.dobIDTypesCollected = dobIDTypesCollected;
    }

    public DateTime getDateOfBirthCollected() {
        return dateOfBirthCollected;
    }

    public void setDateOfBirthCollected(DateTime dateOfBirthCollected) {
        this.dateOfBirthCollected = dateOfBirthCollected;
    }

    public String getSignatureSvgCollected() {
        return signatureSvgCollected;
    }

    public void setSignatureSvgCollected(String signatureSvgCollected) {
        this.signatureSvgCollected = signatureSvgCollected;
    }
}
