/*
 * Holds the context whose default preferences AdManager writes the reward expiry to.
 */
package app.ads.manager;

import android.content.Context;

public class AdPreferences {
    
    public Context context;

    public AdPreferences(Context context) {
        this.context = context;
    }
    
}
