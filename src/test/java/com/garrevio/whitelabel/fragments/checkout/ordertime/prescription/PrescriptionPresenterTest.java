/*
 * Exercises the prescription section's GP practice dialog against the backend replacement. The
 * section is inflated without being attached, its presenter opens the dialog, and the practice
 * list is searched, chosen from, rebuilt by recreation and searched across a network outage. The
 * dialog is found by its fragment tag, and its list is measured and laid out by hand before each
 * child count.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.prescription;

import static com.garrevio.whitelabel.logic.usecases.basket.BasketUseCasesTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.TestHost;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.StoreSearchTest;
import com.garrevio.whitelabel.backend.BackendServer;
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;
import com.garrevio.whitelabel.models.basket.PrescriptionPatients;
import com.garrevio.whitelabel.start.HostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.URI;

/** The order-time prescription section at Manchester Pharmacy (M1 1AE) against the backend replacement. */
@RunWith(HostRunner.class)
public class PrescriptionPresenterTest {

    /**
     * Static so one server serves the whole class; the outage test replaces it, and the
     * after-class stop then shuts down the replacement.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The practices list of the GP practice dialog, laid out as on a screen. */
    public static RecyclerView laidOutPractices(Dialog dialog) {
        View decor = dialog.getWindow().getDecorView();
        // A fixed 1080 width and up to 1920 height; without a layout pass the RecyclerView creates
        // no child views, so getChildCount would stay at zero.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        return dialog.findViewById(R.id.rvPractices);
    }

    @Test
    public void picksTheGpPracticeBySearchAndSendsThePatient() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        View orderTime = LayoutInflater.from(main).inflate(R.layout.checkout_order_time, null);
        PrescriptionPresenter presenter = new PrescriptionPresenter(orderTime, main, null, false);
        presenter.updatePrescriptionFields(true);

        orderTime.findViewById(R.id.btnPatientGP).performClick();
        TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("PatientPracticeDialog") != null);
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PatientPracticeDialog")).requireDialog();
        // Two practices show before any search, and typing "ancoats" narrows the list to one.
        TestHost.idleUntil(() -> laidOutPractices(dialog).getChildCount() == 2);
        ((EditText) dialog.findViewById(R.id.etPracticesName)).setText("ancoats");
        TestHost.idleUntil(() -> laidOutPractices(dialog).getChildCount() == 1);
        // Picking the row stores its practice id in the presenter, writes the practice name into
        // the GP field and dismisses the dialog.
        laidOutPractices(dialog).getChildAt(0).performClick();

        PrescriptionPatients patient = presenter.getPatientData();
        assertEquals(Integer.valueOf(72), patient.practiceId);
        assertEquals("Ancoats Health Practice", ((TextView) orderTime.findViewById(R.id.etPatientGP)).getText().toString());
        assertFalse(dialog.isShowing());

        // The chosen practice id, 72, is sent with a patient and accepted; the same request with
        // practice 99 is refused by the backend.
        UCUpdatePrescriptionPatient.Request request = new UCUpdatePrescriptionPatient.Request();
        request.name = "Sam Jones";
        request.relationship = "self";
        request.dateOfBirth = "1990-02-01";
        request.practiceId = patient.practiceId.toString();
        assertTrue(call(TestHost.provided(UCUpdatePrescriptionPatient.class).requestRaw(request)));
        request.practiceId = "99";
        assertFalse(call(TestHost.provided(UCUpdatePrescriptionPatient.class).requestRaw(request)));
    }

    /** The GP practice dialog, opened from the order-time prescription section at Manchester Pharmacy. */
    private static MainActivity practiceDialogOpened() throws Exception {
        MainActivity main = StoreSearchTest.openMenu("M1 1AE");
        View orderTime = LayoutInflater.from(main).inflate(R.layout.checkout_order_time, null);
        new PrescriptionPresenter(orderTime, main, null, false).updatePrescriptionFields(true);
        orderTime.findViewById(R.id.btnPatientGP).performClick();
        TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("PatientPracticeDialog") != null);
        return main;
    }

    @Test
    public void aPracticeDialogRebuiltByARotationCloses() throws Exception {
        // Recreating the activity, as a rotation would, leaves no dialog fragment behind under its
        // tag.
        MainActivity main = TestHost.recreate(practiceDialogOpened());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PatientPracticeDialog"));
    }

    @Test
    public void aPracticeSearchThatFailsLeavesTheNextSearchesWorking() throws Exception {
        MainActivity main = practiceDialogOpened();
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PatientPracticeDialog")).requireDialog();
        TestHost.idleUntil(() -> laidOutPractices(dialog).getChildCount() == 2);

        // Read from the address the app is configured with, so the restarted server answers at the
        // same place.
        int port = URI.create(System.getProperty(Constants.SERVER_PROPERTY)).getPort();
        server.stop();                                                          // the network drops as the user types
        ((EditText) dialog.findViewById(R.id.etPracticesName)).setText("health");
        // Gives the delayed search time to fire while the server is still down.
        Thread.sleep(1500);                                                     // the search waits 400 ms for more typing
        server = new BackendServer();
        server.start(port);                                                     // and is back for the next term

        ((EditText) dialog.findViewById(R.id.etPracticesName)).setText("ancoats");
        // The search after the failed one still filters the list to the single Ancoats row, so one
        // failure does not stop later searches.
        TestHost.idleUntil(() -> laidOutPractices(dialog).getChildCount() == 1);
    }
}
