package ad.events.show;

/** Why an app request could not be shown. */
public enum ShowErrorCode {
    INTERNET_UNAVAILABLE_AT_SHOW
}
