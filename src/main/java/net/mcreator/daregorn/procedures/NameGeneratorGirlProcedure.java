/*
 * Gives an entity a random name built from syllables. Each loop pass draws a number from 1 to 16
 * and appends the matching syllable, capitalised only while the name is still empty. The result
 * becomes the entity's name through func_200203_b and is also stored as the persistent string
 * "nameW".
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;

public class NameGeneratorGirlProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure NameGeneratorGirl!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String name = "";
		double ran = 0;
		// The upper bound comes from a new Random on every loop check, between 2 and 4, so the
		// loop ends at the first check where index0 is not below a fresh draw rather than after
		// one fixed count.
		for (int index0 = 0; index0 < MathHelper.func_76136_a(new java.util.Random(), (int) 2, (int) 4); index0++) {
			ran = MathHelper.func_76136_a(new java.util.Random(), (int) 1, (int) 16);
			// Each branch tests one exact value, so at most one syllable is added per pass; for
			// example draws 7 then 4 give "Shi" then "na", making "Shina".
			if (ran == 1) {
				name = (name + "" + (name.equals("") ? "I" : "i"));
			}
			if (ran == 2) {
				name = (name + "" + (name.equals("") ? "Chi" : "chi"));
			}
			if (ran == 3) {
				name = (name + "" + (name.equals("") ? "Go" : "go"));
			}
			if (ran == 4) {
				name = (name + "" + (name.equals("") ? "Na" : "na"));
			}
			if (ran == 5) {
				name = (name + "" + (name.equals("") ? "Mi" : "mi"));
			}
			if (ran == 6) {
				name = (name + "" + (name.equals("") ? "Ka" : "ka"));
			}
			if (ran == 7) {
				name = (name + "" + (name.equals("") ? "Shi" : "shi"));
			}
			if (ran == 8) {
				name = (name + "" + (name.equals("") ? "Sa" : "sa"));
			}
			if (ran == 9) {
				name = (name + "" + (name.equals("") ? "Su" : "su"));
			}
			if (ran == 10) {
				name = (name + "" + (name.equals("") ? "Ma" : "ma"));
			}
			if (ran == 11) {
				name = (name + "" + (name.equals("") ? "Ri" : "ri"));
			}
			if (ran == 12) {
				name = (name + "" + (name.equals("") ? "Yu" : "yu"));
			}
			if (ran == 13) {
				name = (name + "" + (name.equals("") ? "Yo" : "yo"));
			}
			if (ran == 14) {
				name = (name + "" + (name.equals("") ? "Ru" : "ru"));
			}
			if (ran == 15) {
				name = (name + "" + (name.equals("") ? "Ki" : "ki"));
			}
			if (ran == 16) {
				name = (name + "" + (name.equals("") ? "A" : "a"));
			}
		}
		// The same string is set as the entity's name and saved under "nameW", so both always hold
		// the same value.
		entity.func_200203_b(new StringTextComponent(name));
		entity.getPersistentData().func_74778_a("nameW", name);
	}
}
