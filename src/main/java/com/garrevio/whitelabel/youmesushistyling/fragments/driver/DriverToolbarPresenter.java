/*
 * Fills the driver toolbar inside a fragment's view: the driver's full name is set once in the
 * constructor, and the location-age label is refreshed through invalidateLocationLastUpdate. Each
 * toolbar view is looked up by id and may be missing from a given layout, so the methods check for
 * null before they use it.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

public class DriverToolbarPresenter
{
    ViewGroup vgDriverToolbar;
    ImageView ivDriverIcon;
    TextView tvDriverName;
    TextView tvLocationLastUpdate;
    ImageView ivDriverLocation;

    @Inject UserDetailsCache userDetailsCache;

    /**
     * Kept to resolve colors and the no-internet string on each refresh.
     */
    private final Context context;

    public DriverToolbarPresenter(Context context, View view)
    {
        DI.getAppComponent().inject(this);

        vgDriverToolbar = view.findViewById(R.id.vgDriverToolbar);
        ivDriverIcon = view.findViewById(R.id.ivDriverIcon);
        tvDriverName = view.findViewById(R.id.tvDriverName);
        tvLocationLastUpdate = view.findViewById(R.id.tvLocationLastUpdate);
        ivDriverLocation = view.findViewById(R.id.ivDriverLocation);

        this.context = context;

        if (tvDriverName != null)
            tvDriverName.setText(userDetailsCache.getFirstName() + " " + userDetailsCache.getLastName());
    }

    public void invalidateLocationLastUpdate(boolean hasInternet, int minutesSinceLastUpdate)
    {
        if (tvLocationLastUpdate != null)
        {
            // With internet, 5 minutes shows as plain "5" in gray_dark. Without internet the label
            // turns red and shows the driver_toolbar_no_internet string with "5" filled in.
            tvLocationLastUpdate.setTextColor(ContextCompat.getColor(context, hasInternet ? R.color.gray_dark : R.color.no_internet_red));

            tvLocationLastUpdate.setText(hasInternet ?
                String.valueOf(minutesSinceLastUpdate) :
                context.getString(R.string.driver_toolbar_no_internet, String.valueOf(minutesSinceLastUpdate)));
        }
    }
}
