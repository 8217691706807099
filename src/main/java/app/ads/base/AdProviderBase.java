/*
 * Common base for the ad adapters, holding their host activity.
 */
package app.ads.base;

import com.velreria.alphaminer.FinishAccountActivity;

import app.ads.provider.AdProvider;

public abstract class AdProviderBase implements AdProvider {

    public FinishAccountActivity activity;

}
