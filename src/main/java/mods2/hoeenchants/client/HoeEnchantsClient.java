/*
 * Client entry point; onInitializeClient is empty, so no client-only setup happens.
 */
package mods2.hoeenchants.client;

import net.fabricmc.api.ClientModInitializer;

public class HoeEnchantsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
