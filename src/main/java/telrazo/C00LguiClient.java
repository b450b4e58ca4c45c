package telrazo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-only, so nothing here runs on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class C00LguiClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Client-side initialization can go here if needed
	}
}
