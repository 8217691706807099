package ad.render;

/** Listens to an ad view. */
public interface AdViewListener {
}
