/*
 * Declares the boolean game rule advancedRespawn in the PLAYER category, off by default; it is
 * registered while the class initializes.
 */
package net.mcreator.daregorn.world;

import java.lang.reflect.Method;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@DaregornModElements.ModElement.Tag
public class AdvancedRespawnGameRule extends DaregornModElements.ModElement {
	/**
	 * create runs during this static initializer, so a failed reflective lookup registers the key
	 * with a null type.
	 */
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("advancedRespawn", GameRules.Category.PLAYER, create(false));

	public AdvancedRespawnGameRule(DaregornModElements instance) {
		super(instance, 536);
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			// The rule-type factory is reached by reflection and invoked statically with the
			// default value; any exception is printed and null is returned instead.
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b", boolean.class);
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
