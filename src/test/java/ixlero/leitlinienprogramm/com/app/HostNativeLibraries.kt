package ixlero.leitlinienprogramm.com.app

import com.facebook.soloader.SoLoader
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The host's part for Fresco, which OnkoApp initializes: Android loads an app's native libraries
 * from its native library folder, and the JVM under Robolectric has none, so before each app is
 * created SoLoader is put in its test mode (Fresco's Java pipeline, no native code).
 * Registered in META-INF/services for every Robolectric run.
 */
class HostNativeLibraries : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        SoLoader.setInTestMode()
    }
}
