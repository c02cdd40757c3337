/*
 * Shows a campaign popup with text, an optional image and up to two buttons, and passes the user's
 * choice to the Callbacks given at creation. onCreateDialog injects dependencies and builds the
 * view with default settings. It then adjusts the view from the link's content, image and action,
 * and records the display through UCRecordPopupDisplay. A cancel click and an action click both
 * call the callbacks before dismissing, and the action click also logs an analytics event.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.databinding.DeepLinkDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;

import javax.inject.Inject;

/**
 * Popup for a deep link campaign. mDeepLink and mCallbacks are set only through getInstance and
 * are not stored in fragment arguments; a dialog the system rebuilds has neither, so onCreate
 * closes it.
 */
public class DeepLinkDialog extends DialogFragment {
	/**
	 * Both methods receive the link's campaign id; onCancel also passes the link's
	 * isCampaignDismissible value.
	 */
	public interface Callbacks {
		void onAction(int campaignId);
		void onCancel(int campaignId, boolean isCampaignDismissible);
	}

	@Inject
	ImageLoader imageLoader;
	@Inject
	StyleConstants styleConstants;
	@Inject BusinessProfile businessProfile;
	@Inject
	Constants constants;
	@Inject
	Analytics analytics;
	/**
	 * Null in a dialog rebuilt by the system, and after a dismissal while hosted by an
	 * ActivityBase.
	 */
	private DeepLink mDeepLink;
	private Callbacks mCallbacks;
	@Inject
	UCRecordPopupDisplay ucRecordPopupDisplay;

	private DeepLinkDialogBinding binding;

	public interface DialogRequestedListener {
		void onDeepLinkDialogRequested(DeepLink deepLink);
	}

	public static DeepLinkDialog getInstance(final DeepLink deepLink, final Callbacks callbacks) {
		final DeepLinkDialog deepLinkDialog = new DeepLinkDialog();
		deepLinkDialog.mDeepLink = deepLink;
		deepLinkDialog.mCallbacks = callbacks;
		return deepLinkDialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Rebuilt by the system: nothing can give the campaign and callbacks back, so it closes unshown.
		if (mDeepLink == null) {
			setShowsDialog(false);
			dismiss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Injection happens here, not in onCreate, so the injected fields are still null until the
		// dialog is built.
		DI.getAppComponent().inject(this);

		final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
		binding = DeepLinkDialogBinding.inflate(getLayoutInflater());

		// Defaults are no image, a hidden action button and a close label on cancel. They stay as
		// they are when there is no link or its action is NONE.
		binding.ivImage.setVisibility(View.GONE);
		binding.btnAction.setVisibility(View.GONE);
		binding.btnAction.setText(R.string.deep_link_button_action_view);
		binding.btnCancel.setText(R.string.deep_link_button_close);

		if (mDeepLink != null) {
			binding.tvContent.setText(mDeepLink.getContent());

			final String image = mDeepLink.getImage();
			final String imagePath = ItemCache.getAssetPath(constants.getAssetDomain(), mDeepLink.getImagePaths(), constants.SCALE_FACTOR);
			// The image is shown only when there is a non-empty name and a path for the scale
			// factor. Its address is the asset domain, then the scaled path, then the image name.
			if (image != null && !image.isEmpty() && imagePath != null) {
				// No separator is added between the path and the name; they are joined exactly as
				// returned.
				final String filename = imagePath + image;

				binding.ivImage.setVisibility(View.VISIBLE);
				ImageLoaderHelper.loadImageResized(
						imageLoader,
						binding.ivImage,
						filename,
						R.drawable.background_white_borderless,
						R.drawable.background_white_borderless,
						false
				);
			}

			final DeepLink.Action action = mDeepLink.getAction();
			// ADD and VIEW both show the action button and relabel cancel, and differ only in the
			// action label. NONE keeps the defaults, so only the close button is visible.
			if (action == DeepLink.Action.ADD) {
				binding.btnAction.setVisibility(View.VISIBLE);
				binding.btnAction.setText(R.string.deep_link_button_action_add);
				binding.btnCancel.setText(R.string.deep_link_button_cancel);
			}
			else if (action == DeepLink.Action.VIEW) {
				binding.btnAction.setVisibility(View.VISIBLE);
				binding.btnAction.setText(R.string.deep_link_button_action_view);
				binding.btnCancel.setText(R.string.deep_link_button_cancel);
			}

			// The handlers passed to subscribe do nothing, so the result and any failure are
			// ignored. A display is recorded on each onCreateDialog call that has a link.
			ucRecordPopupDisplay.requestAsync(UCRecordPopupDisplay.createRequest(mDeepLink.getCampaignId()))
					.subscribe(x -> {}, false, () -> {});
		}

		binding.btnAction.setTextColor(ContextCompat.getColor(getContext(), R.color.green));

		binding.btnCancel.setOnClickListener(v -> onCancel());
		binding.btnAction.setOnClickListener(v -> onAction());
		builder.setView(binding.getRoot());

		return builder.create();
	}

	/**
	 * The callback runs before dismiss because onDismiss may clear mDeepLink and mCallbacks.
	 */
	public void onCancel() {
		if (mCallbacks != null) {
			mCallbacks.onCancel(mDeepLink.getCampaignId(), mDeepLink.isCampaignDismissible());
		}
		dismiss();
	}

	public void onAction() {
		if (mCallbacks != null) {
			mCallbacks.onAction(mDeepLink.getCampaignId());
		}
		// Logs the enum name, such as "ADD" or "VIEW", whether or not callbacks are set. It runs
		// before dismiss for the same reason as in onCancel.
		analytics.logDeepLinkFollowingEvent(mDeepLink.getCampaignId(), mDeepLink.getAction().name());
		dismiss();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// The link and callbacks are released only when the host is an ActivityBase; with any
		// other host they are kept.
		if (getActivity() instanceof ActivityBase
			&& getActivity() != null) {
			this.releaseReferences();
		}

		super.onDismiss(dialog);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The binding holds the dialog's views, so it is dropped together with them.
		this.binding = null;
	}

	private void releaseReferences() {
		this.mCallbacks = null;
		this.mDeepLink = null;
	}
}
