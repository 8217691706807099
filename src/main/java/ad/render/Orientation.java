package ad.render;

/** Screen orientations; the landscape ones tell which way the device was turned. */
public enum Orientation {
    PORTRAIT, PORTRAIT_REVERSE, LANDSCAPE, LANDSCAPE_REVERSE, LANDSCAPE_LEFT, LANDSCAPE_RIGHT
}
