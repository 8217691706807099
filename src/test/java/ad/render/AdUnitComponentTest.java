/*
 * Checks that AdUnitComponent builds each part once and wires the same shared instances into the
 * parts that use them. The components it is given are proxies that hand out a fresh object on
 * every call.
 */
package ad.render;

import static org.junit.Assert.assertSame;

import android.content.Context;

import java.lang.reflect.Proxy;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdUnitComponentTest {
    /** A component whose every getter hands out a new part (the application for a Context). */
    static <T> T component(Class<T> type) {
        // Every getter return type other than Context needs a public no-argument constructor, or
        // the proxy call throws.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
                method.getReturnType() == Context.class ? RuntimeEnvironment.getApplication()
                        : method.getReturnType().getConstructor().newInstance()));
    }

    @Test
    public void eachPartIsBuiltOnceAndTheStateHolderIsShared() {
        AdSource source = new AdSource("Interstitial");
        var unit = new AdUnitComponent("id", "sig", component(AndroidComponent.class), component(AppComponent.class),
                () -> Runnable::run, new PlacementInfo(source, "default", "pool", "token", false, false),
                component(RenderComponent.class), null);
        AdView adView = unit.getAdViewLazy();
        // The proxies never return the same object twice, so each assertSame here proves the
        // caching happens inside AdUnitComponent.
        assertSame(adView, unit.getAdViewLazy());
        assertSame(unit.getAdLoaderLazy(), adView.getAdLoader());
        assertSame(unit.getRendererLazy(), adView.getRenderer());
        assertSame(unit.getViewModelLazy(), unit.getContentControllerLazy().getViewModel());
        assertSame(unit.getStateHolderLazy(), unit.getContentControllerLazy().getStateHolder());
        assertSame(unit.getStateHolderLazy(), unit.getAdStateLazy().getStateHolder());
        // The AdSource given in PlacementInfo reaches AdState as the same object.
        assertSame(source, unit.getAdStateLazy().source);
    }
}
