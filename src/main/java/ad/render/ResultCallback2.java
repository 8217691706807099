package ad.render;

/** Receives the answer of a dialog. */
public interface ResultCallback2 {
    void onResult(String result);
}
