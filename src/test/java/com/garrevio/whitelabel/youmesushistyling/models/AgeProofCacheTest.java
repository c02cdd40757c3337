/*
 * Drives AgeProofCache's age-check step sequence and records each page it emits. setUp fills the
 * cache for order 7 with flags for cash, ID types, date of birth and signature, then subscribes,
 * so only pages emitted afterwards are recorded. Each test compares what was emitted or offered
 * with what those flags call for.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.garrevio.whitelabel.start.HostRunner;

@RunWith(HostRunner.class)
public class AgeProofCacheTest {

    private final AgeProofCache cache = new AgeProofCache();
    private final List<Integer> pages = new ArrayList<>();

    private void setUp(boolean cash, boolean idTypes, boolean dob, boolean signature) {
        // The four flags are the cash, ID types, DOB and signature arguments; the other values
        // stay fixed across tests.
        cache.setData(null, 7, 18, 25, false, cash, 12.5, "", idTypes, dob, signature, Collections.emptyList());
        cache.subscribe(pages::add);
    }

    @Test
    public void ageCheckStartsWithTheStartStepAndNoGoesThroughDobToCashAndSignature() {
        setUp(true, false, true, true);

        cache.startFragSequence();
        cache.tryShowingProofIdTypeFrag();   // no ID types offered: straight to the date of birth
        cache.tryShowingCashCollectedFrag();
        cache.tryShowingSignatureFrag();
        cache.onWorkflowComplete();

        assertEquals(Arrays.asList(AgeProofCache.FRAG_START, AgeProofCache.FRAG_DOB, AgeProofCache.FRAG_CASH_COLLECTED,
                AgeProofCache.FRAG_SIGNATURE, AgeProofCache.WORKFLOW_COMPLETE), pages);
        assertEquals(7, cache.getDriverOrderId());
    }

    @Test
    public void stepsTheOrderDoesNotNeedAreSkippedUpToCompletion() {
        setUp(false, false, false, false);

        cache.startFragSequence();

        // With no step needed, starting emits WORKFLOW_COMPLETE alone, not even FRAG_START.
        assertEquals(Collections.singletonList(AgeProofCache.WORKFLOW_COMPLETE), pages);
    }

    @Test
    public void submitIsOfferedOnTheLastStepShown() {
        setUp(true, true, true, false);
        assertTrue(cache.useSubmitCashCollectedFrag());
        assertFalse(cache.useSubmitDOBDateFrag());

        // Checked after clear, so these answers come from the cleared state rather than from the
        // setUp flags.
        cache.clear();
        assertTrue(cache.useSubmitDOBIDsFrag());
        assertFalse(cache.isValidIdSelected());
    }
}
