// Stand-in for the host (Fabric Loader's main entrypoint type), not the real class.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
