/*
 * Shows a single past order in a dialog, loading it by id and token when no order object is at
 * hand. requestDialog goes through showDialog to getInstance, which reuses one static dialog,
 * stores the request values on it, and shows it unless it is already added. onCreateDialog builds
 * the view, onCreateView hands it back, and onViewCreated then either draws the order or fetches
 * it, hiding a progress bar when the answer arrives. Dismissal clears the static reference, so the
 * next request starts with a new dialog.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.databinding.PastOrderDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.PastOrder;

import javax.inject.Inject;

public class PastOrderDialog extends DialogFragment {

    /**
     * Shared across calls: getInstance sets it, onDismiss clears it, and closeDialog acts on it.
     */
    private static PastOrderDialog dialog;
    private FrameLayout flPastOrderRoot;
    private PastOrderDetailsProvider pastOrderDetailsProvider;
    private View dialogView;
    private TextView tvPastOrderClose;
    private PastOrder pastOrder;
    private Integer orderIdUpdate;
    private String orderTokenUpdate;
    private View progressBarContainer;
    private ProgressBar progressBar;

    @Inject
    UCGetPastOrder ucGetPastOrder;
    @Inject BusinessProfile businessProfile;
    @Inject StyleConstants styleConstants;

    /**
     * Perform API call to get order and show dialog
     */
    public static void requestDialog(ActivityBase activity, @Nullable Integer orderIdUpdate, @Nullable String orderTokenUpdate){
        // A null activity is ignored. requestDialog always passes a null order, so the dialog
        // always fetches the order in initLayout.
        if(activity != null) {
            showDialog(activity, null, orderIdUpdate, orderTokenUpdate);
        }
    }

    private static void showDialog(ActivityBase activity, PastOrder pastOrder, @Nullable Integer orderIdUpdate, @Nullable String orderTokenUpdate) {
        PastOrderDialog dialog = getInstance(pastOrder, orderIdUpdate, orderTokenUpdate);
        // A second request while the dialog is showing still overwrites its id and token in
        // getInstance, but it neither shows the dialog again nor reloads the order.
        if (dialog.isAdded() || dialog.isVisible())
            return;
        dialog.show(activity.getSupportFragmentManager(), "PastOrderDialog");
    }

    private static PastOrderDialog getInstance(PastOrder pastOrder, Integer orderIdUpdate, String orderTokenUpdate) {
        if (dialog == null)
            dialog = new PastOrderDialog();
        dialog.pastOrder = pastOrder;
        dialog.orderIdUpdate = orderIdUpdate;
        dialog.orderTokenUpdate = orderTokenUpdate;
        return dialog;
    }

    public static void closeDialog(){
        if(dialog != null){
            dialog.cancelDialog();
        }
    }


    public PastOrderDialog() {
        super();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: nothing can give the order id and token back, so it closes unshown.
        if (orderIdUpdate == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        PastOrderDialogBinding binding = PastOrderDialogBinding.inflate(getActivity().getLayoutInflater());

        // Injection must come before styleConstants is read just below.
        DI.getAppComponent().inject(this);

        flPastOrderRoot = binding.flPastOrderRoot;
        tvPastOrderClose = binding.tvPastOrderClose;
        progressBarContainer = binding.llProgressBarContainer;
        progressBar = binding.pbIndeterminate;

        int lighter = styleConstants.COLOR_BASE_LIGHTER.get();
        progressBar.getIndeterminateDrawable().setColorFilter(lighter, PorterDuff.Mode.SRC_IN);

        int colorBase = styleConstants.COLOR_BASE_LIGHTER.get();
        int colorBaseDark = styleConstants.COLOR_BASE_DARK.get();
        int textColor = styleConstants.COLOR_FOREGROUND.get();

        tvPastOrderClose.setBackgroundColor(colorBase);
        tvPastOrderClose.setTextColor(textColor);
        tvPastOrderClose.setOnClickListener(v -> cancelDialog());

        dialogView = binding.getRoot();

        builder.setView(dialogView);

        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on onCreateDialog having already set dialogView, so the same layout both fills
        // the alert dialog and reaches onViewCreated.
        return dialogView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.initLayout();
    }

    public void cancelDialog() {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Clearing the static reference makes getInstance build a fresh dialog next time instead
        // of reusing a dismissed one.
        PastOrderDialog.dialog = null;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Sizes the window to 90% of the display on every resume; on a 1080 by 1920 display the
        // casts give 972 by 1728.
        window.setLayout((int) (width * 0.9), (int) (height * 0.9));
        window.setGravity(Gravity.CENTER);
        super.onResume();
    }

    public void initLayout() {

        // A supplied order is drawn at once; otherwise the order is fetched with the stored id and
        // token while the progress bar shows.
        if(pastOrder != null) {
            invalidateLayout();
        } else {
            UCGetPastOrder.Request request = UCGetPastOrder.createRequest(orderIdUpdate, orderTokenUpdate);
            progressBarContainer.setVisibility(View.VISIBLE);
            ucGetPastOrder.requestAsync(request)
                    .subscribe(response -> {
                        // An answer that comes after the dialog has gone, as when the screen
                        // turned while the order loaded, has nothing left to draw in.
                        if (!isAdded()) {
                            return;
                        }
                        progressBarContainer.setVisibility(View.GONE);

                        // Only a true status with a non-null order builds the view; any other
                        // answer just hides the progress bar and draws nothing.
                        if(response.result.status && response.result.order != null) {
                            pastOrder = new PastOrder(response.result.order);
                            invalidateLayout();
                        }
                    }, true, () -> {
                        // The last callback only hides the progress bar.
                        progressBarContainer.setVisibility(View.GONE);
                    });
        }
    }

    public void invalidateLayout() {
        // Earlier content is cleared first, so repeated calls do not stack layouts.
        flPastOrderRoot.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        flPastOrderRoot.addView(inflater.inflate(R.layout.past_order_repeat_fragment, flPastOrderRoot, false));

        // A new details provider is made on each call and binds the order into the freshly
        // inflated layout.
        pastOrderDetailsProvider = new PastOrderDetailsProvider();
        pastOrderDetailsProvider.initLayout((ActivityBase) getActivity(), flPastOrderRoot, pastOrder, false, null);
    }
}
