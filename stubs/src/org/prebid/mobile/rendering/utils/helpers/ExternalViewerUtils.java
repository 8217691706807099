// Stand-in for Prebid's ExternalViewerUtils (its method under the caller's name c): starts the viewer.
package org.prebid.mobile.rendering.utils.helpers;

import android.content.Context;
import android.content.Intent;

public final class ExternalViewerUtils {

    private ExternalViewerUtils() {
    }

    public static void c(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
