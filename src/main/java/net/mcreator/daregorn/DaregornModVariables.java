/*
 * Holds the mod's shared game state and keeps it in step between server and clients. World-wide
 * values live in MapVariables, a saved-data object on the server with a static copy on each
 * client. Per-player values live in PlayerVariables, attached as a capability to player entities
 * and converted to and from NBT by PlayerVariablesStorage. Both kinds travel as NBT in two
 * messages on DaregornMod.PACKET_HANDLER, whose client handlers overwrite the local copy. Login,
 * respawn, clone and attach events push or carry this data.
 */
package net.mcreator.daregorn;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class DaregornModVariables {
	/**
	 * The loading-screen tip to show: 1 to 5 pick one of the five tips, any other value shows none.
	 */
	public static double HaText = 0;

	/**
	 * Ids 0 and 1 bind each message class to its encoder, decoder and handler; client and server
	 * both build this object, so the ids agree on both sides.
	 */
	public DaregornModVariables(DaregornModElements elements) {
		DaregornMod.PACKET_HANDLER.registerMessage(0, WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		DaregornMod.PACKET_HANDLER.registerMessage(1, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// The mod bus only delivers the common-setup handler below; the player and attach handlers
		// get their events because DaregornModElements also registers this same instance on
		// MinecraftForge.EVENT_BUS.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Registers the capability with PlayerVariablesStorage for saving and PlayerVariables::new
		// as its factory; after this, Forge fills the injected PLAYER_VARIABLES_CAPABILITY field
		// and providers draw their default instance from this factory.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs only when the player's world fails func_201670_d, the same guard syncData uses
		// before sending. The player first gets their own variables, then the current MapVariables
		// as a type-0 message; if the capability is missing, a fresh PlayerVariables with default
		// values is sent instead.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
			DaregornMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
					new WorldSavedDataSyncMessage(0, MapVariables.get(event.getPlayer().field_70170_p)));
		}
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Respawn resends only the player variables, which clonePlayer has already copied onto the
		// new entity; the map data is not sent again here.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	/**
	 * The new player object made on respawn keeps every variable of the old one.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Either side falls back to a new PlayerVariables when the capability is missing; for the
		// clone, the copy then goes into an object that no entity holds, so nothing is kept.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariablesStorage storage = new PlayerVariablesStorage();
		// The copy goes through NBT: the original is written out and read into the clone's
		// attached instance. That instance is updated in place, and each field the storage lists
		// is carried over, both ItemStack slots included.
		storage.readNBT(PLAYER_VARIABLES_CAPABILITY, clone, null, storage.writeNBT(PLAYER_VARIABLES_CAPABILITY, original, null));
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get a provider, under the key daregorn:player_variables. The
		// getCapability calls in this class all go through orElse, so a missing capability becomes
		// a default-valued PlayerVariables.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("daregorn", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * World-wide values saved under DATA_NAME. On a client, get returns clientSide, which starts
	 * with the defaults below and is replaced as a whole by each type-0 message. Any new field
	 * must be added to both func_76184_a and func_189551_b under the same key with the same type.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "daregorn_mapvars";
		/**
		 * Static, so every client world shares one copy; package-private so the message handler
		 * can swap it.
		 */
		static MapVariables clientSide = new MapVariables();
		public boolean dungeon = false;
		public double dungeon_x = 0;
		public double dungeon_y = 0;
		public double dungeon_z = 0;
		public Direction dungeon_dir = Direction.NORTH;
		public double dungeon_lvl = 0;
		public double MaxLvL = 0;
		public boolean UnderWorldTotem = false;
		public boolean spirrit_dungeon = false;
		public boolean undead_king_alive = true;
		public boolean undead_king_castle = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			dungeon = nbt.func_74767_n("dungeon");
			dungeon_x = nbt.func_74769_h("dungeon_x");
			dungeon_y = nbt.func_74769_h("dungeon_y");
			dungeon_z = nbt.func_74769_h("dungeon_z");
			// The direction is stored as an integer: func_176745_a gives it on write and
			// Direction.func_82600_a turns it back here, so these two calls must stay paired.
			dungeon_dir = Direction.func_82600_a(nbt.func_74762_e("dungeon_dir"));
			dungeon_lvl = nbt.func_74769_h("dungeon_lvl");
			MaxLvL = nbt.func_74769_h("MaxLvL");
			UnderWorldTotem = nbt.func_74767_n("UnderWorldTotem");
			spirrit_dungeon = nbt.func_74767_n("spirrit_dungeon");
			undead_king_alive = nbt.func_74767_n("undead_king_alive");
			undead_king_castle = nbt.func_74767_n("undead_king_castle");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			// Writes into the compound passed in and returns that same compound, so callers can
			// pass new CompoundNBT() and use the result directly, as
			// WorldSavedDataSyncMessage.buffer does.
			nbt.func_74757_a("dungeon", dungeon);
			nbt.func_74780_a("dungeon_x", dungeon_x);
			nbt.func_74780_a("dungeon_y", dungeon_y);
			nbt.func_74780_a("dungeon_z", dungeon_z);
			nbt.func_74768_a("dungeon_dir", dungeon_dir.func_176745_a());
			nbt.func_74780_a("dungeon_lvl", dungeon_lvl);
			nbt.func_74780_a("MaxLvL", MaxLvL);
			nbt.func_74757_a("UnderWorldTotem", UnderWorldTotem);
			nbt.func_74757_a("spirrit_dungeon", spirrit_dungeon);
			nbt.func_74757_a("undead_king_alive", undead_king_alive);
			nbt.func_74757_a("undead_king_castle", undead_king_castle);
			return nbt;
		}

		/**
		 * Marks the data to be saved and, on the server, sends it to every client.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			// Each client that receives the broadcast swaps its clientSide for the decoded copy,
			// so a change made only on a client's copy is overwritten at the next broadcast.
			if (!world.func_201670_d())
				DaregornMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		/**
		 * One instance for the whole world save, kept with the overworld; the client keeps the
		 * copy the server last sent.
		 */
		public static MapVariables get(IWorld world) {
			// Any IWorld that is not a ServerWorld, the client world included, gets the static
			// clientSide; a ServerWorld goes through its server to a saved-data store, passing
			// MapVariables::new and DATA_NAME.
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries world saved data as NBT. type is written and read as an int, but the decoder always
	 * builds a MapVariables and the handler never reads type; both senders in this class pass 0.
	 */
	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		/**
		 * Decoder on the receiving side; it must read in the order buffer writes, the int first
		 * and then the compound.
		 */
		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the swap on the main game thread rather than the network thread. On
			// the client the decoded object replaces clientSide outright, so anything still
			// holding the previous instance keeps its old values. setPacketHandled marks the
			// packet as consumed.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = (MapVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Forge fills this field when init registers the capability; until then it is null, so code
	 * that dereferences it, such as PlayerVariablesProvider's field initialiser, must run after
	 * init.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The method reference binds PLAYER_VARIABLES_CAPABILITY when a provider is built, so the
		 * field must already be set. The default instance itself is made on first access, through
		 * the factory given in init.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers only for this mod's capability; side is ignored, so every side sees the same
			// instance.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Converts PlayerVariables to and from one CompoundNBT, one key per field, named after the
	 * field. It serves disk saving through the capability system, network messages and copying
	 * between instances. The capability and side arguments are never read, which is why the
	 * message classes can pass null.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Each field is written with a setter chosen by its type (string, double, boolean or
			// nested compound); readNBT must fetch every key with the getter of the same type.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74778_a("AdventureRank", instance.AdventureRank);
			nbt.func_74780_a("AdventureRankN", instance.AdventureRankN);
			nbt.func_74778_a("answere", instance.answere);
			nbt.func_74778_a("answere1", instance.answere1);
			nbt.func_74778_a("answere2", instance.answere2);
			nbt.func_74778_a("answere3", instance.answere3);
			nbt.func_74780_a("archery", instance.archery);
			nbt.func_74757_a("army_follow", instance.army_follow);
			nbt.func_74780_a("ArmyL", instance.ArmyL);
			nbt.func_74757_a("ArmySneak", instance.ArmySneak);
			nbt.func_74780_a("ArmyW", instance.ArmyW);
			nbt.func_74780_a("ArmyX", instance.ArmyX);
			nbt.func_74780_a("ArmyZ", instance.ArmyZ);
			nbt.func_74780_a("barier", instance.barier);
			nbt.func_74780_a("beauty", instance.beauty);
			nbt.func_74778_a("blessings", instance.blessings);
			nbt.func_74780_a("boost", instance.boost);
			nbt.func_74757_a("charge", instance.charge);
			nbt.func_74780_a("crafting", instance.crafting);
			nbt.func_74780_a("creation_magic", instance.creation_magic);
			nbt.func_74780_a("dark_magic", instance.dark_magic);
			nbt.func_74780_a("DeathTime", instance.DeathTime);
			nbt.func_74780_a("dimension_magic", instance.dimension_magic);
			nbt.func_74780_a("dmg", instance.dmg);
			nbt.func_74780_a("en_hp", instance.en_hp);
			nbt.func_74780_a("en_maxhp", instance.en_maxhp);
			nbt.func_74778_a("en_name", instance.en_name);
			nbt.func_74780_a("endurance", instance.endurance);
			nbt.func_74778_a("faction", instance.faction);
			nbt.func_74780_a("farming", instance.farming);
			nbt.func_74780_a("fear", instance.fear);
			nbt.func_74757_a("focus", instance.focus);
			nbt.func_74780_a("force_magic", instance.force_magic);
			nbt.func_74757_a("HasGuardian", instance.HasGuardian);
			nbt.func_74780_a("hearing", instance.hearing);
			nbt.func_74780_a("hp", instance.hp);
			nbt.func_74780_a("il_X", instance.il_X);
			nbt.func_74780_a("il_Y", instance.il_Y);
			nbt.func_74780_a("il_Z", instance.il_Z);
			nbt.func_74757_a("illusion", instance.illusion);
			nbt.func_74780_a("iq", instance.iq);
			nbt.func_74780_a("jump_power", instance.jump_power);
			nbt.func_74780_a("life_force", instance.life_force);
			nbt.func_74780_a("life_magic", instance.life_magic);
			nbt.func_74780_a("life_steal", instance.life_steal);
			nbt.func_74780_a("light_magic", instance.light_magic);
			nbt.func_74780_a("Lighting_magic", instance.Lighting_magic);
			nbt.func_74780_a("luck", instance.luck);
			nbt.func_74780_a("lvl", instance.lvl);
			nbt.func_74780_a("magic_control", instance.magic_control);
			nbt.func_74780_a("magic_res", instance.magic_res);
			nbt.func_74780_a("mana", instance.mana);
			nbt.func_74780_a("mana_show", instance.mana_show);
			nbt.func_74780_a("max_hp", instance.max_hp);
			nbt.func_74780_a("max_mana", instance.max_mana);
			nbt.func_74780_a("max_stamina", instance.max_stamina);
			nbt.func_74757_a("not_second_form", instance.not_second_form);
			nbt.func_74778_a("npc_dialog", instance.npc_dialog);
			nbt.func_74757_a("obtained_soul_sword", instance.obtained_soul_sword);
			nbt.func_74780_a("penetration", instance.penetration);
			nbt.func_74780_a("points", instance.points);
			nbt.func_74780_a("precision", instance.precision);
			nbt.func_74780_a("quest_amount", instance.quest_amount);
			nbt.func_74780_a("quest_lvl", instance.quest_lvl);
			nbt.func_74780_a("quest_n", instance.quest_n);
			nbt.func_74778_a("quest_name", instance.quest_name);
			nbt.func_74778_a("quest_target", instance.quest_target);
			nbt.func_74778_a("race", instance.race);
			nbt.func_74780_a("range", instance.range);
			nbt.func_74778_a("rank", instance.rank);
			nbt.func_74780_a("reaction", instance.reaction);
			nbt.func_74780_a("regen", instance.regen);
			nbt.func_74778_a("skill", instance.skill);
			nbt.func_74780_a("skill_id", instance.skill_id);
			nbt.func_74778_a("skill_slot1", instance.skill_slot1);
			nbt.func_74778_a("skill_slot2", instance.skill_slot2);
			nbt.func_74778_a("skill_slot3", instance.skill_slot3);
			nbt.func_74778_a("skill_slot4", instance.skill_slot4);
			nbt.func_74778_a("skill_slot5", instance.skill_slot5);
			nbt.func_74778_a("skill_slot6", instance.skill_slot6);
			nbt.func_74778_a("SkillShow", instance.SkillShow);
			nbt.func_74780_a("skin_res", instance.skin_res);
			// Each ItemStack is saved as a nested compound under its slot key, and the key is
			// written whether or not the slot holds anything.
			nbt.func_218657_a("slot1", instance.slot1.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("slot2", instance.slot2.func_77955_b(new CompoundNBT()));
			nbt.func_74780_a("smithing", instance.smithing);
			nbt.func_74757_a("soul_sword_second_form", instance.soul_sword_second_form);
			nbt.func_74780_a("speed", instance.speed);
			nbt.func_74780_a("speed_boost", instance.speed_boost);
			nbt.func_74778_a("spell", instance.spell);
			nbt.func_74757_a("spell_barier", instance.spell_barier);
			nbt.func_74757_a("spell_boost", instance.spell_boost);
			nbt.func_74757_a("spell_dark", instance.spell_dark);
			nbt.func_74757_a("spell_dmg", instance.spell_dmg);
			nbt.func_74757_a("spell_fire", instance.spell_fire);
			nbt.func_74757_a("spell_healing", instance.spell_healing);
			nbt.func_74757_a("spell_light", instance.spell_light);
			nbt.func_74780_a("spell_power", instance.spell_power);
			nbt.func_74757_a("spell_speed", instance.spell_speed);
			nbt.func_74757_a("spell_target_user", instance.spell_target_user);
			nbt.func_74757_a("spell_teleport", instance.spell_teleport);
			nbt.func_74757_a("spell_top", instance.spell_top);
			nbt.func_74757_a("spell_wide", instance.spell_wide);
			nbt.func_74757_a("spell_wind", instance.spell_wind);
			nbt.func_74778_a("spirit", instance.spirit);
			nbt.func_74757_a("SpiritSummoned", instance.SpiritSummoned);
			nbt.func_74780_a("stamina", instance.stamina);
			nbt.func_74778_a("state", instance.state);
			nbt.func_74780_a("stealth", instance.stealth);
			nbt.func_74780_a("str", instance.str);
			nbt.func_74757_a("summoned_guardian", instance.summoned_guardian);
			nbt.func_74780_a("sword_fight", instance.sword_fight);
			nbt.func_74780_a("tp_x", instance.tp_x);
			nbt.func_74780_a("tp_y", instance.tp_y);
			nbt.func_74780_a("tp_z", instance.tp_z);
			nbt.func_74780_a("true_dark_magic", instance.true_dark_magic);
			nbt.func_74780_a("v_x", instance.v_x);
			nbt.func_74780_a("v_y", instance.v_y);
			nbt.func_74780_a("vision", instance.vision);
			nbt.func_74780_a("wasX", instance.wasX);
			nbt.func_74780_a("wasY", instance.wasY);
			nbt.func_74780_a("wasZ", instance.wasZ);
			nbt.func_74780_a("wind_magic", instance.wind_magic);
			nbt.func_74780_a("xp", instance.xp);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast requires inbt to be a CompoundNBT, as writeNBT produces. Every field of
			// instance is assigned from its key, so none keeps its earlier value after this call.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.AdventureRank = nbt.func_74779_i("AdventureRank");
			instance.AdventureRankN = nbt.func_74769_h("AdventureRankN");
			instance.answere = nbt.func_74779_i("answere");
			instance.answere1 = nbt.func_74779_i("answere1");
			instance.answere2 = nbt.func_74779_i("answere2");
			instance.answere3 = nbt.func_74779_i("answere3");
			instance.archery = nbt.func_74769_h("archery");
			instance.army_follow = nbt.func_74767_n("army_follow");
			instance.ArmyL = nbt.func_74769_h("ArmyL");
			instance.ArmySneak = nbt.func_74767_n("ArmySneak");
			instance.ArmyW = nbt.func_74769_h("ArmyW");
			instance.ArmyX = nbt.func_74769_h("ArmyX");
			instance.ArmyZ = nbt.func_74769_h("ArmyZ");
			instance.barier = nbt.func_74769_h("barier");
			instance.beauty = nbt.func_74769_h("beauty");
			instance.blessings = nbt.func_74779_i("blessings");
			instance.boost = nbt.func_74769_h("boost");
			instance.charge = nbt.func_74767_n("charge");
			instance.crafting = nbt.func_74769_h("crafting");
			instance.creation_magic = nbt.func_74769_h("creation_magic");
			instance.dark_magic = nbt.func_74769_h("dark_magic");
			instance.DeathTime = nbt.func_74769_h("DeathTime");
			instance.dimension_magic = nbt.func_74769_h("dimension_magic");
			instance.dmg = nbt.func_74769_h("dmg");
			instance.en_hp = nbt.func_74769_h("en_hp");
			instance.en_maxhp = nbt.func_74769_h("en_maxhp");
			instance.en_name = nbt.func_74779_i("en_name");
			instance.endurance = nbt.func_74769_h("endurance");
			instance.faction = nbt.func_74779_i("faction");
			instance.farming = nbt.func_74769_h("farming");
			instance.fear = nbt.func_74769_h("fear");
			instance.focus = nbt.func_74767_n("focus");
			instance.force_magic = nbt.func_74769_h("force_magic");
			instance.HasGuardian = nbt.func_74767_n("HasGuardian");
			instance.hearing = nbt.func_74769_h("hearing");
			instance.hp = nbt.func_74769_h("hp");
			instance.il_X = nbt.func_74769_h("il_X");
			instance.il_Y = nbt.func_74769_h("il_Y");
			instance.il_Z = nbt.func_74769_h("il_Z");
			instance.illusion = nbt.func_74767_n("illusion");
			instance.iq = nbt.func_74769_h("iq");
			instance.jump_power = nbt.func_74769_h("jump_power");
			instance.life_force = nbt.func_74769_h("life_force");
			instance.life_magic = nbt.func_74769_h("life_magic");
			instance.life_steal = nbt.func_74769_h("life_steal");
			instance.light_magic = nbt.func_74769_h("light_magic");
			instance.Lighting_magic = nbt.func_74769_h("Lighting_magic");
			instance.luck = nbt.func_74769_h("luck");
			instance.lvl = nbt.func_74769_h("lvl");
			instance.magic_control = nbt.func_74769_h("magic_control");
			instance.magic_res = nbt.func_74769_h("magic_res");
			instance.mana = nbt.func_74769_h("mana");
			instance.mana_show = nbt.func_74769_h("mana_show");
			instance.max_hp = nbt.func_74769_h("max_hp");
			instance.max_mana = nbt.func_74769_h("max_mana");
			instance.max_stamina = nbt.func_74769_h("max_stamina");
			instance.not_second_form = nbt.func_74767_n("not_second_form");
			instance.npc_dialog = nbt.func_74779_i("npc_dialog");
			instance.obtained_soul_sword = nbt.func_74767_n("obtained_soul_sword");
			instance.penetration = nbt.func_74769_h("penetration");
			instance.points = nbt.func_74769_h("points");
			instance.precision = nbt.func_74769_h("precision");
			instance.quest_amount = nbt.func_74769_h("quest_amount");
			instance.quest_lvl = nbt.func_74769_h("quest_lvl");
			instance.quest_n = nbt.func_74769_h("quest_n");
			instance.quest_name = nbt.func_74779_i("quest_name");
			instance.quest_target = nbt.func_74779_i("quest_target");
			instance.race = nbt.func_74779_i("race");
			instance.range = nbt.func_74769_h("range");
			instance.rank = nbt.func_74779_i("rank");
			instance.reaction = nbt.func_74769_h("reaction");
			instance.regen = nbt.func_74769_h("regen");
			instance.skill = nbt.func_74779_i("skill");
			instance.skill_id = nbt.func_74769_h("skill_id");
			instance.skill_slot1 = nbt.func_74779_i("skill_slot1");
			instance.skill_slot2 = nbt.func_74779_i("skill_slot2");
			instance.skill_slot3 = nbt.func_74779_i("skill_slot3");
			instance.skill_slot4 = nbt.func_74779_i("skill_slot4");
			instance.skill_slot5 = nbt.func_74779_i("skill_slot5");
			instance.skill_slot6 = nbt.func_74779_i("skill_slot6");
			instance.SkillShow = nbt.func_74779_i("SkillShow");
			instance.skin_res = nbt.func_74769_h("skin_res");
			// The slot stacks are rebuilt from the nested compounds that func_77955_b wrote in
			// writeNBT.
			instance.slot1 = ItemStack.func_199557_a(nbt.func_74775_l("slot1"));
			instance.slot2 = ItemStack.func_199557_a(nbt.func_74775_l("slot2"));
			instance.smithing = nbt.func_74769_h("smithing");
			instance.soul_sword_second_form = nbt.func_74767_n("soul_sword_second_form");
			instance.speed = nbt.func_74769_h("speed");
			instance.speed_boost = nbt.func_74769_h("speed_boost");
			instance.spell = nbt.func_74779_i("spell");
			instance.spell_barier = nbt.func_74767_n("spell_barier");
			instance.spell_boost = nbt.func_74767_n("spell_boost");
			instance.spell_dark = nbt.func_74767_n("spell_dark");
			instance.spell_dmg = nbt.func_74767_n("spell_dmg");
			instance.spell_fire = nbt.func_74767_n("spell_fire");
			instance.spell_healing = nbt.func_74767_n("spell_healing");
			instance.spell_light = nbt.func_74767_n("spell_light");
			instance.spell_power = nbt.func_74769_h("spell_power");
			instance.spell_speed = nbt.func_74767_n("spell_speed");
			instance.spell_target_user = nbt.func_74767_n("spell_target_user");
			instance.spell_teleport = nbt.func_74767_n("spell_teleport");
			instance.spell_top = nbt.func_74767_n("spell_top");
			instance.spell_wide = nbt.func_74767_n("spell_wide");
			instance.spell_wind = nbt.func_74767_n("spell_wind");
			instance.spirit = nbt.func_74779_i("spirit");
			instance.SpiritSummoned = nbt.func_74767_n("SpiritSummoned");
			instance.stamina = nbt.func_74769_h("stamina");
			instance.state = nbt.func_74779_i("state");
			instance.stealth = nbt.func_74769_h("stealth");
			instance.str = nbt.func_74769_h("str");
			instance.summoned_guardian = nbt.func_74767_n("summoned_guardian");
			instance.sword_fight = nbt.func_74769_h("sword_fight");
			instance.tp_x = nbt.func_74769_h("tp_x");
			instance.tp_y = nbt.func_74769_h("tp_y");
			instance.tp_z = nbt.func_74769_h("tp_z");
			instance.true_dark_magic = nbt.func_74769_h("true_dark_magic");
			instance.v_x = nbt.func_74769_h("v_x");
			instance.v_y = nbt.func_74769_h("v_y");
			instance.vision = nbt.func_74769_h("vision");
			instance.wasX = nbt.func_74769_h("wasX");
			instance.wasY = nbt.func_74769_h("wasY");
			instance.wasZ = nbt.func_74769_h("wasZ");
			instance.wind_magic = nbt.func_74769_h("wind_magic");
			instance.xp = nbt.func_74769_h("xp");
		}
	}

	/**
	 * Per-player values with their starting defaults. A fresh instance, whether made by the
	 * capability factory, an orElse fallback or the message decoder, holds exactly these until
	 * readNBT overwrites them. Most numbers start at 0, lvl at 1, ArmyL and ArmyW at 10, and some
	 * strings at "none" or "alive". Every field needs a matching key in both writeNBT and readNBT,
	 * or it is lost on saving, cloning and syncing.
	 */
	public static class PlayerVariables {
		public String AdventureRank = "none";
		public double AdventureRankN = 0;
		public String answere = "";
		public String answere1 = "";
		public String answere2 = "";
		public String answere3 = "";
		public double archery = 0;
		public boolean army_follow = false;
		public double ArmyL = 10;
		public boolean ArmySneak = false;
		public double ArmyW = 10;
		public double ArmyX = 0;
		public double ArmyZ = 0;
		public double barier = 0;
		public double beauty = 0;
		public String blessings = "";
		public double boost = 0;
		public boolean charge = false;
		public double crafting = 0;
		public double creation_magic = 0;
		public double dark_magic = 0;
		public double DeathTime = 0;
		public double dimension_magic = 0;
		public double dmg = 0;
		public double en_hp = 0;
		public double en_maxhp = 0;
		public String en_name = "";
		public double endurance = 0;
		public String faction = "none";
		public double farming = 0;
		public double fear = 0;
		public boolean focus = false;
		public double force_magic = 0;
		public boolean HasGuardian = false;
		public double hearing = 0;
		public double hp = 0;
		public double il_X = 0;
		public double il_Y = 0;
		public double il_Z = 0;
		public boolean illusion = false;
		public double iq = 0;
		public double jump_power = 0;
		public double life_force = 0;
		public double life_magic = 0;
		public double life_steal = 0;
		public double light_magic = 0;
		public double Lighting_magic = 0;
		public double luck = 0;
		public double lvl = 1;
		public double magic_control = 0;
		public double magic_res = 0;
		public double mana = 0;
		public double mana_show = 0;
		public double max_hp = 0;
		public double max_mana = 0;
		public double max_stamina = 0;
		public boolean not_second_form = false;
		public String npc_dialog = "";
		public boolean obtained_soul_sword = false;
		public double penetration = 0;
		public double points = 0;
		public double precision = 0;
		public double quest_amount = 0;
		public double quest_lvl = 0;
		public double quest_n = 0;
		public String quest_name = "";
		public String quest_target = "";
		public String race = "none";
		public double range = 0;
		public String rank = "none";
		public double reaction = 0;
		public double regen = 0;
		public String skill = "";
		public double skill_id = 0;
		public String skill_slot1 = "";
		public String skill_slot2 = "";
		public String skill_slot3 = "";
		public String skill_slot4 = "";
		public String skill_slot5 = "";
		public String skill_slot6 = "";
		public String SkillShow = "";
		public double skin_res = 0;
		public ItemStack slot1 = ItemStack.field_190927_a;
		public ItemStack slot2 = ItemStack.field_190927_a;
		public double smithing = 0;
		public boolean soul_sword_second_form = false;
		public double speed = 0;
		public double speed_boost = 0;
		public String spell = "";
		public boolean spell_barier = false;
		public boolean spell_boost = false;
		public boolean spell_dark = false;
		public boolean spell_dmg = false;
		public boolean spell_fire = false;
		public boolean spell_healing = false;
		public boolean spell_light = false;
		public double spell_power = 0;
		public boolean spell_speed = false;
		public boolean spell_target_user = false;
		public boolean spell_teleport = false;
		public boolean spell_top = false;
		public boolean spell_wide = false;
		public boolean spell_wind = false;
		public String spirit = "none";
		public boolean SpiritSummoned = false;
		public double stamina = 0;
		public String state = "alive";
		public double stealth = 0;
		public double str = 0;
		public boolean summoned_guardian = false;
		public double sword_fight = 0;
		public double tp_x = 0;
		public double tp_y = 0;
		public double tp_z = 0;
		public double true_dark_magic = 0;
		public double v_x = 0;
		public double v_y = 0;
		public double vision = 0;
		public double wasX = 0;
		public double wasY = 0;
		public double wasZ = 0;
		public double wind_magic = 0;
		public double xp = 0;

		/**
		 * On the server, sends these values to the player's client.
		 */
		public void syncPlayerVariables(Entity entity) {
			// For any other Entity, a client-side player included, this does nothing; when it does
			// send, the whole object goes, not just the fields that changed.
			if (entity instanceof ServerPlayerEntity)
				DaregornMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries a full PlayerVariables as NBT; in this class it is only sent to a single player.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoder: builds a default PlayerVariables and fills every field from the compound;
		 * passing null for capability and side works because the storage never reads them.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Encoder; the cast holds because writeNBT always returns a CompoundNBT.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client acts. It copies the received values into the capability of the
				// entity reached through Minecraft.func_71410_x().field_71439_g by an NBT round
				// trip, so code holding that instance sees the update. If that entity has no
				// capability, the values land in a discarded default object.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					PlayerVariablesStorage storage = new PlayerVariablesStorage();
					storage.readNBT(null, variables, null, storage.writeNBT(null, message.data, null));
				}
			});
			context.setPacketHandled(true);
		}
	}
}
