/*
 * Lists dates in a RecyclerView as English day-and-month labels and highlights one selected row.
 * Tapping a row tells the Controller which date was picked. It then redraws the previously
 * selected row and the new one, so only the new one stays highlighted. The selection is a position
 * index kept by the adapter and read in onBindViewHolder. The list is held by reference, and
 * update redraws every row after the caller changes it.
 */
package com.garrevio.whitelabel.fragments.subscription;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.SubscriptionHolidayPickerItemVhBinding;
import com.garrevio.whitelabel.util.Util;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SubscriptionHolidayPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DateTime> mDateTimes;
    private Controller mController;
    /**
     * NO_POSITION means nothing is selected. The index is not reset when the list changes, so it
     * then marks whichever date sits at that position.
     */
    private int selectedPos = RecyclerView.NO_POSITION;
    /**
     * The pattern prints a short weekday, short month and day number, such as "Mon, Mar 3". The
     * fixed UK locale keeps the names in English whatever the device language.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("EEE, MMM d").withLocale(Locale.UK);

    @Inject
    StyleConstants styleConstants;

    public SubscriptionHolidayPickerAdapter(Controller controller, List<DateTime> dateTimes, StyleConstants styleConstants) {
        mController = controller;
        mDateTimes = dateTimes;
        this.styleConstants = styleConstants;
    }

    public void update() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        SubscriptionHolidayPickerItemVhBinding binding = SubscriptionHolidayPickerItemVhBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding, mController);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DateTime dateTime = mDateTimes.get(position);

        if (holder instanceof ViewHolder) {
            ViewHolder stateVH = (ViewHolder) holder;

            stateVH.bind(dateTime, selectedPos == position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return mDateTimes != null ? mDateTimes.size() : 0;
    }


    public interface Controller {
        void onDatePicked(DateTime dateTime);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvHolidayDateLabel;

        ViewHolder(SubscriptionHolidayPickerItemVhBinding binding, final Controller controller){
            super(binding.getRoot());

            tvHolidayDateLabel = binding.tvHolidayDateLabel;

            binding.getRoot().setOnClickListener(view -> {
                // The controller hears about the pick before the highlight moves. The old row is
                // redrawn first so it loses its highlight, then the new row is redrawn with it.
                final int clickedPos = getAdapterPosition();
                controller.onDatePicked(mDateTimes.get(clickedPos));

                if (selectedPos != RecyclerView.NO_POSITION) {
                    notifyItemChanged(selectedPos);
                }

                selectedPos = clickedPos;
                notifyItemChanged(selectedPos);
            });
        }

        public void bind(DateTime dateTime, boolean isSelected){
            tvHolidayDateLabel.setText(dateFormatter.print(dateTime));

            // A selected row gets the lighter base colour at 40% alpha and every other row is
            // transparent. The colour is worked out again on each bind.
            int highlighterColor = Util.adjustAlpha(styleConstants.COLOR_BASE_LIGHTER.get(), 0.4F);
            tvHolidayDateLabel.setBackgroundColor(isSelected ? highlighterColor : Color.TRANSPARENT);
        }

    }
}
