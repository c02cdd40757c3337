/*
 * Keeps an ordered list of progress messages keyed by tag and publishes the message that should be
 * shown, which is the last entry in the list. add inserts or updates an entry by tag. remove drops
 * a tag and republishes the new last message, or null. All list access holds the list's own lock.
 */
package com.garrevio.whitelabel.contextstack;

import android.app.Application;

import androidx.annotation.StringRes;

import java.util.ArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class ProgressStack {

    private final ArrayList<ProgressDescriptor> list = new ArrayList<>(4);
    /**
     * A PublishSubject replays nothing, so late subscribers should read getLatestProgress. The
     * serialized wrapper keeps onNext calls ordered across threads.
     */
    private final Subject<String, String> progressSubject = new SerializedSubject<>(PublishSubject.<String>create());
    private final Application app;

    public ProgressStack(Application app) {
        this.app = app;
    }

    /**
     * The tag must be non-null. An unchanged message publishes nothing, and a changed one is
     * published only if its entry is last. For example, with [A:Loading, B:Saving], add("Syncing",
     * A) updates A silently and Saving stays current.
     */
    public void add(String message, String tag) {
        synchronized (list) {
            boolean notFound = true;
            boolean messageUpdated = false;
            for (ProgressDescriptor progressDescriptor : list) {
                if (tag.equals(progressDescriptor.tag)) {
                    notFound = false;
                    if (!message.equals(progressDescriptor.message)) {
                        progressDescriptor.message = message;
                        messageUpdated = true;
                    }
                    break;
                }
            }
            if (notFound) {
                list.add(new ProgressDescriptor(message, tag));
                progressSubject.onNext(message);
            } else if (messageUpdated) {
                if (list.get(list.size() - 1).tag.equals(tag)) {
                    progressSubject.onNext(message);
                }
            }
        }
    }

    public void add(@StringRes int messageId, String tag) {
        add(app.getString(messageId), tag);
    }

    public void remove(String tag) {
        synchronized (list) {
            // The size is taken before removal, so a value above 1 means at least one entry
            // remains to publish. Removing the only entry publishes null, and an unknown tag
            // publishes nothing.
            final int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                if (list.get(i).tag.equals(tag)) {
                    list.remove(i);
                    if (listSize > 1) {
                        progressSubject.onNext(list.get(list.size() - 1).message);
                    } else {
                        progressSubject.onNext(null);
                    }
                    break;
                }
            }
        }
    }

    public String getLatestProgress() {
        synchronized (list) {
            return list.size() > 0 ? list.get(list.size() - 1).message : null;
        }
    }

    public Observable<String> asObservable() {
        return progressSubject;
    }

    private static class ProgressDescriptor {

        String message;
        String tag;

        ProgressDescriptor(String message, String tag) {
            this.message = message;
            this.tag = tag;
        }
    }
}
