/*
 * Modal warning dialog that shows a fixed layout and reports its single confirm button through a
 * Callbacks object passed to getInstance. Callers must create it through getInstance, since
 * onCreate closes any instance that has no callbacks. The dialog cannot be cancelled, so the
 * confirm button is the normal way to close it.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.DriverEnRouteWarningDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

public class DriverEnRouteWarningDialog extends DialogFragment
{
    ImageView ivImage;
    TextView tvContent;
    Button btnConfirm;

    @Inject BusinessProfile businessProfile;

    private Callbacks mCallbacks;

    /**
     * Callbacks live in a field, not in the arguments. After the system recreates the fragment
     * mCallbacks is null, so onCreate closes it.
     */
    public static DriverEnRouteWarningDialog getInstance(Callbacks callbacks)
    {
        DriverEnRouteWarningDialog dialog = new DriverEnRouteWarningDialog();
        dialog.mCallbacks = callbacks;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and touches outside do not close the dialog, so onConfirm is the normal
        // exit.
        setCancelable(false);
        // Rebuilt by the system: nothing can give the callbacks back, so it closes unshown.
        if (mCallbacks == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        View view = getActivity().getLayoutInflater().inflate(R.layout.driver_en_route_warning_dialog, null);
        DriverEnRouteWarningDialogBinding binding = DriverEnRouteWarningDialogBinding.bind(view);
        ivImage = binding.ivImage;
        tvContent = binding.tvContent;
        btnConfirm = binding.btnConfirm;

        // Injection happens here rather than in onCreate, so injected fields are only set once the
        // dialog has been built.
        DI.getAppComponent().inject(this);

        btnConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        btnConfirm.setOnClickListener((view1) -> onConfirm());

        builder.setView(view);
        return builder.create();
    }

    /**
     * The callback runs before dismiss; the null check covers a call on an instance whose
     * callbacks were never set.
     */
    public void onConfirm()
    {
        if (mCallbacks != null)
            mCallbacks.onConfirm();
        dismiss();
    }

    public interface Callbacks
    {
        void onConfirm();
    }
}
