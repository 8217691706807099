package app.ads.provider.callback;

/**
 * Empty marker type. Providers cast it to AdManager.AdCallbackImpl to report results.
 */
public interface AdCallback {

}
