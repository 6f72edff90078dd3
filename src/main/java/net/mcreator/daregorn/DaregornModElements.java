/*
 * Collects the mod's elements and the block, item and entity-type suppliers they add. The
 * constructor scans Forge's annotation data, instantiates each tagged element, sorts the elements
 * and calls initElements on each. Those calls fill the public supplier lists that DaregornMod
 * drains in its registry handlers. The constructor also creates DaregornModVariables, which sets
 * up the network messages and the player capability.
 */
package net.mcreator.daregorn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class DaregornModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	/**
	 * Builds every class of the mod tagged as an element, in sort-id order, and lets each add its
	 * blocks, items and entity types.
	 */
	public DaregornModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					// Annotation and class are matched by name string. The try wraps every loop,
					// so any exception (class not found, no constructor taking
					// DaregornModElements, a constructor that throws) ends the whole scan, and
					// only the elements added so far are kept.
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses of ModElement are taken; a class that extends a
						// subclass of ModElement is skipped.
						if (clazz.getSuperclass() == DaregornModElements.ModElement.class)
							elements.add((DaregornModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting comes before initElements so suppliers are added in ascending sortid order: an
		// element with sortid 10 adds its suppliers before one with 820.
		Collections.sort(elements);
		elements.forEach(DaregornModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new DaregornModVariables(this));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final DaregornModElements elements;
		protected final int sortid;

		public ModElement(DaregornModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
