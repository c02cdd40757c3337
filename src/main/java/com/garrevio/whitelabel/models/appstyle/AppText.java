package com.garrevio.whitelabel.models.appstyle;

import android.text.Html;
import android.text.Spanned;

import com.garrevio.whitelabel.util.html.HtmlTagHandler;

/**
 * One text of the app style (about copy and the like): its id, title and HTML content, parsed
 * once for display.
 */
public final class AppText {
    public final int textId;
    public final String title;
    public final String rawHtml;
    public final Spanned parsedContent;

    public AppText(int textId, String title, String rawHtml) {
        this.textId = textId;
        this.title = title;
        this.rawHtml = rawHtml;
        this.parsedContent = Html.fromHtml(rawHtml != null ? rawHtml : "", null, HtmlTagHandler.instance);
    }
}
