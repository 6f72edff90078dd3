/*
 * Rebuilds the player's spell name in the mod's per-player capability variables: it first
 * overwrites the stored name, then appends one word for each flag that qualifies. Ten element
 * flags each get their own 70% roll, checked in a fixed order from fire to the barier flag. For
 * each element whose roll passes and whose flag is set, a draw rounded to 1 or 2 chooses between
 * two words. Three form checks follow with no roll: a top word, a shoot-or-slice word when neither
 * top nor wide is set, and a wide word. Every append reads the current name back from the
 * capability, concatenates, writes it and calls syncPlayerVariables, so the capability is the only
 * state the steps share.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Holds only a static entry point; callers pass their inputs through a string-keyed dependency map
 * rather than typed parameters.
 */
public class SpellNameGeneratorProcedure {
	// Builds the player's spell name from the enabled spell flags, picking one of two words per flag
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the procedure with nothing changed. Only
		// the missing-key case logs a warning, because containsKey is still true when the key is
		// present with a null value.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SpellNameGenerator!");
			return;
		}
		// The cast assumes the map value is an Entity; any other type throws ClassCastException
		// here, before any variable is touched.
		Entity entity = (Entity) dependencies.get("entity");
		// ran holds the latest pick and is reassigned by every block below. That is allowed
		// because no lambda captures it, whereas spell and each _setval are read inside lambdas
		// and must stay effectively final.
		double ran = 0;
		String spell = "";
		// Resets the stored name first; without this step every call would keep extending the name
		// left by the previous run. When the entity lacks the capability, ifPresent skips this
		// write and skips every later append in the same way.
		entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			{
				DaregornModVariables.PlayerVariables _vars = capability;
				_vars.spell = spell;
				_vars.syncPlayerVariables(entity);
			}
			;
		});
		// Each element block rolls its own Math.random() before reading its flag, so an enabled
		// element is named about 70% of the time: a roll of 0.42 passes, while 0.85 skips fire for
		// this run. The roll is made even when the flag is off.
		if (Math.random() < 0.7) {
			// The flag is read through orElse with a fresh PlayerVariables, so an entity without
			// the capability reads that new object's default field values instead of failing.
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_fire == true)) {
				{
					// Math.round turns the double draw into a whole number, and only 1 and 2 are
					// matched below. A draw of 1.3 rounds to 1 and picks the first word; 1.6
					// rounds to 2 and picks the second. Any other rounded value appends nothing.
					// Every later block uses the same pick pattern.
					double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					ran = _setval;
				}
				if ((ran == 1)) {
					{
						// The current name is read back from the capability rather than from the
						// local spell, so each word lands after every word appended earlier in
						// this run. For example, a name ending in flame gains huricane after it if
						// the wind block then picks 1.
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " flame");
						// The write and the syncPlayerVariables call happen on every append, so
						// one run calls sync once for the reset and once per word added. With
						// fire, wind and top set and every roll passing, that makes four calls.
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
				// This check is separate rather than an else branch. Because ran holds a single
				// value, at most one of the two words is added per block.
				if ((ran == 2)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " fire");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
			}
		}
		// Wind block, with the same roll-then-flag shape. It draws a fresh ran that overwrites the
		// fire block's pick. The order of these blocks fixes word order in the name: fire, wind,
		// target user, teleport, dark, light, healing, boost, speed, barier.
		if (Math.random() < 0.7) {
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_wind == true)) {
				{
					double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					ran = _setval;
				}
				if ((ran == 1)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " huricane");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
				if ((ran == 2)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " slash");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
			}
		}
		// The rolls are independent, so a failed fire or wind roll has no effect on whether this
		// block runs.
		if (Math.random() < 0.7) {
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_target_user == true)) {
				{
					double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					ran = _setval;
				}
				if ((ran == 1)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " shield");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
				if ((ran == 2)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " self");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
			}
		}
		// ran keeps its old value when a roll fails or a flag is off. It is only compared right
		// after a fresh draw inside the same block, so a stale pick never chooses a word.
		if (Math.random() < 0.7) {
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_teleport == true)) {
				{
					double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					ran = _setval;
				}
				if ((ran == 1)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " crash");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
				if ((ran == 2)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " teleport");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
			}
		}
		// If every draw rounds to 1 or 2, the element part yields on average 0.7 words per enabled
		// flag: a player with dark, light and healing set averages 2.1 element words.
		if (Math.random() < 0.7) {
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_dark == true)) {
				{
					double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					ran = _setval;
				}
				if ((ran == 1)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " darkness");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
				if ((ran == 2)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " death");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
			}
		}
		if (Math.random() < 0.7) {
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_light == true)) {
				{
					double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					ran = _setval;
				}
				if ((ran == 1)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " light");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
				if ((ran == 2)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " ray");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
			}
		}
		// Appending here cannot remove or reorder words already placed by earlier blocks; it only
		// adds one word at the end.
		if (Math.random() < 0.7) {
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_healing == true)) {
				{
					double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					ran = _setval;
				}
				if ((ran == 1)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " heal");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
				if ((ran == 2)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " regenerate");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
			}
		}
		if (Math.random() < 0.7) {
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_boost == true)) {
				{
					double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					ran = _setval;
				}
				if ((ran == 1)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " boost");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
				if ((ran == 2)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " buff");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
			}
		}
		if (Math.random() < 0.7) {
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_speed == true)) {
				{
					double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					ran = _setval;
				}
				if ((ran == 1)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " speed");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
				if ((ran == 2)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " sonic");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
			}
		}
		// Last of the ten rolled blocks; every word after this one is added without a probability
		// roll.
		if (Math.random() < 0.7) {
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_barier == true)) {
				{
					double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
					ran = _setval;
				}
				if ((ran == 1)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " protect");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
				if ((ran == 2)) {
					{
						String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " barier");
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							{
								DaregornModVariables.PlayerVariables _vars = capability;
								_vars.spell = _setval;
								_vars.syncPlayerVariables(entity);
							}
							;
						});
					}
				}
			}
		}
		// The form words are not gated by Math.random(), so a set top flag gets a
		// strike-or-thunder word on every run in which the draw rounds to 1 or 2.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_top) {
			{
				double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
				ran = _setval;
			}
			if ((ran == 1)) {
				{
					String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " strike");
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						{
							DaregornModVariables.PlayerVariables _vars = capability;
							_vars.spell = _setval;
							_vars.syncPlayerVariables(entity);
						}
						;
					});
				}
			}
			if ((ran == 2)) {
				{
					String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " thunder");
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						{
							DaregornModVariables.PlayerVariables _vars = capability;
							_vars.spell = _setval;
							_vars.syncPlayerVariables(entity);
						}
						;
					});
				}
			}
		}
		// Runs only when top and wide are both false, giving a default shoot-or-slice word; if
		// either flag is true this block is skipped. Nothing excludes both flags being true, in
		// which case the player gets a top word and then a wide word, such as strike followed by
		// explosion.
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_top == false)
				&& ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_wide == false)) {
			{
				double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
				ran = _setval;
			}
			if ((ran == 1)) {
				{
					String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " shoot");
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						{
							DaregornModVariables.PlayerVariables _vars = capability;
							_vars.spell = _setval;
							_vars.syncPlayerVariables(entity);
						}
						;
					});
				}
			}
			if ((ran == 2)) {
				{
					String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " slice");
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						{
							DaregornModVariables.PlayerVariables _vars = capability;
							_vars.spell = _setval;
							_vars.syncPlayerVariables(entity);
						}
						;
					});
				}
			}
		}
		// Checked after the default block, so whenever spell_wide is set and its draw matches, the
		// wide word is the last word of the name.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_wide) {
			{
				double _setval = Math.round(MathHelper.func_82716_a(new Random(), 1, 2));
				ran = _setval;
			}
			if ((ran == 1)) {
				{
					String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell + " expansion");
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						{
							DaregornModVariables.PlayerVariables _vars = capability;
							_vars.spell = _setval;
							_vars.syncPlayerVariables(entity);
						}
						;
					});
				}
			}
			if ((ran == 2)) {
				{
					// The concatenation is split across two lines but builds the same
					// name-plus-word value as the other appends.
					String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell
							+ " explosion");
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						{
							DaregornModVariables.PlayerVariables _vars = capability;
							_vars.spell = _setval;
							_vars.syncPlayerVariables(entity);
						}
						;
					});
				}
			}
		}
	}
}
