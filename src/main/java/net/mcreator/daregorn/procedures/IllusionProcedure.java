/*
 * Sets illusion to true in the entity's player variables, saves three values read from the entity
 * as il_X, il_Y and il_Z, and then starts a one-shot server-tick timer. When the timer fires and
 * illusion is still true, the saved values are passed back to func_70634_a. For a
 * ServerPlayerEntity they also go to func_175089_a, together with its field_70177_z and
 * field_70125_A. Illusion is then cleared. The delay in ticks is the truncated average of
 * spell_power and magic_control, read once when the procedure runs.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class IllusionProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null world ends the procedure. The warning is logged only when the key is missing
		// entirely, so a key mapped to null returns silently; the entity check below works the
		// same way.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure Illusion!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Illusion!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		{
			boolean _setval = (boolean) true;
			// Writes go through ifPresent, so an entity without this capability gets none of them.
			// With the capability, every field change makes its own syncPlayerVariables call.
			// Reads elsewhere fall back to a fresh PlayerVariables instead.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.illusion = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) entity.func_226277_ct_();
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.il_X = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) entity.func_226278_cu_();
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.il_Y = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) entity.func_226281_cx_();
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.il_Z = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// One-shot timer: start registers the object on the Forge event bus, and tick counts only
		// END-phase server ticks. Once the count reaches waitTicks, run executes once and then
		// unregisters the object.
		new Object() {
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;

			// waitTicks arrives as the int-cast average of spell_power and magic_control, for
			// example (30 + 11) / 2 gives 20 ticks. A value of zero or less fires on the first END
			// tick, since ticks is already 1 there.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// The flag is read again at expiry, so if it was cleared during the wait, the
				// saved values are not applied. The timer unregisters either way.
				if (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables()).illusion) {
					{
						Entity _ent = entity;
						_ent.func_70634_a(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables()).il_X, entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables()).il_Y, entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables()).il_Z);
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables()).il_X,
									entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).il_Y,
									entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).il_Z,
									_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
					{
						// Clearing the flag means that a timer firing later without a new cast
						// finds illusion false and skips the restore.
						boolean _setval = (boolean) false;
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.illusion = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, (int) ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).spell_power
				+ entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).magic_control) / 2));
	}

}
