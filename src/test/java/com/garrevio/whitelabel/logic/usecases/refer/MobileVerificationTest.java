package com.garrevio.whitelabel.logic.usecases.refer;

import static com.garrevio.whitelabel.logic.usecases.user.PasswordResetTest.codePrinted;
import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.models.user.MobileNotValidated;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F8/F9: a friend registered with a refer code verifies their mobile and gets the new-customer credit. */
@RunWith(HostRunner.class)
public class MobileVerificationTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static UCCheckMobileVerificationCode.Response check(String code) throws Exception {
        return call(TestHost.provided(UCCheckMobileVerificationCode.class), UCCheckMobileVerificationCode.createRequest(code));
    }

    @Test
    public void verifiedMobileOfAnInvitedFriendEarnsTheReferCredit() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        UCBasketSetAddress.Request register = new UCBasketSetAddress.Request();
        register.updateUser = 1;
        register.email = "carol@example.com";
        register.password = "secret99";
        register.telephone = "07700900123";
        register.inviteCode = "ALICE5";
        assertTrue(call(TestHost.provided(UCBasketSetAddress.class), register).isSuccess);
        UserDetailsCache user = TestHost.provided(UserDetailsCache.class);

        String code = codePrinted("Mobile verification code for 07700900123",
                () -> call(TestHost.provided(UCRequestVerificationCode.class), "recaptcha-token"));
        assertEquals(MobileNotValidated.CODE_SENT, user.getMobileNotValidated());
        assertFalse(check("000000".equals(code) ? "111111" : "000000").result.status);

        UCCheckMobileVerificationCode.Response verified = check(code);
        assertTrue(verified.result.status);
        assertEquals(5.0, verified.result.referFriendBalance, 0);
        assertTrue(call(TestHost.provided(UCUserGetMemberSummary.class), null));
        assertEquals(5.0, user.getReferFriendBalance(), 0);
    }
}
