// Part of the stand-in for Minecraft/Forge: the key of an entry in a named registry, kept unique per name.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	/** getOrCreateKey */
	@SuppressWarnings("unchecked")
	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends net.minecraft.util.registry.Registry<T>> registry, ResourceLocation location) {
		ResourceLocation parent = registry.func_240901_a_();
		return (RegistryKey<T>) KEYS.computeIfAbsent(parent + "/" + location, k -> new RegistryKey<>(parent, location));
	}

	public static <T> RegistryKey<T> getOrCreateKey(RegistryKey<? extends net.minecraft.util.registry.Registry<T>> registry, ResourceLocation location) {
		return func_240903_a_(registry, location);
	}

	/** getOrCreateRootKey */
	@SuppressWarnings("unchecked")
	public static <T> RegistryKey<net.minecraft.util.registry.Registry<T>> func_240904_a_(ResourceLocation location) {
		ResourceLocation root = new ResourceLocation("root");
		return (RegistryKey<net.minecraft.util.registry.Registry<T>>) KEYS.computeIfAbsent(root + "/" + location, k -> new RegistryKey<>(root, location));
	}

	/** getLocation */
	public ResourceLocation func_240901_a_() {
		return location;
	}

	public ResourceLocation getLocation() {
		return func_240901_a_();
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
