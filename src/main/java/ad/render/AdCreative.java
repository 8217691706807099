package ad.render;

/** A creative, and the dialog it wants answered before it is shown. */
public class AdCreative {
    public final boolean dialogRequired;
    public final String dialogTitle;
    public final String dialogMessage;

    public AdCreative(boolean dialogRequired, String dialogTitle, String dialogMessage) {
        this.dialogRequired = dialogRequired;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
    }
}
