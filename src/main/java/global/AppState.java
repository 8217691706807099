package global;

import java.util.ArrayList;

/**
 * Values the app keeps for the whole process.
 */
public class AppState {

    // The remote config's allowedRedirectURLSegments, split on "/" (ConfigResponseHandler).
    public static ArrayList<String> allowedRedirectSegments = new ArrayList<>();
}
