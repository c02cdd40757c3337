/*
 * Shows one bullet-point row. The text is set as a Spannable in which each "**"-delimited run is
 * bold and the markers themselves are removed.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.viewholders;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.ItemDetailBulletPointVhBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BulletPointVH extends RecyclerView.ViewHolder {
    public static final int layout = R.layout.item_detail_bullet_point_vh;

    TextView tvBulletPoint;

    public BulletPointVH(@NonNull View itemView) {
        super(itemView);
        ItemDetailBulletPointVhBinding binding = ItemDetailBulletPointVhBinding.bind(itemView);
        tvBulletPoint = binding.tvBulletPoint;
    }

    public void bind(String bulletPoint) {
        tvBulletPoint.setText(getBolded(bulletPoint));
    }

    // Strips "**" markers and makes the text between each pair bold.
    private Spannable getBolded(String text) {
        // The group is non-greedy, so "**a** and **b**" gives two separate matches rather than one
        // run from the first marker to the last.
        Pattern MY_PATTERN = Pattern.compile("\\*\\*(.*?)\\*\\*");
        // The matcher keeps the original string, so its positions still include the markers that
        // the next line strips.
        Matcher mat = MY_PATTERN.matcher(text);

        text = text.replace("**","");
        Spannable spannable = new SpannableString(text);
        int offset = 0;
        while (mat.find()) {

            // Each earlier match removed four marker characters before this one, so positions
            // shift left by four per match. Example: in "x **b** y **c**", the second match starts
            // at 10 and becomes 6 in "x b y c".
            int start = mat.start() - offset;
            // Subtracting four more drops this match's own two markers. For "a **b** c" the match
            // spans 2 to 7, which gives the span 2 to 3, covering "b" in "a b c".
            int end = mat.end() - offset - 4;
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            offset += 4;
        }

        return spannable;
    }
}
