/*
 * Sets up and handles the toolbar of a fragment shown as a dialog, pulling its style and image
 * dependencies from the app component when constructed. The owning fragment calls onCreate to
 * enable its options menu, initLayout to bind the toolbar views, colour, title or logo and back
 * arrow, and passes menu selections to onOptionsItemSelected. onBackPressed reads the activity
 * stored by initLayout, so initLayout must run first.
 */
package com.garrevio.whitelabel.fragments;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import javax.inject.Inject;

public class ToolbarForDialogHelper {

    private ActivityBase activityBase;
    private FragmentBase fragmentBase;

    @Inject
    Constants constants;

    @Inject
    AppStyleProvider appStyleProvider;

    @Inject
    ImageLoader imageLoader;

    @Inject
    StyleConstants styleConstants;

    private View toolbarView;
    private View toolbarTitleView;
    private View toolbarLogoView;
    private View backArrow;

    public ToolbarForDialogHelper (FragmentBase fragmentBase) {
        DI.getAppComponent().inject(this);
        this.fragmentBase = fragmentBase;
    }

    public void onCreate (){
        fragmentBase.setHasOptionsMenu(true);
    }

    public boolean onOptionsItemSelected (MenuItem item) {
        // Only the home item acts, by calling the fragment's back handling; true is returned for
        // every item, so all selections count as handled.
        if (item.getItemId() == android.R.id.home) {
            fragmentBase.onBackPressed();
        }
        return true;
    }

    public void initLayout (final ActivityBase activity, Toolbar view, String title, boolean useActionBar, boolean showBackArrow) {
        toolbarView = view;
        toolbarLogoView  = view.findViewById(R.id.ivLogo);
        backArrow = view.findViewById(R.id.ivBack);
        toolbarTitleView = view.findViewById(R.id.toolbarTitle);

        activityBase = activity;

        // The foreground colour is used when the business id check passes, the base dark colour
        // otherwise.
        int toolbarBackground = constants.isSnappyShopperBusinessId() ? styleConstants.COLOR_FOREGROUND.get() : styleConstants.COLOR_BASE_DARK.get();

        toolbarView.setVisibility(View.VISIBLE);

        if(useActionBar) {
            activity.setSupportActionBar((view));

            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setTitle(null);
            }

            // The back arrow is only configured when the toolbar becomes the action bar; otherwise
            // its visibility stays as the layout set it.
            if (!showBackArrow) {
                backArrow.setVisibility(View.GONE);
            } else {
                backArrow.setVisibility(View.VISIBLE);
                if (constants.isSnappyShopperBusinessId()) {
                    ((AppCompatImageView) backArrow).setImageTintList(ColorStateList.valueOf(styleConstants.COLOR_TEXT_FIELD.get()));
                }
                backArrow.setOnClickListener(v -> onBackPressed());
            }

        }

        toolbarView.setBackgroundColor(toolbarBackground);

        // A non-empty title replaces the logo, which is made INVISIBLE and so keeps its space; a
        // null or empty title shows the logo instead.
        if (title != null && !title.isEmpty()) {
            toolbarTitleView.setVisibility(View.VISIBLE);
            toolbarLogoView.setVisibility(View.INVISIBLE);
            ((TextView) toolbarTitleView).setText(title);
        } else {
            toolbarTitleView.setVisibility(View.INVISIBLE);
            toolbarLogoView.setVisibility(View.VISIBLE);

            // Index 4 of the scaled image paths is read, so the list needs at least five entries
            // or get throws.
            String path = appStyleProvider.imageScaledPaths.get(4);
            ImageLoaderHelper.loadImageSimple(imageLoader, (ImageView) toolbarLogoView, path, null, null);
        }
    }

    public void onBackPressed() {
        // With an empty back stack nothing happens.
        if (activityBase.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activityBase.getSupportFragmentManager().popBackStack();
        }
    }
}
