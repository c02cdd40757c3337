package com.garrevio.whitelabel.fragments.checkout;

import static org.junit.Assert.assertEquals;

import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest;
import com.garrevio.whitelabel.start.HostRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** D24: the Google Pay button is offered only when the payments client says it is ready. */
@RunWith(HostRunner.class)
public class PaymentPresenterTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void googlePayIsNotOfferedWhenTheClientIsNotReady() throws Exception {
        BasketUseCasesTest.shopAtYork();
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        new PaymentPresenter(host, couponCode -> { }).isReadyToPay(answers::add);

        TestHost.idleUntil(() -> !answers.isEmpty());
        assertEquals(Boolean.FALSE, answers.get(0));
    }
}
