/*
 * Holds an ad source with a placement id and a session token; the constructor keeps only the pool
 * name and the unit token.
 */
package ad.render;

public class PlacementInfo {

    public final AdSource source;
    public final String placementId;
    public final String sessionToken;

    public PlacementInfo(AdSource source, String placementName, String placementPoolName, String unitToken, boolean shuffleUnits, boolean cacheSize) {
        this.source = source;
        this.placementId = placementPoolName;
        this.sessionToken = unitToken;
    }
}
