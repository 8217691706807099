package ad.render;

/** Receives an ad view's events. */
public interface ViewEventHandler {
}
