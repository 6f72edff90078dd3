// Part of the stand-in for Minecraft/Forge: a server world; it records particles and structure placements and keeps the save's data.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.world.ITickList;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
	/** Particles spawned here, in order. */
	public final List<SpawnedParticle> particles = new ArrayList<>();
	/** Structure templates placed here, in order. */
	public final List<Template.Placed> placedTemplates = new ArrayList<>();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, ServerWorldInfo worldInfo) {
		super(dimension, worldInfo, false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerWorld func_242417_l() {
		return this;
	}

	/** getSpawnPoint */
	public BlockPos func_241135_u_() {
		return new BlockPos(worldInfo.func_76079_c(), worldInfo.func_76075_d(), worldInfo.func_76074_e());
	}

	/** getStructureTemplateManager */
	public TemplateManager func_184163_y() {
		return server.templateManager();
	}

	/** getSavedData */
	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/** spawnParticle */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new SpawnedParticle(type, x, y, z, count));
		return count;
	}

	public <T extends IParticleData> int spawnParticle(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return func_195598_a(type, x, y, z, count, dx, dy, dz, speed);
	}

	/** Puts a player into this world. */
	public void addPlayer(ServerPlayerEntity player) {
		func_217376_c(player);
	}

	/** Takes a player out of this world. */
	public void removePlayer(ServerPlayerEntity player) {
		entities.remove(player);
	}

	/** A recorded particle spawn. */
	public static class SpawnedParticle {
		public final IParticleData type;
		public final double x, y, z;
		public final int count;

		SpawnedParticle(IParticleData type, double x, double y, double z, int count) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.count = count;
		}
	}

	/** pendingBlockTicks */
	private final ServerTickList<Block> pendingBlockTicks = new ServerTickList<>(this, this::tickBlock);

	@Override
	public ITickList<Block> func_205220_G_() {
		return pendingBlockTicks;
	}

	/** Runs the block ticks that are due; a tick whose block is no longer there is dropped. */
	public void tickBlocks() {
		pendingBlockTicks.func_205365_a();
	}

	private void tickBlock(ServerTickList.Entry<Block> entry) {
		BlockState state = func_180495_p(entry.pos);
		if (state.func_177230_c() == entry.target)
			state.func_227034_a_(this, entry.pos, field_73012_v);
	}
}
