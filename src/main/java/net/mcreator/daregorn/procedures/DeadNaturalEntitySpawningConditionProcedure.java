/*
 * Allows natural spawning only when the system calendar's day of month is 13. The dependency map
 * is ignored.
 */
package net.mcreator.daregorn.procedures;

import java.util.Calendar;
import java.util.Map;

public class DeadNaturalEntitySpawningConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		return (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 13);
	}
}
