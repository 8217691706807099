package ad.events;

/** An error that keeps an ad view from being laid out. */
public class AdError {
}
