/*
 * Handles a reset command: it reads a "name" argument and looks for every player in the world
 * whose display name matches it exactly. For each match, it writes starting values into the
 * player-variables capability. Level becomes 1, counters become 0, two army coordinates come from
 * the world info and the army size becomes 10 by 10. The flags turn false, rank, faction, race and
 * spirit become "none", and blessings and skill slots are cleared. Both world and arguments must
 * be present, and a player without the capability is left unchanged.
 */
package net.mcreator.daregorn.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.MessageArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;

public class ResetCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both checks run before any cast, and either one ends the procedure: a missing key logs a
		// warning, while a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure ResetCommandExecuted!");
			return;
		}
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				DaregornMod.LOGGER.warn("Failed to load dependency arguments for procedure ResetCommandExecuted!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		String name = "";
		// The anonymous object wraps the argument lookup so that a CommandSyntaxException becomes
		// an empty name instead of escaping the procedure.
		name = new Object() {
			public String getMessage() {
				try {
					return MessageArgument.func_197124_a(arguments, "name").getString();
				} catch (CommandSyntaxException ignored) {
				}
				return "";
			}
		}.getMessage();
		// The loop walks a copy of the world's player list, so later changes to that list do not
		// affect this iteration.
		List<? extends PlayerEntity> players = new ArrayList<>(world.func_217369_A());
		for (Entity player : players) {
			// The match is an exact, case-sensitive equals on the display name string. Every
			// matching player is reset, and if no player matches, nothing changes.
			if (player.func_145748_c_().getString().equals(name)) {
				{
					// Each field is written in its own block and synced right after the write, so
					// one reset sends one sync per field, twenty in total.
					double _setval = (double) 1;
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lvl = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					double _setval = (double) 0;
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					double _setval = (double) 0;
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AdventureRankN = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					// ArmyX and ArmyZ are filled from two values of world.func_72912_H(), read
					// separately for each matching player.
					double _setval = world.func_72912_H().func_76079_c();
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ArmyX = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					double _setval = world.func_72912_H().func_76074_e();
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ArmyZ = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					// ArmyL and ArmyW both start at 10.
					double _setval = (double) 10;
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ArmyL = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					double _setval = (double) 10;
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ArmyW = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					// All four boolean flags are reset to false.
					boolean _setval = false;
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.obtained_soul_sword = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					boolean _setval = false;
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.soul_sword_second_form = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					boolean _setval = false;
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.not_second_form = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					boolean _setval = false;
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasGuardian = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					// The rank, faction, race and spirit strings use "none" as their reset value,
					// while the blessings, skill slots and SkillShow strings below are cleared to
					// an empty string.
					String _setval = "none";
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AdventureRank = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					String _setval = "none";
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.faction = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					String _setval = "none";
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.race = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					String _setval = "none";
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spirit = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					String _setval = "";
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blessings = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					String _setval = "";
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill_slot1 = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					String _setval = "";
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill_slot2 = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					String _setval = "";
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill_slot3 = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					String _setval = "";
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill_slot4 = _setval;
						capability.syncPlayerVariables(player);
					});
				}
				{
					String _setval = "";
					player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkillShow = _setval;
						capability.syncPlayerVariables(player);
					});
				}
			}
		}
	}
}
