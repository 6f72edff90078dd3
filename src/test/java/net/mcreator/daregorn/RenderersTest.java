/*
 * Renders the mod's entities through the client's entity renderer manager into fresh buffer
 * sources and checks what was drawn. The checks cover vertices per render type, their light and
 * alpha, and the manager's record of each render call. render draws an entity at its own position
 * with yaw 0, partial tick 1 and light 15. last reads the newest entry of the manager's rendered
 * list, so it must be called right after the render it describes. Entities come from
 * EntitiesTest.spawn on a started server's world.
 */
package net.mcreator.daregorn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Iterator;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.daregorn.entity.DeadEntity;
import net.mcreator.daregorn.entity.GuardEntity;
import net.mcreator.daregorn.entity.GuardianEntity;
import net.mcreator.daregorn.item.HunterArmorItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

class RenderersTest {
	/**
	 * A single shared manager whose rendered list keeps growing across renders, which is why last
	 * takes its final entry.
	 */
	static final EntityRendererManager MANAGER = Minecraft.func_71410_x().func_175598_ae();

	static IRenderTypeBuffer.Impl render(Entity e) {
		IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
		// The light 15 passed here reappears on the body vertices checked in the dead test.
		MANAGER.func_229084_a_(e, e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_(), 0, 1, new MatrixStack(), buffers, 15);
		return buffers;
	}

	static EntityRendererManager.Rendered last() {
		return MANAGER.rendered.get(MANAGER.rendered.size() - 1);
	}

	@Test
	void everyTypeIsDrawnThroughItsModel() {
		ServerWorld world = StandInHost.startServer().func_241755_D_();
		int drawn = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.getRegistryName().func_110624_b().equals("daregorn")) {
				// drawn++ both counts the types and gives each spawn its own position argument.
				Entity e = EntitiesTest.spawn(type, world, drawn++, 0);
				// Only the first buffer in the map is inspected. It must hold at least one drawn
				// element, and the texture of that render must be in the daregorn namespace.
				BufferBuilder model = render(e).buffers.values().iterator().next();
				assertTrue(model.drawn.size() >= 1, type.toString());
				assertEquals(type.getRegistryName().func_110624_b(), last().texture.func_110624_b());
			}
		// 25 entity types are registered under the daregorn namespace.
		assertEquals(25, drawn);
	}

	@Test
	void deadIsDrawnSolidAtNightAndFadesAndShakesInDaylightWithItsEyesGlowing() {
		ServerWorld world = StandInHost.startServer().func_241755_D_();
		Entity dead = EntitiesTest.spawn(DeadEntity.entity, world, 0, 0);
		((ServerWorldInfo) world.func_72912_H()).func_76068_b(18000);
		Iterator<Map.Entry<RenderType, BufferBuilder>> night = render(dead).buffers.entrySet().iterator();
		// At time 18000 the dead is drawn visible, opaque and without shaking.
		assertTrue(last().visible && !last().translucent && !last().shaking);
		// The body layer comes first in the buffer map and the eyes layer second.
		Map.Entry<RenderType, BufferBuilder> body = night.next(), eyes = night.next();
		assertEquals("entity_cutout_no_cull[daregorn:textures/entities/dead.png]", body.getKey().toString());
		assertEquals(16, body.getValue().drawn.size());
		assertEquals(15, body.getValue().drawn.get(0).light);
		assertEquals("eyes[daregorn:textures/entities/dead_eyes.png]", eyes.getKey().toString());
		assertEquals(16, eyes.getValue().drawn.size());
		// The eyes do not carry the light 15 that was passed in, unlike the body vertices.
		assertEquals(15728640, eyes.getValue().drawn.get(0).light);
		((ServerWorldInfo) world.func_72912_H()).func_76068_b(6000);
		Iterator<Map.Entry<RenderType, BufferBuilder>> day = render(dead).buffers.entrySet().iterator();
		// At time 6000 the flags flip: invisible, translucent and shaking, with the body's alpha
		// at 0.15 and the eyes layer still drawn.
		assertTrue(!last().visible && last().translucent && last().shaking);
		assertEquals(0.15F, day.next().getValue().drawn.get(0).alpha);
		assertEquals("eyes", day.next().getKey().name);
	}

	@Test
	void guardianShakesOnceHurtAndArmorIsDrawnOnItsSlot() {
		ServerWorld world = StandInHost.startServer().func_241755_D_();
		LivingEntity guardian = (LivingEntity) EntitiesTest.spawn(GuardianEntity.entity, world, 0, 0);
		render(guardian);
		// Undamaged, the guardian does not shake; one point of damage is enough to make it shake
		// on the next render.
		assertFalse(last().shaking);
		guardian.func_70097_a(DamageSource.field_76377_j, 1);
		render(guardian);
		assertTrue(last().shaking);
		LivingEntity guard = (LivingEntity) EntitiesTest.spawn(GuardEntity.entity, world, 3, 0);
		// All equipment is cleared first, so the hunter leggings are the only armor drawn.
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			guard.func_184201_a(slot, ItemStack.field_190927_a);
		guard.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(HunterArmorItem.legs));
		Iterator<Map.Entry<RenderType, BufferBuilder>> drawn = render(guard).buffers.entrySet().iterator();
		assertEquals(7, drawn.next().getValue().drawn.size());
		Map.Entry<RenderType, BufferBuilder> armor = drawn.next();
		// A legs-slot piece uses texture layer 2, drawn into its own armor buffer after the body
		// buffer.
		assertEquals("armor_cutout_no_cull[daregorn:textures/models/armor/hunter_layer_2.png]", armor.getKey().toString());
		assertEquals(3, armor.getValue().drawn.size());
	}
}
