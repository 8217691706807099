package ad.render;

/** An analytics event: its name, a message, the ad's source, its location and details. */
public class AnalyticsEvent {
    public final String name;
    public final String message;
    public final String adType;
    public final String location;
    public final String details;

    public AnalyticsEvent(String name, String message, String adType, String location, String details) {
        this.name = name;
        this.message = message;
        this.adType = adType;
        this.location = location;
        this.details = details;
    }

    @Override
    public String toString() {
        return name + ": " + message + ", " + adType + ", " + location + ", " + details;
    }
}
