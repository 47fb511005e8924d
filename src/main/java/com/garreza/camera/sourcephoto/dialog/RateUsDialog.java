/*
 * Builds the whole two-button alert in its constructor; the positive button starts an ACTION_VIEW
 * intent for the store URL string resource.
 */
package com.garreza.camera.sourcephoto.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.garreza.camera.sourcephoto.R;

/**
 * Asks the user to rate the app. Rate opens the store page; Not now just closes.
 */
public class RateUsDialog extends AlertDialog {

    public RateUsDialog(final Context context) {
        super(context);
        setTitle(R.string.rate_us_title);
        setMessage(context.getString(R.string.rate_us_message));
        setButton(BUTTON_POSITIVE, context.getString(R.string.rate_us_rate), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(context.getString(R.string.google_play_url))));
            }
        });
        // The cast picks the setButton overload that takes a listener; with a null listener the
        // button only dismisses the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.rate_us_later), (DialogInterface.OnClickListener) null);
    }

    public boolean isDialogShowing() {
        return isShowing();
    }
}
