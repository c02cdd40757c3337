package com.garrevio.whitelabel.fragments.introductioncarousel;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.InfiniteViewPager;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.CarouselDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link CarouselDialog#getInstance} factory method to
 * create an instance of this fragment.
 */
public class CarouselDialog extends DialogFragment {
    /**
     * These fields are package-private because CarouselDialog_MembersInjector assigns them
     * directly from the same package. Making them private would break that assignment.
     */
    @Inject BusinessProfile businessProfile;
    @Inject StyleConstants styleConstants;
    @Inject UCGetHelpSlides ucGetHelpSlides;
    @Inject Constants constants;

    /**
     * This is set only by getInstance and may be null. cancelDialog checks for null before
     * notifying. A dialog the system rebuilds has none, so onCreate closes it.
     */
    private CarouselDialogCallbacks mCallbacks;

    /**
     * The binding is valid from onCreateDialog until onDestroyView, which clears it. Delayed work
     * must check it for null.
     */
    private CarouselDialogBinding binding;

    /**
     * Graphical element are loaded from style constants. It's possible to change
     * colors according to your app style directly from StyleConstants.
     */
    public CarouselDialog() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment CarouselDialog.
     */
    public static CarouselDialog getInstance (CarouselDialogCallbacks callbacks) {
        CarouselDialog fragment = new CarouselDialog();
        fragment.mCallbacks = callbacks;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: nothing can give the callbacks back, so it closes unshown.
        if (mCallbacks == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        binding = CarouselDialogBinding.inflate(getActivity().getLayoutInflater());

        DI.getAppComponent().inject(this);

        final int COLOR_BASE_LIGHTER = styleConstants.COLOR_BASE_LIGHTER.get();
        binding.pbIndeterminate.getIndeterminateDrawable().setColorFilter(COLOR_BASE_LIGHTER, PorterDuff.Mode.SRC_IN);
        final int colorPrimary = styleConstants.COLOR_BASE_LIGHTER.get();
        final int colorRedLight = styleConstants.COLOR_BASE_DARK.get();
        final int colorWhite = styleConstants.COLOR_FOREGROUND.get();
        binding.tvCarouselDialogIntroduction.setText(getString(R.string.carousel_dialog_introduction));
        binding.tvCarouselDialogIntroduction.setTextColor(colorWhite);
        binding.tvCarouselDialogClose.setText(getString(R.string.carousel_dialog_close));
        binding.tvCarouselDialogClose.setBackgroundColor(colorPrimary);
        binding.tvCarouselDialogIntroduction.setBackgroundColor(colorRedLight);
        binding.tvCarouselDialogClose.setTextColor(colorWhite);
        binding.sliderIndicator.setDefaultIndicatorColor(colorPrimary, colorWhite);
        binding.sliderIndicator.setBackgroundColor(colorRedLight);

        binding.tvCarouselDialogClose.setOnClickListener(view ->
            cancelDialog()
        );

        builder.setView(binding.getRoot());
        return builder.create();
    }

    /**
     * Cancels dialog and notifies the callbacks.
     */

    public void cancelDialog () {
        dismiss();
        if (mCallbacks != null) mCallbacks.onCarouselDialogClosed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume () {
        // The dialog is sized to 90% of the display in each direction, truncated by the int cast.
        // For example, 1080 x 1920 gives 972 x 1728. The layout is applied before super.onResume.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = (int) (size.x * 0.9);
        int height = (int) (size.y * 0.9);
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
        super.onResume();

        // Check if data already exists before loading them second time.
        InfiniteViewPager viewPager = (InfiniteViewPager) binding.imagesSlider.findViewById(R.id.daimajia_slider_viewpager);
        // Slides are already in the pager when this dialog resumes again. Returning here avoids a
        // second request and keeps the current slide.
        if (viewPager != null && viewPager.getChildCount() > 0) return;

        binding.llProgressBarContainer.setVisibility(View.VISIBLE);

        // The progress container is hidden on both the success and the error path, so it never
        // stays visible after the request ends.
        ucGetHelpSlides.requestAsync(UCGetHelpSlides.createRequest())
                .subscribe(helpSlidesResponse -> {
                    if (binding == null) return;
                    binding.llProgressBarContainer.setVisibility(View.GONE);
                    loadImages(ucGetHelpSlides.convertItems(helpSlidesResponse));
                }, true, () -> {
                    if (binding != null) binding.llProgressBarContainer.setVisibility(View.GONE);
                });
    }

    /**
     * Dynamically load and slide through carousel images.
     */

    public void loadImages (CarouselSlide[] slides) {
        // A null or empty array leaves the slider untouched. The progress bar has already been
        // hidden by the caller.
        if (slides != null && slides.length > 0) {

            binding.imagesSlider.setPresetTransformer(SliderLayout.Transformer.Default);
            binding.imagesSlider.setCustomIndicator(binding.sliderIndicator);
            // With a single slide the indicator is INVISIBLE rather than GONE, so it still takes
            // up its layout space.
            binding.sliderIndicator.setVisibility(slides.length > 1 ? View.VISIBLE : View.INVISIBLE);
            // Each slide stays 4500 ms once auto-cycling starts.
            binding.imagesSlider.setDuration(4500);
            // Cycling is stopped before the old sliders are removed, so it never runs over a
            // changing set of slides.
            binding.imagesSlider.stopAutoCycle();
            binding.imagesSlider.removeAllSliders();

            for (CarouselSlide slide : slides) {
                SliderImageView sliderView = new SliderImageView(getContext());

                sliderView
                        .image(slide.getFullImagePath())
                        .setScaleType(BaseSliderView.ScaleType.CenterInside);

                binding.imagesSlider.addSlider(sliderView);
            }

            binding.sliderIndicator.redraw();

            // Playback starts from the first slide. Auto-cycling begins 8000 ms later on a Handler
            // bound to the calling thread's looper.
            binding.imagesSlider.setCurrentPosition(0, true);
            // The view may already be destroyed when the delayed start runs.
            new Handler().postDelayed(() -> {
                if (binding != null) binding.imagesSlider.startAutoCycle();
            }, 8000);
        }
    }

    /**
     * Allows calling parent component to receive information about
     * state of the carousel dialog.
     */

    public interface CarouselDialogCallbacks {
        void onCarouselDialogClosed ();
    }
}
