package ad.render;

/** Receives the answer of a dialog. */
public interface ResultCallback {
    void onResult(String result);
}
