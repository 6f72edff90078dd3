// Part of the stand-in for Minecraft/Forge: a world of entities and blocks; flat ground, blocks set by the game kept in a map, sounds and explosions recorded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraft.block.Block;

/**
 * Queries never find an unloaded position here, since blocks, entities and effects all live in
 * memory.
 */
public abstract class World implements IWorld {
	/** OVERWORLD */
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	/** The top of the stand-in's flat ground: grass here, dirt and stone below. */
	public static final int GROUND_Y = 63;
	/** isRemote; both names are kept equal */
	public final boolean field_72995_K;
	public final boolean isRemote;
	/** rand */
	public final Random field_73012_v = new Random();
	private final RegistryKey<World> dimension;
	private final DimensionType dimensionType = new DimensionType();
	protected final IWorldInfo worldInfo;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	/** The highest y a block was ever set at, by column (x, z). */
	private final Map<Long, Integer> columnTop = new HashMap<>();
	/** Sounds played here, as "sound at x y z". */
	public final List<String> sounds = new ArrayList<>();
	/** Explosions made here. */
	public final List<Explosion> explosions = new ArrayList<>();

	protected World(RegistryKey<World> dimension, IWorldInfo worldInfo, boolean isRemote) {
		this.dimension = dimension;
		this.worldInfo = worldInfo;
		this.field_72995_K = isRemote;
		this.isRemote = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public IWorldInfo func_72912_H() {
		return worldInfo;
	}

	@Override
	public IWorldInfo getWorldInfo() {
		return worldInfo;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	/** getDimensionKey */
	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	public RegistryKey<World> getDimensionKey() {
		return dimension;
	}

	@Override
	public DimensionType func_230315_m_() {
		return dimensionType;
	}

	@Override
	public long func_241851_ab() {
		return worldInfo.func_76073_f();
	}

	/** getGameRules */
	public GameRules func_82736_K() {
		return worldInfo.func_82574_x();
	}

	/** isDaytime */
	public boolean func_72935_r() {
		// Only the clock decides here; the game also counts rain and thunder, which can darken the
		// sky into night.
		return worldInfo.func_76073_f() % 24000L < 13000L;
	}

	public boolean isDaytime() {
		return func_72935_r();
	}

	/** getServer */
	public MinecraftServer func_73046_m() {
		return null;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		// Every position gets the same fixed difficulty here, while the game derives it from the
		// difficulty setting, day time and how long the chunk has been lived in.
		return new DifficultyInstance(0.0F);
	}

	// blocks

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		int y = pos.func_177956_o();
		// A y below 0 still gives stone here, where the game gives void air.
		return (y == GROUND_Y ? Blocks.field_196658_i : y < GROUND_Y - 3 ? Blocks.field_150348_b : y < GROUND_Y ? Blocks.field_150346_d : Blocks.field_150350_a).func_176223_P();
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockPos key = new BlockPos(pos);
		BlockState oldState = func_180495_p(key);
		blocks.put(key, state);
		if (!field_72995_K && oldState != state)
			state.func_215705_a(this, key, oldState, false);
		if (!state.func_196958_f())
			columnTop.merge(column(key.func_177958_n(), key.func_177952_p()), key.func_177956_o(), Math::max);
		// Returns true even for an unchanged state or an out-of-range y, where the game returns
		// false; flags are ignored, so neighbours are never updated.
		return true;
	}

	/** setBlockState */
	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}



	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}

	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		// The type is ignored and any non-air block counts, so a flower raises MOTION_BLOCKING
		// here but not in the game.
		for (int y = Math.max(columnTop.getOrDefault(column(x, z), GROUND_Y), GROUND_Y); y >= 0; y--)
			if (!func_175623_d(new BlockPos(x, y, z)))
				return y + 1;
		return 0;
	}

	private static long column(int x, int z) {
		return ((long) x << 32) ^ (z & 0xffffffffL);
	}

	/** canSeeSky: no block above the position */
	public boolean func_226660_f_(BlockPos pos) {
		// Any block above hides the sky here; the game tests full sky light, so glass does not.
		return func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p()) <= pos.func_177956_o();
	}

	@Override
	public boolean canSeeSky(BlockPos pos) {
		return func_226660_f_(pos);
	}

	/** rayTraceBlocks: steps along the ray to the first block that is not air */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d start = context.func_222253_b(), end = context.func_222250_a();
		Vector3d delta = end.func_178788_d(start);
		double length = delta.func_72433_c();
		Direction face;
		if (Math.abs(delta.x) >= Math.abs(delta.y) && Math.abs(delta.x) >= Math.abs(delta.z))
			face = delta.x > 0 ? Direction.WEST : Direction.EAST;
		else if (Math.abs(delta.y) >= Math.abs(delta.z))
			face = delta.y > 0 ? Direction.DOWN : Direction.UP;
		else
			face = delta.z > 0 ? Direction.NORTH : Direction.SOUTH;
		// Samples every 0.05 blocks, treats each non-air block as a full cube and ignores the
		// context's shape and fluid modes, so a thin corner can be missed.
		for (double d = 0; d <= length; d += 0.05) {
			Vector3d point = length == 0 ? start : start.func_178787_e(delta.func_186678_a(d / length));
			BlockPos pos = new BlockPos(point.x, point.y, point.z);
			if (!func_175623_d(pos))
				return new BlockRayTraceResult(point, face, pos, false);
		}
		return new BlockRayTraceResult(end, face, new BlockPos(end.x, end.y, end.z), true);
	}

	// entities

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.func_70029_a(this);
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) e)))
				found.add((T) e);
		return found;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesWithinAABB(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		return func_175647_a(clazz, box, filter);
	}

	/** getEntitiesWithinAABB */
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
		return func_175647_a(clazz, box, null);
	}

	/** Every entity in this world that has not been removed. */
	public List<Entity> entities() {
		List<Entity> alive = new ArrayList<>();
		for (Entity e : entities)
			if (!e.field_70128_L)
				alive.add(e);
		return alive;
	}

	@Override
	public List<? extends PlayerEntity> func_217369_A() {
		return func_175647_a(PlayerEntity.class, new AxisAlignedBB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), null);
	}

	/** getPlayerByUuid */
	public PlayerEntity func_217371_b(UUID uuid) {
		for (PlayerEntity player : func_217369_A())
			if (player.func_110124_au().equals(uuid))
				return player;
		return null;
	}

	/** setEntityState: a status byte for the clients; the stand-in has no client entities */
	public void func_72960_a(Entity entity, byte state) {
	}

	// effects

	/** playSound */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound + " at " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p());
	}

	/** playSound at a point, client side */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound + " at " + x + " " + y + " " + z);
	}

	/** createExplosion */
	public Explosion func_217385_a(Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		Explosion explosion = new Explosion(exploder, x, y, z, size, mode);
		// Nothing is broken or hurt, because the explosion is only recorded, whereas the game runs
		// it at once.
		explosions.add(explosion);
		return explosion;
	}

	/** Ticks the entities: each that is not removed ticks once, removed ones leave. */
	public void tickEntities() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.field_70128_L)
				e.func_70071_h_();
		entities.removeIf(e -> e.field_70128_L);
	}

	/** getPendingBlockTicks: a client world keeps no block ticks; a server world keeps them */
	public ITickList<Block> func_205220_G_() {
		// Drops every tick on both sides, so a scheduled block tick never fires in this stub.
		return (pos, target, delay) -> {
		};
	}
}
