package app.ads.provider;

/**
 * Marks what holds the account screen: FinishAccountActivity itself (AdManager casts it back) and
 * its ActivityWrapper, which the web client is handed.
 */
public interface ActivityHolder {

}
