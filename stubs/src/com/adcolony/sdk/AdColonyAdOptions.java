// Stand-in for AdColony's per-request ad options (its confirmation and results dialogs).
package com.adcolony.sdk;

public class AdColonyAdOptions {

    /**
     * Here these flags only feed toString; in the AdColony SDK they switch on dialogs before and
     * after a rewarded ad.
     */
    private boolean confirmationDialog;
    private boolean resultsDialog;

    public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
        confirmationDialog = enable;
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enable) {
        resultsDialog = enable;
        return this;
    }

    @Override
    public String toString() {
        return "confirmation " + confirmationDialog + ", results " + resultsDialog;
    }
}
