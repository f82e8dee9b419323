/*
 * Checks NetworkHelper.isNetworkAvailable against the connectivity manager's active network, which
 * Robolectric's shadow lets the test swap out. The first check uses Robolectric's default network,
 * which must count as available. A network that is still connecting also counts, while a
 * disconnected one, or no active network at all, does not.
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

    @Test
    public void networkIsAvailableOnlyWhenConnectedOrConnecting() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(NetworkHelper.isNetworkAvailable(context));

        // ShadowNetworkInfo.newInstance takes the detailed state, type, subtype, availability and
        // state; between this case and the next, only the states change.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTING));
        assertTrue(NetworkHelper.isNetworkAvailable(context));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkHelper.isNetworkAvailable(context));

        // A null active network must give false, not an exception.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(NetworkHelper.isNetworkAvailable(context));
    }
}
