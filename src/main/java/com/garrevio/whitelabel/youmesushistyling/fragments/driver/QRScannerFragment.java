/*
 * Runs the camera with a preview and a frame analyser on one background thread. Each frame's
 * luminance plane goes through decodeQrCode and parseBusinessOrderId, and the first order id found
 * is posted to the main thread for checkOrder and then assignOrder. The volatile handlingCode
 * flag, shared by both threads, blocks further frames while an id is in progress. A no, a failed
 * request or the retry dialog's button clears it again. A null binding tells late callbacks that
 * the view has gone.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.FragmentScannerBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Claims an order by scanning the QR code on its receipt. The camera frames are decoded until a
 * code carrying a business order id is found; the server is asked whether the order can be
 * assigned, and after the driver confirms it is assigned and the orders refresh.
 */
public class QRScannerFragment extends YMSFragmentBase {

    /**
     * Captures the last run of digits, with any non-digits after it up to the end: "order:1234"
     * gives 1234, "A12B34x" gives 34, and "abc" gives no match.
     */
    private static final Pattern ORDER_ID = Pattern.compile("(\\d+)\\D*$");
    /**
     * Both requests show progress under this one tag, so a single remove clears whichever is
     * showing.
     */
    private static final String PROGRESS_TAG = "assignDriverOrder";

    @Inject UCAssignDriverOrder ucAssignDriverOrder;
    @Inject ProgressStack progressStack;

    private FragmentScannerBinding binding;
    private ExecutorService analysisExecutor;
    private ProcessCameraProvider cameraProvider;
    /**
     * Set while a scanned code is being handled, so further frames are ignored.
     */
    private volatile boolean handlingCode;

    /**
     * registerForActivityResult has to run before the fragment is created, hence the field
     * initialiser; a refusal leaves the screen.
     */
    private final ActivityResultLauncher<String> cameraPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    startCamera();
                } else {
                    onBackPressed();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A single thread, so frames are analysed one at a time. It is made for each view and shut
        // down in onDestroyView.
        analysisExecutor = Executors.newSingleThreadExecutor();
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onDestroyView() {
        if (cameraProvider != null) {
            // Unbinding first stops new frames before the executor shuts down and the binding is
            // cleared, which the camera listener and checkOrder test for.
            cameraProvider.unbindAll();
            cameraProvider = null;
        }
        analysisExecutor.shutdown();
        progressStack.remove(PROGRESS_TAG);
        binding = null;
        super.onDestroyView();
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
        future.addListener(() -> {
            // The provider future may complete after the view was destroyed.
            if (binding == null) return;
            try {
                cameraProvider = future.get();
            } catch (Exception e) {
                Timber.e(e, "Camera unavailable");
                return;
            }
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

            // KEEP_ONLY_LATEST drops frames that arrive while one is being analysed and keeps only
            // the newest, so decoding never backs up.
            ImageAnalysis analysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            analysis.setAnalyzer(analysisExecutor, this::analyze);

            // Clears anything bound by an earlier call, so only this preview and analysis stay
            // bound.
            cameraProvider.unbindAll();
            try {
                cameraProvider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
            } catch (IllegalArgumentException e) {
                Timber.e(e, "No back camera");          // a device without one: no preview and no frames
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    private void analyze(ImageProxy image) {
        try {
            // Returning early still reaches the finally. The frame must be closed or CameraX
            // delivers no more.
            if (handlingCode) return;
            // With the default YUV_420_888 format, plane 0 holds the luminance that QR decoding
            // needs.
            ImageProxy.PlaneProxy luminancePlane = image.getPlanes()[0];
            ByteBuffer buffer = luminancePlane.getBuffer();
            // The copy may be shorter than rowStride × height, because the last row can lack its
            // padding; decodeQrCode rounds its row count up for that.
            byte[] luminance = new byte[buffer.remaining()];
            buffer.get(luminance);
            Integer businessOrderId = parseBusinessOrderId(
                    decodeQrCode(luminance, luminancePlane.getRowStride(), image.getWidth(), image.getHeight()));
            if (businessOrderId != null) {
                // Set on the analysis thread before posting, so the next frames are skipped even
                // before checkOrder runs.
                handlingCode = true;
                ContextCompat.getMainExecutor(requireContext()).execute(() -> checkOrder(businessOrderId));
            }
        } finally {
            image.close();
        }
    }

    /**
     * The text of the QR code in a greyscale frame, or null when the frame holds none.
     */
    static String decodeQrCode(byte[] luminance, int rowStride, int width, int height) {
        // The row count is the copy length divided by rowStride, rounded up. With stride 656,
        // width 640, height 480 and an unpadded last row, the copy is 656 × 479 + 640 = 314,864
        // bytes, and (314,864 + 655) / 656 = 480 rows.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, rowStride,
                (luminance.length + rowStride - 1) / rowStride, 0, 0, width, height, false);
        try {
            // No code found, a bad checksum and a malformed code all surface as ReaderException
            // and yield null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * The last number in the code's text, e.g. 1234 for "order:1234".
     */
    static Integer parseBusinessOrderId(String text) {
        if (text == null) return null;
        Matcher matcher = ORDER_ID.matcher(text.trim());
        if (!matcher.find()) return null;
        try {
            // A digit run beyond int range, such as 99999999999, fails parseInt and yields null.
            return Integer.parseInt(matcher.group(1));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void checkOrder(int businessOrderId) {
        // The posted task may run after the view was destroyed; then the id is dropped and
        // handlingCode stays set.
        if (binding == null) return;
        progressStack.add("Checking order", PROGRESS_TAG);
        // The flag is true here and false in assignOrder. This response is read through
        // getCanAssign, that one through getAssigned.
        ucAssignDriverOrder.requestAsync(new UCAssignDriverOrder.Request(businessOrderId, true, ""))
                .subscribe(response -> {
                    progressStack.remove(PROGRESS_TAG);
                    if (response.getCanAssign()) {
                        // Titled with the order id, e.g. "#1234"; the server's message is used
                        // when it has one.
                        showInfoDialogWithTwoButtons("#" + businessOrderId,
                                messageOr(response.getMessage(), "Assign this order to you?"),
                                getString(R.string.yes), getString(R.string.no), new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        super.onPositive(dialog);
                                        assignOrder(businessOrderId);
                                    }

                                    @Override
                                    public void onNegative(MaterialDialog dialog) {
                                        super.onNegative(dialog);
                                        // Declining reopens scanning, so the same receipt may be
                                        // picked up again at once.
                                        handlingCode = false;
                                    }
                                });
                    } else {
                        showRetryDialog(messageOr(response.getMessage(), "This order cannot be assigned to you."));
                    }
                }, true, this::onRequestFailed);
    }

    private void assignOrder(int businessOrderId) {
        progressStack.add("Assigning order", PROGRESS_TAG);
        ucAssignDriverOrder.requestAsync(new UCAssignDriverOrder.Request(businessOrderId, false, ""))
                .subscribe(response -> {
                    progressStack.remove(PROGRESS_TAG);
                    if (response.getAssigned()) {
                        // The use case only replaces cached orders, so the new one arrives with a refresh.
                        ucAssignDriverOrder.getDriverOrdersCache().requestOrdersRefresh();
                        // handlingCode stays set, as the screen is being left.
                        onBackPressed();
                    } else {
                        showRetryDialog(messageOr(response.getMessage(), "This order cannot be assigned to you."));
                    }
                }, true, this::onRequestFailed);
    }

    private void onRequestFailed() {
        progressStack.remove(PROGRESS_TAG);
        // Clearing the flag lets the next frame be tried straight away, with no dialog in between.
        handlingCode = false;
    }

    private void showRetryDialog(String message) {
        // The dialog's button callback clears handlingCode, which resumes scanning.
        showInfoDialog("QR", message, (dialog, which) -> handlingCode = false);
    }

    private static String messageOr(String message, String fallback) {
        // A null or empty message gives the fallback.
        return message != null && !message.isEmpty() ? message : fallback;
    }
}
