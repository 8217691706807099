package app.config;

import java.util.ArrayList;

/**
 * The ad providers' order from the remote config, and the reminder delays in milliseconds.
 * Provider codes: 1 Max, 2 StartApp, 3 AdColony, 5 Playwire, 6 Pangle.
 */
public class AdProviderOrder {

    // Replaced by the remote config's adMediationList; empty until then (AdManager falls back to its own order).
    public static ArrayList<Integer> order = new ArrayList<>();

    // A mining session lasts a day: its reminder comes when it ends, and re-arms itself.
    public static final long MINING_COOLDOWN = 24 * 60 * 60 * 1000L;

    // A lootbox can be opened again after an hour.
    public static final long LOOTBOX_COOLDOWN = 60 * 60 * 1000L;

    // Partner apps' store pages (the ones /walletPartnerApps/sendToDownload opens): an HTTP error on
    // one in the WebView opens it outside instead.
    public static final String[] PARTNER_URLS = {"play.google.com/store/apps/details"};
}
