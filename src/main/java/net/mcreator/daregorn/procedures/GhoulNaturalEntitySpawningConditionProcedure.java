/*
 * Permits natural spawning only on the 7th, 14th, 21st and 28th day of the month by the system
 * calendar in the default time zone; dependencies are ignored.
 */
package net.mcreator.daregorn.procedures;

import java.util.Calendar;
import java.util.Map;

public class GhoulNaturalEntitySpawningConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		return (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 7 || Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 14
				|| Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 21 || Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 28);
	}
}
