/*
 * Client entry point whose initialization hook registers nothing.
 */
package net.drameto.autofeedanimals.client;

import net.fabricmc.api.ClientModInitializer;

public class AutoFeedAnimalsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
