// Stand-in for Square In-App Payments (sqip), which no registry here serves. Billing: no card
// entry screen exists, so every result handed back is a cancelled one, never a success.
package sqip;

import android.content.Intent;

import androidx.annotation.Nullable;

public final class CardEntry {
    public static void handleActivityResult(@Nullable Intent data, Callback<CardEntryActivityResult> callback) {
        callback.onResult(CardEntryActivityResult.canceled());
    }
}
