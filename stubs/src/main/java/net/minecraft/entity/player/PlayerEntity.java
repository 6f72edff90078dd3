// Part of the stand-in for Minecraft/Forge: a player with inventory, abilities, food, cooldowns and recorded messages.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	/** inventory, container, openContainer, abilities */
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz;
	public Container field_71070_bA;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final FoodStats foodStats = new FoodStats();
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final String name;
	/** Messages sent to this player: chat and action bar, in order. */
	public final List<String> messages = new ArrayList<>();

	protected PlayerEntity(World world, String name) {
		super(EntityType.field_200729_aH, world);
		this.name = name;
		this.field_71069_bz = new PlayerContainer(field_71071_by);
		this.field_71070_bA = field_71069_bz;
	}

	@Override
	protected AttributeModifierMap defaultAttributes() {
		return func_234570_el_().func_233813_a_();
	}

	/** func_234570_el_: the player's base attributes */
	public static AttributeModifierMap.MutableAttribute func_234570_el_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1D);
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	/** isCreative */
	public abstract boolean func_184812_l_();

	/** isSpectator */
	public abstract boolean func_175149_v();

	/** setGameType: the server's player changes its game mode */
	public void func_71033_a(net.minecraft.world.GameType gameType) {
	}

	/** getFoodStats */
	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/** canEat */
	public boolean func_71043_e(boolean ignoreHunger) {
		return ignoreHunger || foodStats.func_75121_c();
	}

	@Override
	public ItemStack func_213357_a(World world, ItemStack stack) {
		foodStats.func_221410_a(stack.func_77973_b(), stack);
		return super.func_213357_a(world, stack);
	}

	/** getCooldownTracker */
	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	/** sendStatusMessage: to the action bar or the chat */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// The text is recorded and actionBar is ignored; in the game this method does nothing in
		// PlayerEntity, and the server player sends the message to the client.
		messages.add(message.getString());
	}

	public void sendStatusMessage(ITextComponent message, boolean actionBar) {
		func_146105_b(message, actionBar);
	}

	/** sendMessage */
	public void func_145747_a(ITextComponent message, java.util.UUID sender) {
		messages.add(message.getString());
	}

	/** closeScreen */
	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	/** dropItem: the stack lands beside the player */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		// The item spawns at the feet with no motion or pickup delay; the game drops it near eye
		// height with a delay.
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** interactOn: a right-click on an entity */
	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		return entity.func_184230_a(this, hand);
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		switch (slot) {
			case MAINHAND :
				return field_71071_by.func_70448_g();
			case OFFHAND :
				return field_71071_by.field_184439_c.get(0);
			default :
				return field_71071_by.field_70460_b.get(slot.func_188454_b());
		}
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND :
				field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
				break;
			case OFFHAND :
				field_71071_by.field_184439_c.set(0, stack);
				break;
			default :
				field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		}
	}

	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		cooldownTracker.func_185144_a();
		field_71071_by.func_70429_k();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Forge: a player answers the item-handler capability with its whole inventory */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Every side gets a new wrapper of the whole inventory, alive or dead; Forge's player
		// gives the whole inventory only for a null side, main slots for up and down and equipment
		// for horizontal sides, and only while alive.
		if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return LazyOptional.of(() -> new PlayerInvWrapper(field_71071_by)).cast();
		return super.getCapability(cap, side);
	}
}
