/*
 * Sends edited details of a prescription patient and reports whether the server accepted them. The
 * caller fills the Request fields. requestRaw adds the session token, posts the request to the
 * runtimeUrl endpoint and maps the reply to result.status.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;

import rx.Single;

public class UCUpdatePrescriptionPatient extends UseCase<UCUpdatePrescriptionPatient.Request, Boolean> {

    public UCUpdatePrescriptionPatient(UseCaseDependencies dependencies) {
        super(dependencies, "updatePrescriptionPatient.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request arg) {
        arg.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(arg);
        return api.updatePrescriptionPatient(runtimeUrl(), arg).map(response -> {
            debugResponse(response);
            // A forced upgrade emits null rather than false, so subscribers that unbox the Boolean
            // need a null check.
            if (weNeedNewerVersion(response)) return null;
            updateSessionToken(response);
            return response.result.status;
        });
    }

    public static final class Response extends BaseResponse {
        public BaseResult result;
    }

    public static final class Request {
        public String sessionToken;
        public String dateOfBirth;
        public String name;
        public String relationship;
        public String medicalNumber;
        /**
         * A String here, while GeneralPractitioner.id is an int, so a search result's id must be
         * converted before it is sent.
         */
        public String practiceId;
    }

}
