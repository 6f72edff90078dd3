// Part of the stand-in for Minecraft/Forge: a point or direction in space.
package net.minecraft.util.math.vector;

public class Vector3d {
	public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);
	/** x, y, z */
	public final double field_72450_a, field_72448_b, field_72449_c;
	public final double x, y, z;

	public Vector3d(double x, double y, double z) {
		this.field_72450_a = this.x = x;
		this.field_72448_b = this.y = y;
		this.field_72449_c = this.z = z;
	}

	/** copyCenteredHorizontally: the middle of the block's floor */
	public static Vector3d func_237492_c_(net.minecraft.util.math.vector.Vector3i pos) {
		return new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
	}

	/** add */
	public Vector3d func_72441_c(double dx, double dy, double dz) {
		return new Vector3d(x + dx, y + dy, z + dz);
	}

	/** add */
	public Vector3d func_178787_e(Vector3d v) {
		return func_72441_c(v.x, v.y, v.z);
	}

	/** subtract */
	public Vector3d func_178788_d(Vector3d v) {
		return func_72441_c(-v.x, -v.y, -v.z);
	}

	/** scale */
	public Vector3d func_186678_a(double f) {
		return new Vector3d(x * f, y * f, z * f);
	}

	/** length */
	public double func_72433_c() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	/** normalize */
	public Vector3d func_72432_b() {
		double len = func_72433_c();
		return len < 1.0E-4D ? field_186680_a : new Vector3d(x / len, y / len, z / len);
	}


	/** getX, getY, getZ */
	public double func_82615_a() {
		return x;
	}

	public double func_82617_b() {
		return y;
	}

	public double func_82616_c() {
		return z;
	}




	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
