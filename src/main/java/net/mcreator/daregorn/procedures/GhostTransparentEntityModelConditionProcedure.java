/*
 * Always returns true, so this model condition holds on every call.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

public class GhostTransparentEntityModelConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		return true;
	}
}
