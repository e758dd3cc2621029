/*
 * Ends the held HttpVideoRequestActivity whenever the dialog this listener is registered on is
 * cancelled.
 */
package app.ui;

import android.content.DialogInterface;

import com.quanora.videocast.HttpVideoRequestActivity;

public class FinishOnCancelListener implements DialogInterface.OnCancelListener {

    public final HttpVideoRequestActivity activity;
    public FinishOnCancelListener(HttpVideoRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
