/*
 * Shows two alert dialogs on a given activity: a titled message with a single OK button, and a
 * prompt whose positive button opens the system location-source settings screen. Each button
 * cancels its dialog, and that positive button also launches the settings screen.
 */
package tech.melsavio.ttqhthuthiem.Helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

public class DialogHelper {
    public static void showErrorDialog(Activity activity, String title, String mess) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(mess);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    public static void showGPSRequestDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A null title leaves the prompt without a title row, so only the fixed message and the
        // two buttons show.
        builder.setTitle(null);
        builder.setMessage("\u1ee8ng d\u1ee5ng c\u1ea7n b\u1eadt ch\u1ee9c n\u0103ng GPS c\u1ee7a thi\u1ebft b\u1ecb.");

        builder.setPositiveButton("B\u1eadt GPS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Started for result with request code 100, so the calling activity's
                // onActivityResult receives that code when the settings screen returns.
                activity.startActivityForResult(intent, 100);
            }
        });
        builder.setNegativeButton("Hu\u1ef7", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        builder.show();
    }
}
