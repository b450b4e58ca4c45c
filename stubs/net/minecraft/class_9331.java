// Stand-in for the host (Minecraft's ComponentType), not the real class: a key for a stack's components.
package net.minecraft;

public final class class_9331<T> {
}
