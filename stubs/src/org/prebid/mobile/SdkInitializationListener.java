// Stand-in for the Prebid Mobile SDK's SdkInitializationListener.
package org.prebid.mobile;

public interface SdkInitializationListener {
    void onInitializationComplete(InitializationStatus status);
}
