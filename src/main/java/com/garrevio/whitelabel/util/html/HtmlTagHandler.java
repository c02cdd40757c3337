package com.garrevio.whitelabel.util.html;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Lays out the rich-text editor tags that Html.fromHtml drops: a list, a table row or a rule
 * starts on a new line, and table cells are set apart by a space. Html itself shows the list
 * items (with bullets).
 */
public final class HtmlTagHandler implements Html.TagHandler {

    public static final HtmlTagHandler instance = new HtmlTagHandler();

    private HtmlTagHandler() {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase()) {
            case "ol":
            case "table":
            case "tr":
            case "hr":
                startNewLine(output);
                break;
            case "td":
            case "th":
                if (!opening) {
                    output.append(' ');
                }
                break;
            default:
                break;
        }
    }

    private static void startNewLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
