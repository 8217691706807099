// Stand-in for the Prebid Mobile SDK's InitializationStatus.
package org.prebid.mobile;

public enum InitializationStatus {
    SUCCEEDED
}
