/*
 * Registers a drinkable food item. initElements queues a supplier that builds the item. When the
 * holder finishes using it, the parent handling runs first, then a procedure receives the drinker,
 * and then an empty drink container is either returned in place of the stack or given to the
 * player. The static field is filled through ObjectHolder from the registry entry named ale.
 */
package net.mcreator.daregorn.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.procedures.AlePlayerFinishesUsingItemProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class AleItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:ale")
	public static final Item block = null;
	public AleItem(DaregornModElements instance) {
		super(instance, 120);
	}

	@Override
	public void initElements() {
		// A supplier is queued instead of an instance, so the item is only constructed when the
		// element system invokes it.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(2).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("ale");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 64;
		}

		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1.0F;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The container is built up front; the branch below decides whether it replaces the
			// stack or goes to the player.
			ItemStack retval = new ItemStack(EmptyDrinkItem.block);
			// The parent handling runs before both the procedure and the emptiness test, so each
			// sees the stack as the parent left it.
			super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// Only the entity is passed; the procedure gets no world, stack or position.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AlePlayerFinishesUsingItemProcedure.executeProcedure($_dependencies);
			}
			// An emptied stack is replaced by returning the container. For example, finishing the
			// last ale of a stack leaves one empty drink.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				// Otherwise the remaining stack is kept and the container goes to the player. It
				// is skipped when func_184812_l_ is true, added to the inventory when it fits, and
				// dropped when the insert call returns false. Non-player entities receive no
				// container.
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_())
						if (!player.field_71071_by.func_70441_a(retval))
							player.func_71019_a(retval, false);
				}
				return itemstack;
			}
		}

	}
}
