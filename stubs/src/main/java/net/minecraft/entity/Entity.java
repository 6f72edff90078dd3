// Part of the stand-in for Minecraft/Forge: an entity with its world, position, motion, rotation, name, persistent data and capabilities.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private static int nextId;
	private final EntityType<?> type;
	private final int id = ++nextId;
	private UUID uuid = UUID.randomUUID();
	/** world; both names are kept equal */
	public World field_70170_p;
	public World world;
	/** rand */
	protected final Random field_70146_Z = new Random();
	/** rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch */
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	/** fallDistance */
	public float field_70143_R;
	/** onGround */
	public boolean field_70122_E;
	/** removed */
	public boolean field_70128_L;
	/** ticksExisted */
	public int field_70173_aa;
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private ITextComponent customName;
	private boolean sneaking, sprinting, invulnerable;
	private int fireTicks;
	private final CompoundNBT persistentData = new CompoundNBT();
	private final Set<String> tags = new HashSet<>();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		setWorld(world);
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	/** setWorld */
	public void func_70029_a(World world) {
		setWorld(world);
	}

	private void setWorld(World world) {
		this.field_70170_p = world;
		this.world = world;
	}

	/** getEntityWorld */
	public World func_130014_f_() {
		return field_70170_p;
	}

	/** getType */
	public EntityType<?> func_200600_R() {
		return type;
	}

	/** getEntityId */
	public int func_145782_y() {
		return id;
	}

	/** getUniqueID */
	public UUID func_110124_au() {
		return uuid;
	}

	/** setUniqueId */
	public void func_184221_a(UUID uuid) {
		this.uuid = uuid;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** writeAdditional: the entity's own part of its saved data; the stand-in saves no world */
	protected void func_213281_b(CompoundNBT compound) {
	}

	/** readAdditional */
	protected void func_70037_a(CompoundNBT compound) {
	}

	/** Forge: data that mods keep on an entity */
	public CompoundNBT getPersistentData() {
		return persistentData;
	}



	// position

	/** getPosX, getPosY, getPosZ */
	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public double getPosX() {
		return posX;
	}

	public double getPosY() {
		return posY;
	}

	public double getPosZ() {
		return posZ;
	}

	/** getPosYEye */
	public double func_226280_cw_() {
		return posY + func_70047_e();
	}


	/** getPosition */
	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	/** setPosition */
	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}


	/** moveForced */
	public void func_233576_c_(Vector3d pos) {
		func_70107_b(pos.x, pos.y, pos.z);
	}

	/** getDistanceSq */
	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double getDistanceSq(double x, double y, double z) {
		return func_70092_e(x, y, z);
	}

	/** getDistanceSq */
	public double func_70068_e(Entity other) {
		return func_70092_e(other.posX, other.posY, other.posZ);
	}


	// motion and rotation

	/** getMotion */
	public Vector3d func_213322_ci() {
		return motion;
	}

	public Vector3d getMotion() {
		return motion;
	}

	/** setMotion */
	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	/** setMotion */
	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
	}

	public void setMotion(double x, double y, double z) {
		func_213293_j(x, y, z);
	}

	/** getLook: the unit vector of the entity's view */
	public Vector3d func_70676_i(float partialTicks) {
		// partialTicks is ignored, so the current yaw and pitch are always used; Minecraft
		// interpolates from the previous angles when partialTicks is not 1.
		double pitch = field_70125_A * Math.PI / 180, yaw = -field_70177_z * Math.PI / 180;
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** getLookVec */
	public Vector3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	/** getEyePosition */
	public Vector3d func_174824_e(float partialTicks) {
		// partialTicks is ignored here as well, where Minecraft interpolates the position between
		// ticks when it is not 1.
		return new Vector3d(posX, func_226280_cw_(), posZ);
	}

	/** getHorizontalFacing */
	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public Direction getHorizontalFacing() {
		return func_174811_aO();
	}

	/** setRenderYawOffset */
	public void func_181013_g(float offset) {
	}


	// size

	/** getWidth, getHeight */
	public float func_213311_cf() {
		return type == null ? 0.6F : type.width;
	}

	public float func_213302_cg() {
		return type == null ? 1.8F : type.height;
	}

	/** getEyeHeight */
	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	/** getBoundingBox */
	public net.minecraft.util.math.AxisAlignedBB func_174813_aQ() {
		double w = func_213311_cf() / 2.0;
		return new net.minecraft.util.math.AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + func_213302_cg(), posZ + w);
	}

	// names

	/** getName: the custom name, else the type's name */
	public ITextComponent func_200200_C_() {
		return customName != null ? customName : type != null ? type.func_212546_e() : new StringTextComponent("entity");
	}

	/** getDisplayName */
	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}


	/** setCustomName */
	public void func_200203_b(ITextComponent name) {
		customName = name;
	}

	/** getCustomName */
	public ITextComponent func_200201_e() {
		return customName;
	}



	// state

	/** isSneaking */
	public boolean func_225608_bj_() {
		return sneaking;
	}

	/** setSneaking */
	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** isSprinting */
	public boolean func_70051_ag() {
		return sprinting;
	}

	public boolean isSprinting() {
		return func_70051_ag();
	}

	/** setSprinting */
	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** isOnGround */
	public boolean func_233570_aj_() {
		return field_70122_E;
	}

	public boolean isOnGround() {
		return func_233570_aj_();
	}

	/** setOnGround */
	public void func_230245_c_(boolean onGround) {
		field_70122_E = onGround;
	}

	/** isAlive */
	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public boolean isAlive() {
		return func_70089_S();
	}

	/** remove */
	public void func_70106_y() {
		field_70128_L = true;
	}

	/** setFire */
	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}


	/** isBurning */
	public boolean func_70027_ad() {
		return fireTicks > 0;
	}


	/** setInvulnerable */
	public void func_184224_h(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	/** isInvulnerableTo */
	public boolean func_180431_b(DamageSource source) {
		// The damage source is ignored; in Minecraft an invulnerable entity can still be hurt by
		// the void or by a player in creative mode.
		return invulnerable;
	}

	/** canSeeSky: nothing solid above the eyes */
	public boolean canSeeSky() {
		return field_70170_p.func_226660_f_(new BlockPos(posX, func_226280_cw_(), posZ));
	}

	/** attackEntityFrom: a plain entity takes no damage */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** getServer */
	public MinecraftServer func_184102_h() {
		return field_70170_p == null ? null : field_70170_p.func_73046_m();
	}

	/** processInitialInteract: a right-click by a player */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** createSpawnPacket */
	public IPacket<?> func_213297_N() {
		return null;
	}

	/** tick */
	public void func_70071_h_() {
		func_70030_z();
	}

	/** baseTick */
	public void func_70030_z() {
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
		// Minecraft's baseTick also deals fire damage, puts fire out in water or rain and handles
		// lava and the void; this stub only counts the fire timer down.
		if (fireTicks > 0)
			fireTicks--;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + func_200200_C_().getString() + "'/" + id + ", x=" + posX + ", y=" + posY + ", z=" + posZ + "]";
	}
}
