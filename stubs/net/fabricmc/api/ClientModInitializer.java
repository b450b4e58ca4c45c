// Stand-in for the host (Fabric Loader's client entrypoint type), not the real class.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
