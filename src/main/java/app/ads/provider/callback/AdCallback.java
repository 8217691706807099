package app.ads.provider.callback;

/**
 * What a provider reports for one request: a reward, or a failure that hands on to the next provider.
 */
public interface AdCallback {
    void onFailed();

    void onRewarded();
}
