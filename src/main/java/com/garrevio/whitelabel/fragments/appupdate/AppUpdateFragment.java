/*
 * Shows a full-screen update prompt. showDialog adds the fragment over the activity content and
 * creates a ToolbarForDialogHelper, and the lifecycle methods then pass create, menu, layout and
 * back events to that helper. onCreate injects the BusinessProfile, whose update description
 * onViewCreated puts on screen. The update button calls PlayStoreHelper.openPlayStore and then
 * runs the back handling.
 */
package com.garrevio.whitelabel.fragments.appupdate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrevio.whitelabel.databinding.AppUpdateFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.PlayStoreHelper;

import javax.inject.Inject;

public class AppUpdateFragment extends FragmentBase {

    /**
     * The transaction is committed asynchronously, so the helper assigned after it exists before
     * onCreate runs. An instance added by any other route, or recreated by the system, has no
     * helper, and every helper call below is skipped.
     */
    public void showDialog(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, this)
                .addToBackStack(AppUpdateFragment.class.getName())
                .commitAllowingStateLoss();

        toolbarForDialogHelper = new ToolbarForDialogHelper(this);
    }

    /**
     * createBaseArgs from FragmentBase packs requestCode into the arguments.
     */
    public static AppUpdateFragment getInstance(int requestCode) {
        AppUpdateFragment fragment = new AppUpdateFragment();
        fragment.setArguments(createBaseArgs(requestCode));
        return fragment;
    }

    private AppUpdateFragmentBinding binding;

    private ToolbarForDialogHelper toolbarForDialogHelper;

    @Inject
    BusinessProfile businessProfile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onViewCreated, which reads businessProfile.
        DI.getAppComponent().inject(this);

        if (toolbarForDialogHelper != null)
            toolbarForDialogHelper.onCreate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without a helper the menu event is reported as handled, since this returns true.
        return toolbarForDialogHelper == null
                || toolbarForDialogHelper.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AppUpdateFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.tvBuildUpdateDescription.setText(businessProfile.appBuildUpdateDescription);
        binding.btnUpdate.setOnClickListener(v -> onUpdateClicked());

        if (toolbarForDialogHelper != null)
            toolbarForDialogHelper.initLayout(getActivityBase(), binding.toolbarForDialog.toolbar, null, true, false);
    }

    private void onUpdateClicked() {
        PlayStoreHelper.openPlayStore(getContext());
        // onBackPressed here only notifies the helper; it does not pop the back stack itself.
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (toolbarForDialogHelper != null)
            toolbarForDialogHelper.onBackPressed();

        // This is always false, so the caller is told the press was not consumed.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because the view is gone, and it must not be used until
        // onCreateView runs again.
        binding = null;
    }
}
