// Part of the stand-in for Minecraft/Forge: what a food item restores.
package net.minecraft.item;

public class Food {
	private final int hunger;
	private final float saturation;
	private final boolean meat, alwaysEdible, fast;

	Food(int hunger, float saturation, boolean meat, boolean alwaysEdible, boolean fast) {
		this.hunger = hunger;
		this.saturation = saturation;
		this.meat = meat;
		this.alwaysEdible = alwaysEdible;
		this.fast = fast;
	}

	/** getHealing */
	public int func_221466_a() {
		return hunger;
	}

	/** getSaturation */
	public float func_221469_b() {
		return saturation;
	}


	/** canEatWhenFull */
	public boolean func_221468_d() {
		return alwaysEdible;
	}

	/** isFastEating */
	public boolean func_221465_e() {
		return fast;
	}

	public static class Builder {
		private int hunger;
		private float saturation;
		private boolean meat, alwaysEdible, fast;

		/** hunger */
		public Builder func_221456_a(int hunger) {
			this.hunger = hunger;
			return this;
		}

		/** saturation */
		public Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		/** meat */
		public Builder func_221451_a() {
			this.meat = true;
			return this;
		}

		/** setAlwaysEdible */
		public Builder func_221455_b() {
			this.alwaysEdible = true;
			return this;
		}


		/** build */
		public Food func_221453_d() {
			// No builder setter sets fast, so it stays false, and no potion effects are kept,
			// unlike the game's food.
			return new Food(hunger, saturation, meat, alwaysEdible, fast);
		}
	}
}
