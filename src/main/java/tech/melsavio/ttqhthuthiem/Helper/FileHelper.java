/*
 * Queues a PDF download through the system DownloadManager, which fetches it in the background and
 * saves it to the public Downloads folder. The URL is a string resource with the soTo value
 * appended, and both the displayed name and the saved file name are built from today's date.
 */
package tech.melsavio.ttqhthuthiem.Helper;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import tech.melsavio.ttqhthuthiem.R;

public class FileHelper {
    public static void downloadPDF(Context context, String soTo) {
        String downloadTtQhUrl = context.getString(R.string.download_thuadat_info) + soTo;

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadTtQhUrl));
        Calendar calendar = Calendar.getInstance();
        // The title and description read TTQH_ plus the date as ddMMyyyy, but the saved file is
        // only that date plus .pdf, so every download made on the same day targets the same file
        // name.
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy");
        String date = formatter.format(calendar.getTime());
        request.setDescription("TTQH_" + date + ".pdf");
        request.setTitle("TTQH_" + date  + ".pdf");

        // Media scanning and the notification that stays visible after completion are only
        // requested on API 11 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, date + ".pdf");

        // get download service and enqueue file
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
