package tech.melsavio.ttqhthuthiem.Helper;

import android.app.Activity;
import android.content.res.Resources;

public class DeviceSizeHelper {
    /**
     * The navigation bar's height in pixels, or defaultHeight where the system names none.
     */
    public static int getNavigationBarHeight(Activity activity, int defaultHeight) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : defaultHeight;
    }
}
