package ad;

/** The publisher's listener for an ad's events. */
public interface AdEventListener {
}
