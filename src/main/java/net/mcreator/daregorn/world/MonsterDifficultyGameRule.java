/*
 * Declares the integer game rule monsterDifficulty in the MOBS category with a default of 10; it
 * is registered while the class initializes.
 */
package net.mcreator.daregorn.world;

import java.lang.reflect.Method;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@DaregornModElements.ModElement.Tag
public class MonsterDifficultyGameRule extends DaregornModElements.ModElement {
	/**
	 * The type comes from the integer factory, so the rule stores an IntegerValue rather than a
	 * BooleanValue.
	 */
	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.func_234903_a_("monsterDifficulty", GameRules.Category.MOBS, create(10));

	public MonsterDifficultyGameRule(DaregornModElements instance) {
		super(instance, 501);
	}

	public static GameRules.RuleType<GameRules.IntegerValue> create(int defaultValue) {
		try {
			// The lookup takes int.class, which must match the factory's parameter for findMethod
			// to succeed; any failure is printed and null is returned.
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.IntegerValue.class, "func_223559_b", int.class);
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.IntegerValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
