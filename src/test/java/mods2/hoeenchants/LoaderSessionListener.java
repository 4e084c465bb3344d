package mods2.hoeenchants;

import net.fabricmc.loader.Loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts the mod through the loader stand-in before the tests are loaded, so that they load through its class loader
 * and run on the mixed-in classes, as the game does.
 */
public class LoaderSessionListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(Loader.start());
		} catch (Exception e) {
			throw new IllegalStateException("The mod did not start", e);
		}
	}
}
