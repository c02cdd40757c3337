package com.garrevio.whitelabel.models.user;

import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Holds the member's latest loyalty summary. Emits SUMMARY_UPDATED when the counters change and
 * MOBILE_VERIFIED once the member's mobile number is verified (the account options change then).
 */
public class MemberSummaryCache extends SerializedSubject<Integer, Integer> {
    public static final int SUMMARY_UPDATED = 0;
    public static final int MOBILE_VERIFIED = 1;

    private volatile MemberSummaryData memberSummaryData;

    public MemberSummaryCache() {
        super(PublishSubject.create());
    }

    public Observable<Integer> obsOnMain() {
        return this.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Null until the first summary arrives.
     */
    public MemberSummaryData getMemberSummaryData() {
        return memberSummaryData;
    }

    public void setFromJson(UCUserGetMemberSummary.JMemberSummaryData data) {
        memberSummaryData = data != null ? new MemberSummaryData(data) : null;
        onNext(SUMMARY_UPDATED);
    }

    /**
     * Without a summary yet there is nothing to update; the next summary brings the balance.
     */
    public void updateReferFriendBalance(double balance) {
        MemberSummaryData current = memberSummaryData;
        if (current == null) return;
        memberSummaryData = current.withReferFriendBalance(balance);
        onNext(SUMMARY_UPDATED);
    }

    public void onMobileVerificationSuccessful() {
        onNext(MOBILE_VERIFIED);
    }
}
