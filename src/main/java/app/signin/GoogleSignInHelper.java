/*
 * Groups the Google sign-in options, API client and pending sign-in result as public fields, which
 * nothing here fills, and serves as the client's connection-failure listener.
 */
package app.signin;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;

public class GoogleSignInHelper implements GoogleApiClient.OnConnectionFailedListener {

    public GoogleSignInOptions signInOptions;
    public GoogleApiClient apiClient;
    public OptionalPendingResult<GoogleSignInResult> pendingResult;

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

}
