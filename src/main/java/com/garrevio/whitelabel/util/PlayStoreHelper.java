package com.garrevio.whitelabel.util;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.contextstack.ExecutableAction;

public final class PlayStoreHelper {

    private PlayStoreHelper() {
    }

    /**
     * Opens this app's page in the Play Store app, or in the browser when there is no store app.
     */
    public static void openPlayStore(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * The dialog that says this version is no longer served; its button opens the store. It is
     * tagged, so it is shown once however many answers ask for it.
     */
    public static DialogAction getDialogAction() {
        return new DialogAction() {
            @Override
            public String getTagName() {
                return "PlayStoreUpdate";
            }

            @Override
            public Dialog getDialog(ActivityBase activity, ExecutableAction executableAction) {
                return activity.showInfoDialog(activity.getString(R.string.update_new_version_title),
                        activity.getString(R.string.update_required_message), executableAction,
                        R.string.update_new_version_positive_text, PlayStoreHelper::openPlayStore);
            }
        };
    }
}
