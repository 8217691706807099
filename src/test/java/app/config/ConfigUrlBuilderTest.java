/*
 * Checks the URL each config location class builds from publisher and app, plus version, branch
 * and token where they are taken. EnvironmentConfigUrl changes only its host between Production
 * and Staging. The versioned and GitHub forms add an android path ending in the version's JSON
 * file.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import ads.config.PWConfigFileMetadata.RampEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigUrlBuilderTest {

    @Test
    public void buildsTheUrlOfEachBackend() throws Exception {
        assertEquals("https://config.adplatform.example/pub/apps/game/config.json",
                new EnvironmentConfigUrl("pub", "game", RampEnvironment.Production).build().toString());
        assertEquals("https://phoenix-configs-dev.adplatform.example/pub/apps/game/config.json",
                new EnvironmentConfigUrl("pub", "game", RampEnvironment.Staging).build().toString());
        assertEquals("https://app.adplatform.example/config/pub/game/android/v2.json",
                new VersionedConfigUrl("pub", "game", "v2").build().toString());
        // The token is percent-encoded into the query: "+" becomes %2B and the space becomes %20,
        // not "+".
        assertEquals("https://raw.githubusercontent.com/adplatform/mobile-config-file/main/config/pub/game/android/v2.json?token=a%2Bb%20c",
                new GithubConfigUrl("pub", "game", "v2", "main", "a+b c").build().toString());
    }
}
