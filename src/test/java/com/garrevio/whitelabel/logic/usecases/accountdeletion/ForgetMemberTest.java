package com.garrevio.whitelabel.logic.usecases.accountdeletion;

import static com.garrevio.whitelabel.logic.usecases.user.PasswordResetTest.codePrinted;
import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.call;
import static com.garrevio.whitelabel.logic.usecases.user.UserAccountTest.login;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** F3: the member asks to be forgotten, gets a code by email, and entering it deletes the account. */
@RunWith(HostRunner.class)
public class ForgetMemberTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static boolean submit(String code) throws Exception {
        UCSubmitForgetMemberCode.Request request = new UCSubmitForgetMemberCode.Request();
        request.code = code;
        return call(TestHost.provided(UCSubmitForgetMemberCode.class), request);
    }

    @Test
    public void emailedCodeDeletesTheAccount() throws Exception {
        call(TestHost.provided(UCGetVersionUrl.class), null);
        assertTrue(login("alice@example.com", "pizza123").isSuccess);

        String code = codePrinted("Forget member code for alice@example.com",
                () -> call(TestHost.provided(UCTriggerForgetMemberEmail.class), new UCTriggerForgetMemberEmail.Request()));
        assertFalse(submit("000000".equals(code) ? "111111" : "000000"));
        assertTrue(login("alice@example.com", "pizza123").isSuccess);

        assertTrue(submit(code));
        assertFalse(login("alice@example.com", "pizza123").isSuccess);
    }
}
