/*
 * Runs one step of an NPC conversation from the player's chosen reply. It reads the answere text
 * from the player-variables capability of the entity passed in dependencies. Case-sensitive
 * substring tests then decide what to write: the NPC line goes to npc_dialog and the next three
 * reply options go to answere1, answere2 and answere3. The tests run one after another with no
 * else, so one reply can match several blocks, and the later block's write wins. Every write goes
 * through ifPresent followed by syncPlayerVariables. Reads fall back to a fresh PlayerVariables
 * when the capability is absent, so such an entity gets no stored changes.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DialogProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning, while a key that is present but mapped to
		// null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Dialog!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String variable = "";
		System.out.println("dialog");
		// This is the greeting branch. answere is never written in this method, so this test and
		// every later one see the same reply text.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).answere.contains("Hi")) {
			// The NPC answers "Hi?" when the "known" string in the entity's persistent data
			// already contains the entity's display name, and otherwise asks whether they know
			// each other. Nothing in this method adds the name to that string.
			if ((entity.getPersistentData().func_74779_i("known")).contains(entity.func_145748_c_().getString())) {
				{
					final String _setval = "Hi?";
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.npc_dialog = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				String variable1 = "Hello? Do I know you?";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.npc_dialog = variable1;
							capability.syncPlayerVariables(entity);
						});
			}
			String variable2 = "How are you?";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.answere1 = variable2;
				capability.syncPlayerVariables(entity);
			});
			String variable3 = "Do you need my help?";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.answere2 = variable3;
				capability.syncPlayerVariables(entity);
			});
			// When the "marry" flag is unset, the third option becomes the proposal. When it is
			// set, npc_dialog is overwritten with "Love you!", replacing the greeting chosen
			// above, and answere3 keeps whatever value it had before.
			if (!entity.getPersistentData().func_74767_n("marry")) {
				String variable4 = "Please marry me!";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.answere3 = variable4;
							capability.syncPlayerVariables(entity);
						});
			} else {
				String variable5 = "Love you!";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.npc_dialog = variable5;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// The greeting branch writes "Love you!" only to npc_dialog and never offers it as an
		// option, so this matches only when answere holds that text from some other source.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).answere.contains("Love you!")) {
			String variable6 = "Love you too.";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.npc_dialog = variable6;
						capability.syncPlayerVariables(entity);
					});
		}
		// Matches the "Do you need my help?" option offered by the greeting branch.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).answere.contains("help")) {
			String variable7 = "No.";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.npc_dialog = variable7;
						capability.syncPlayerVariables(entity);
					});
		}
		// Reached from the "Bad" option of the How are you step. The answere2 and answere3 texts
		// set here contain "marry" and "okay", so picking them on the next call triggers the
		// marriage roll or the Fine/okay block.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).answere.contains("Bad")) {
			String variable8 = "Why? Did something happen?";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.npc_dialog = variable8;
						capability.syncPlayerVariables(entity);
					});
			String variable9 = "Nothing... it is okay";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.answere1 = variable9;
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.answere2 = "Yes, I meet you but you still didn't marry me!";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.answere3 = "It is okay, it is hard to explain";
				capability.syncPlayerVariables(entity);
			});
		}
		// Offers Fine, Bad and Somehow okay. On the next call these lead to the Fine/okay block,
		// the Bad block, and the Fine/okay block again.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).answere.contains("How are you")) {
			String variable10 = "Fine and you?";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.npc_dialog = variable10;
						capability.syncPlayerVariables(entity);
					});
			String variable11 = "Fine";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.answere1 = variable11;
						capability.syncPlayerVariables(entity);
					});
			String variable12 = "Bad";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.answere2 = variable12;
						capability.syncPlayerVariables(entity);
					});
			String variable13 = "Somehow okay";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.answere3 = variable13;
						capability.syncPlayerVariables(entity);
					});
		}
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).answere.contains("yourself")) {
			String variable14 = "I am just";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.npc_dialog = variable14;
						capability.syncPlayerVariables(entity);
					});
			if (Math.random() < 0.5) {
				String variable15 = (entity
						.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).npc_dialog + " young";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.npc_dialog = variable15;
							capability.syncPlayerVariables(entity);
						});
			} else {
				String variable16 = (entity
						.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).npc_dialog + " little";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.npc_dialog = variable16;
							capability.syncPlayerVariables(entity);
						});
			}
			String variable17 = (entity
					.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).npc_dialog + " girl that";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.npc_dialog = variable17;
				capability.syncPlayerVariables(entity);
			});
			if (Math.random() < 0.5) {
				String variable18 = (entity
						.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).npc_dialog + " get's by day by day";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.npc_dialog = variable18;
							capability.syncPlayerVariables(entity);
						});
			} else {
				String variable19 = (entity
						.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).npc_dialog + " wait here";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.npc_dialog = variable19;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Matches "Fine", "Somehow okay", "Nothing... it is okay" and "It is okay, it is hard to
		// explain". It offers "Hi" again, so the conversation can loop back to the greeting
		// branch.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).answere.contains("Fine") || (entity
				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).answere.contains("okay")) {
			String variable20 = "Do you need something?";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.npc_dialog = variable20;
						capability.syncPlayerVariables(entity);
					});
			String variable21 = "Hi";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.answere1 = variable21;
						capability.syncPlayerVariables(entity);
					});
			String variable22 = "Can you tell me something about yourself?";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.answere2 = variable22;
						capability.syncPlayerVariables(entity);
					});
			String variable23 = "Nothing";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.answere3 = variable23;
						capability.syncPlayerVariables(entity);
					});
		}
		// This runs after the Fine/okay block, so "Nothing... it is okay" first sets new options
		// and then reaches this player-only call. The instanceof check keeps the cast from failing
		// for other entities.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).answere.contains("Nothing")) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71053_j();
			}
		}
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).answere.contains("marry")) {
			// Acceptance chance grows with the player's beauty and iq
			if (Math.random() > 100.0 / (100.0 + (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new DaregornModVariables.PlayerVariables())).beauty
					+ ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).iq))
							/ 10.0
					/ 2.0))) {
				// With beauty plus iq of 200, the term is 200 / 10 / 2 = 10, so the threshold is
				// 100 / 110 ≈ 0.909 and "Yes!" has about a 9% chance. With a sum of 0 the
				// threshold is 1.0, which Math.random() never exceeds, so the answer is always
				// "No! Gross!".
				String variable24 = "Yes!";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.npc_dialog = variable24;
							capability.syncPlayerVariables(entity);
						});
			} else {
				String variable25 = "No! Gross!";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.npc_dialog = variable25;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
