// Stand-in for com.iterable:iterableapi-ui (not served by the registry here): the inbox screen,
// empty because no inbox message arrives without the Iterable service.
package com.iterable.iterableapi.ui.inbox;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class IterableInboxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
