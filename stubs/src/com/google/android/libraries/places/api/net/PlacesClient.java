// Stand-in for com.google.android.libraries.places:places (no version with this API is served
// here). Predictions come from the small list of places below: a place matches when every word
// of the query is in its full text (any case), within the request's country; five at most.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;

    /** primary text, secondary text, ISO country code */
    private static final String[][] PLACES = {
            {"221B Baker Street", "London NW1 6XE, UK", "GB"},
            {"10 Downing Street", "London SW1A 2AA, UK", "GB"},
            {"30 St Mary Axe", "London EC3A 8BF, UK", "GB"},
            {"1 Deansgate", "Manchester M3 1AZ, UK", "GB"},
            {"5 Oldham Street", "Manchester M1 1AE, UK", "GB"},
            {"1 Park Row", "Leeds LS1 1UR, UK", "GB"},
            {"2 Wellington Street", "Leeds LS1 4AP, UK", "GB"},
            {"8 Cardigan Road", "Leeds LS6 1AA, UK", "GB"},
            {"Coney Street", "York YO1 7HH, UK", "GB"},
            {"Fulford Road", "York YO10 4DD, UK", "GB"},
            {"Broad Street", "Birmingham B1 2HF, UK", "GB"},
            {"Princes Street", "Edinburgh EH2 2ER, UK", "GB"},
            {"Queen Street", "Cardiff CF10 2BU, UK", "GB"},
            {"Donegall Place", "Belfast BT1 5AD, UK", "GB"},
            {"Grafton Street", "Dublin 2, D02 VF65, Ireland", "IE"},
            {"Patrick Street", "Cork T12 FP70, Ireland", "IE"},
    };

    /**
     * The task is already complete when returned and is built from the fixed list, whereas the
     * SDK's task completes later with the Places service's answer. A query that is empty or made
     * only of spaces and commas gives an empty list.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.query == null ? "" : request.query.toLowerCase(Locale.ROOT);
        String[] words = query.replaceAll("^[\\s,]+", "").split("[\\s,]+");
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (words[0].isEmpty()) return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
        for (String[] place : PLACES) {
            if (request.country != null && !request.country.isEmpty() && !request.country.equalsIgnoreCase(place[2])) continue;
            String fullText = (place[0] + ", " + place[1]).toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : words) matches &= fullText.contains(word);
            if (matches) predictions.add(new AutocompletePrediction(place[0], place[1], words));
            if (predictions.size() == MAX_PREDICTIONS) break;
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }
}
