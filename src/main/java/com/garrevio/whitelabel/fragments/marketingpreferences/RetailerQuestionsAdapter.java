/*
 * Flattens a list of retailers into RecyclerView rows and records the answers to their boolean
 * questions. update rebuilds both the row list and the answer map from scratch. Each retailer adds
 * a header row, a divider row comes before every retailer after the first, and each BOOLEAN
 * question that passes the optional id filter adds a row and seeds its answer. getItemViewType
 * maps each row class to an int type and onCreateViewHolder builds the matching holder. The
 * boolean holder's callback writes each toggle back into the answer map, which
 * getQuestionRetailerAnswers hands out.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.marketingpreferences.displayables.DividerGreyLineRVDisplayableItem;
import com.garrevio.whitelabel.fragments.marketingpreferences.displayables.RetailerQuestionBooleanTypeRVDisplayableItem;
import com.garrevio.whitelabel.fragments.marketingpreferences.displayables.RetailerQuestionHeaderRVDisplayableItem;
import com.garrevio.whitelabel.fragments.marketingpreferences.viewholders.DividerGreyLineVH;
import com.garrevio.whitelabel.fragments.marketingpreferences.viewholders.RetailerQuestionBooleanTypeVH;
import com.garrevio.whitelabel.fragments.marketingpreferences.viewholders.RetailerQuestionsHeaderVH;
import com.garrevio.whitelabel.fragments.recyclerviewutils.EmptyVH;
import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.retailermembership.Retailer;
import com.garrevio.whitelabel.models.retailermembership.RetailerQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class RetailerQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * EMPTY is the fallback for any row class that getItemViewType does not recognise.
     */
    private static final int VH_TYPE_EMPTY = 0;
    private static final int VH_TYPE_DIVIDER_GREY_LINE = 1;
    private static final int VH_TYPE_RETAILER_QUESTIONS_HEADER = 2;
    private static final int VH_TYPE_RETAILER_QUESTION_BOOLEAN_TYPE = 3;

    /**
     * Filled by the inject call in the constructor and passed to every boolean-question holder.
     */
    @Inject StyleConstants styleConstants;

    private List<RVDisplayableItem> mItems = new ArrayList<>();
    /**
     * Keyed by a question's retailer id. Each value maps a question id to its current checked
     * Boolean. Questions dropped by the filter get no entry, and neither do retailers with no
     * question left.
     */
    private Map<Integer, Map<String, Object>> mQuestionRetailerAnswers = new HashMap<>();

    public RetailerQuestionsAdapter() {
        DI.getAppComponent().inject(this);
    }

    /**
     * Returns the adapter's own map, not a copy, so toggles made after this call still show in it.
     */
    public Map<Integer, Map<String, Object>> getQuestionRetailerAnswers() {
        return mQuestionRetailerAnswers;
    }

    /**
     * Wraps a single retailer in a list. A null retailer gives an empty list, which clears the
     * adapter.
     */
    public void update(Retailer retailer, Set<String> questionIds) {
        List<Retailer> retailers = new ArrayList<>();
        if (retailer != null) {
            retailers.add(retailer);
        }
        update(retailers, questionIds);
    }

    public void update(List<Retailer> retailers, Set<String> questionIds) {
        // Both collections are cleared first so no rows or answers from an earlier update survive.
        mItems.clear();
        mQuestionRetailerAnswers.clear();
        // A null or empty list still notifies the view, so the old rows disappear.
        if (retailers == null || retailers.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        for (Retailer retailer : retailers) {
            // A divider is added before every header except the first. For example, retailer A
            // with two qualifying questions followed by retailer B with one gives header A, q1,
            // q2, divider, header B, q3, which is six rows.
            if (!mItems.isEmpty()) {
                mItems.add(new DividerGreyLineRVDisplayableItem());
            }
            mItems.add(new RetailerQuestionHeaderRVDisplayableItem(retailer.getName()));

            List<RetailerQuestion> retailerQuestions = retailer.getRetailerQuestions();
            if (retailerQuestions != null && !retailerQuestions.isEmpty()) {
                // One map per retailer, shared by all of its qualifying questions.
                Map<String, Object> map = new HashMap<>();
                for (RetailerQuestion question : retailerQuestions) {
                    // A null filter accepts every id. Questions of any type other than BOOLEAN are
                    // always skipped, whatever the filter says.
                    if ((questionIds == null || questionIds.contains(question.getId())) &&
                            question.getType() == RetailerQuestion.Type.BOOLEAN) {
                        mItems.add(new RetailerQuestionBooleanTypeRVDisplayableItem(question));
                        map.put(question.getId(), question.isChecked());
                        // Stored inside the loop so a retailer gets an entry only once at least
                        // one question qualifies. Putting the same map again is harmless.
                        mQuestionRetailerAnswers.put(question.getRetailerId(), map);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch(viewType) {
            case VH_TYPE_DIVIDER_GREY_LINE:
                return new DividerGreyLineVH(inflater.inflate(R.layout.divider_grey_line_vh, parent,false));
            case VH_TYPE_RETAILER_QUESTIONS_HEADER:
                return new RetailerQuestionsHeaderVH(inflater.inflate(R.layout.retailer_questions_header_vh, parent,false));
            case VH_TYPE_RETAILER_QUESTION_BOOLEAN_TYPE:
                return new RetailerQuestionBooleanTypeVH(inflater.inflate(R.layout.retailer_question_boolean_type_vh, parent,false),
                        styleConstants, (question, checked) -> {
                    // A toggle is recorded only where update created a map for that retailer id;
                    // otherwise it is ignored.
                    Map<String, Object> map = mQuestionRetailerAnswers.get(question.getRetailerId());
                    if (map != null) {
                        map.put(question.getId(), checked);
                    }
                });
            default:
                return new EmptyVH(inflater.inflate(R.layout.empty_vh, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RVDisplayableItem item = mItems.get(position);
        // Divider and empty rows have nothing to bind, so they fall through without a case.
        switch(getItemViewType(position)) {
            case VH_TYPE_RETAILER_QUESTIONS_HEADER:
                ((RetailerQuestionsHeaderVH) holder).bind(((RetailerQuestionHeaderRVDisplayableItem) item).getRetailerQuestionHeader());
                break;
            case VH_TYPE_RETAILER_QUESTION_BOOLEAN_TYPE:
                ((RetailerQuestionBooleanTypeVH) holder).bind(((RetailerQuestionBooleanTypeRVDisplayableItem) item).getRetailerQuestion());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        RVDisplayableItem item = mItems.get(position);
        // Each row class maps to exactly one type. Any other class returns EMPTY, which
        // onCreateViewHolder turns into an EmptyVH.
        if (item instanceof DividerGreyLineRVDisplayableItem) {
            return VH_TYPE_DIVIDER_GREY_LINE;
        }
        if (item instanceof RetailerQuestionHeaderRVDisplayableItem) {
            return VH_TYPE_RETAILER_QUESTIONS_HEADER;
        }
        if (item instanceof RetailerQuestionBooleanTypeRVDisplayableItem) {
            return VH_TYPE_RETAILER_QUESTION_BOOLEAN_TYPE;
        }
        return VH_TYPE_EMPTY;
    }
}
