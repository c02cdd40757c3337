/*
 * Runs a non-cancelable dialog in which the user types a practice name, sees matching general
 * practitioner practices and taps one to hand it back through Callbacks. Typed text flows from the
 * EditText watcher into a BehaviorSubject, then through a debounced RxJava search built in
 * onCreate. Results go to the PatientPracticeAdapter created there too, which onCreateDialog later
 * attaches to the list. onStart pushes an empty term so a first search runs before any typing, and
 * onDismiss ends the search subscription. A tap or the button closes the dialog; only a tap
 * reports a practice.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.prescription;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.CheckoutPatientPracticeDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCSearchGeneralPractitionerPractices;
import com.garrevio.whitelabel.util.ConvenientTextWatcher;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class PatientPracticeDialog extends DialogFragment implements
        PatientPracticeAdapter.OnClickHandler {

    @Inject
    ImageLoader imageLoader;
    @Inject
    UCSearchGeneralPractitionerPractices gpSearch;

    /**
     * Holds the latest term; the subscription made in onCreate is already listening when onStart
     * and the watcher push terms into it.
     */
    private final BehaviorSubject<String> searchTerm = BehaviorSubject.create();
    private PatientPracticeAdapter adapter;
    private Subscription searchSubscription;
    private CheckoutPatientPracticeDialogBinding binding;

    private Callbacks mCallbacks;

    /**
     * Callbacks is held only in a field and may be null. In that case onClick only dismisses. A
     * dialog the system rebuilds has none, so onCreate closes it.
     */
    public static PatientPracticeDialog getInstance(final @Nullable
                                                            Callbacks mCallbacks) {
        PatientPracticeDialog dialog = new PatientPracticeDialog();
        dialog.mCallbacks = mCallbacks;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close it, so within this class it ends only
        // through a practice tap, the button, or the close in the next step.
        setCancelable(false);
        // Rebuilt by the system: nothing can give the callbacks back, so it closes unshown.
        if (mCallbacks == null) {
            setShowsDialog(false);
            // onCreate continues after this call, so injection, the adapter and the search
            // subscription are still set up.
            dismiss();
        }
        // Must run before the adapter is built, since the adapter constructor receives
        // imageLoader.
        DI.getAppComponent().inject(this);

        adapter = new PatientPracticeAdapter(this, imageLoader, getString(R.string.google_maps_key));

        // A request is sent only after 400 ms without a new term. Each term becomes a Request with
        // searchName set, the practices are passed to the adapter on the main thread, and errors
        // are logged. A failed request is skipped, so later terms are still searched.
        searchSubscription = searchTerm
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .map(it -> {
                    UCSearchGeneralPractitionerPractices.Request request = new UCSearchGeneralPractitionerPractices.Request();
                    request.searchName = it;
                    return request;
                })
                .flatMap(request -> gpSearch.requestRaw(request).toObservable()
                        .doOnError(Timber::e).onErrorResumeNext(Observable.empty()))
                .map(it -> it.practices)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::updateData, Timber::e);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        binding = CheckoutPatientPracticeDialogBinding.inflate(requireActivity().getLayoutInflater());

        binding.rvPractices.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvPractices.addItemDecoration(new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL));
        binding.rvPractices.setAdapter(adapter);

        binding.etPracticesName.addTextChangedListener(new ConvenientTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit pushes the whole current text; the debounce keeps only the last term
                // of a typing burst.
                searchTerm.onNext(s.toString());
            }
        });

        // Closes without a selection; Callbacks are not called.
        binding.btnPractices.setOnClickListener(view -> dismiss());

        builder.setView(binding.getRoot());

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so after coming back from the background the list is reloaded for
        // an empty term even if the field holds text.
        searchTerm.onNext("");
    }

    @Override
    public void onClick(UCSearchGeneralPractitionerPractices.GeneralPractitioner item) {
        if (mCallbacks != null) mCallbacks.onSelected(item);
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            // Cleared so a second dismiss finds nothing to unsubscribe.
            searchSubscription = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public interface Callbacks {

        void onSelected(UCSearchGeneralPractitionerPractices.GeneralPractitioner item);
    }
}
