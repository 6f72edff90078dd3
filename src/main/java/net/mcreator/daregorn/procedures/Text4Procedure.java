/*
 * Returns true only when the shared static DaregornModVariables.HaText equals 4; the dependency
 * map goes unread.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornModVariables;

public class Text4Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		return ((DaregornModVariables.HaText) == (4));
	}
}
