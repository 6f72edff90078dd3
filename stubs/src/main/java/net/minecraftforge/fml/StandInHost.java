// Part of the stand-in for Minecraft/Forge: the host's start. It loads the mod as Forge does, starts a server, logs a player in, ticks and prints what it sees.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.WorldLoadProgressScreen;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.VillagerTradingManager;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class StandInHost {
	private static Object mod;
	private static String modId;
	private static final List<Class<?>> modClasses = new ArrayList<>();

	public static void main(String[] args) {
		start();
		MinecraftServer server = startServer();
		ServerPlayerEntity player = login(server, "Player");
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
		tick(server, ticks);
		System.out.println("Mod " + modId + " loaded: " + mod.getClass().getName());
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			List<String> names = registry.getValues().stream().map(e -> String.valueOf(((IForgeRegistryEntry<?>) e).getRegistryName()))
					.filter(n -> n.startsWith(modId + ":")).collect(Collectors.toList());
			System.out.println("Registered " + registry.getRegistrySuperType().getSimpleName() + " (" + names.size() + "): " + String.join(", ", names));
		}
		System.out.println("Entity renderers: " + Minecraft.func_71410_x().func_175598_ae().field_78729_o.size());
		System.out.println("Worlds: " + server.func_212370_w().stream().map(w -> w.func_234923_W_().func_240901_a_().toString()).collect(Collectors.joining(", ")));
		System.out.println("After " + ticks + " ticks, " + player.func_200200_C_().getString() + " is at " + player.func_233580_cy_() + " in "
				+ player.field_70170_p.func_234923_W_().func_240901_a_() + " with " + player.func_110143_aJ() + " health");
		for (ModFileScanData.AnnotationData a : scanData().getAnnotations())
			if (a.getMemberName() != null && a.getAnnotationType().equals(Type.getType(CapabilityInject.class)))
				printCapability(player, a);
		System.out.println("Messages to the player: " + player.messages);
		renderFrame();
		System.out.println("Drawn on the client's screen: " + Minecraft.func_71410_x().field_71466_p.drawn);
	}

	private static void printCapability(ServerPlayerEntity player, ModFileScanData.AnnotationData a) {
		try {
			Object cap = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName()).get(null);
			Object vars = player.getCapability((net.minecraftforge.common.capabilities.Capability<?>) cap, null).orElse(null);
			if (vars == null)
				return;
			System.out.println(vars.getClass().getSimpleName() + " of " + player.func_200200_C_().getString() + ":");
			for (Field f : vars.getClass().getFields())
				System.out.println("  " + f.getName() + " = " + f.get(vars));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static ModFileScanData scanData() {
		return ModList.get().getAllScanData().get(0);
	}

	/**
	 * Loads the mod once, as Forge does: finds the @Mod class, records what the mod's classes are
	 * annotated with, constructs the mod, registers its event subscribers, posts the registry
	 * events (filling @ObjectHolder fields after each), the loading event of each biome (keeping
	 * the spawns it gives back), the attribute event, the common set-up and the client set-up.
	 */
	public static synchronized Object start() {
		if (mod != null)
			return mod;
		for (String vanilla : new String[]{"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.util.SoundEvents", "net.minecraft.potion.Effects",
				"net.minecraft.particles.ParticleTypes", "net.minecraft.entity.EntityType"})
			load(vanilla, true);
		Class<?> modClass = findModClasses();
		modId = modClass.getAnnotation(Mod.class).value();
		ModLoadingContext.get().setActiveNamespace(modId);
		ModFileScanData data = new ModFileScanData();
		for (Class<?> c : modClasses) {
			for (Annotation a : c.getDeclaredAnnotations())
				data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), Type.getType(c), null));
			for (Field f : c.getDeclaredFields())
				for (Annotation a : f.getDeclaredAnnotations())
					data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), Type.getType(c), f.getName()));
		}
		ModList.get().getAllScanData().add(data);
		try {
			mod = modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not construct " + modClass, e);
		}
		for (Class<?> c : modClasses) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				subscriber.bus().bus().register(c);
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			postRegister(modBus, registry);
			fillObjectHolders();
		}
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new MobSpawnInfoBuilder(biome.mobSpawnInfo));
			MinecraftForge.EVENT_BUS.post(event);
			biome.mobSpawnInfo = event.getSpawns().func_242577_b();
		}
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ParticleFactoryRegisterEvent());
		modBus.post(new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
		return mod;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void postRegister(IEventBus modBus, ForgeRegistry registry) {
		modBus.post(new RegistryEvent.Register(registry));
	}

	private static Class<?> load(String name, boolean initialize) {
		try {
			return Class.forName(name, initialize, loader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The folders of the class path, where the mod's classes and data lie. */
	private static List<Path> classPathFolders() {
		List<Path> folders = new ArrayList<>();
		try {
			for (URL url : Collections.list(loader().getResources("")))
				if ("file".equals(url.getProtocol()))
					folders.add(Paths.get(url.toURI()));
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return folders;
	}

	private static ClassLoader loader() {
		return Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : StandInHost.class.getClassLoader();
	}

	private static Class<?> findModClasses() {
		for (Path folder : classPathFolders()) {
			List<String> names;
			try (Stream<Path> files = Files.walk(folder)) {
				names = files.map(p -> folder.relativize(p).toString().replace(File.separatorChar, '/')).filter(n -> n.endsWith(".class"))
						.filter(n -> !n.startsWith("net/minecraft") && !n.startsWith("com/mojang/")).map(n -> n.substring(0, n.length() - 6).replace('/', '.'))
						.sorted().collect(Collectors.toList());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			for (String name : names) {
				Class<?> c = load(name, false);
				if (c.isAnnotationPresent(Mod.class)) {
					String prefix = c.getPackage().getName() + ".";
					for (String other : names)
						if (other.startsWith(prefix))
							modClasses.add(load(other, false));
					return c;
				}
			}
		}
		throw new IllegalStateException("No @Mod class on the class path");
	}

	/** Sets each @ObjectHolder field to the registered entry of its name, once one is registered. */
	private static void fillObjectHolders() {
		for (ModFileScanData.AnnotationData a : scanData().getAnnotations()) {
			if (a.getMemberName() == null || !a.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			try {
				Field field = load(a.getClassType().getClassName(), true).getDeclaredField(a.getMemberName());
				ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
				for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
					Object value = registry.getValue(name);
					if (value != null && field.getType().isInstance(value) && Modifier.isStatic(field.getModifiers()))
						setStaticFinal(field, value);
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** As Forge does, writes the static final field through Unsafe. */
	private static void setStaticFinal(Field field, Object value) throws ReflectiveOperationException {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	/**
	 * Starts a new server with an overworld and a world for each dimension the mod ships
	 * (data/<namespace>/dimension/<name>.json), and loads the advancements the mod ships. The
	 * client is reset: the next player to log in is the client's player.
	 */
	public static MinecraftServer startServer() {
		start();
		MinecraftServer server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		VillagerTradingManager.loadTrades();
		server.createWorld(World.field_234918_g_);
		dataFiles("dimension").forEach((name, file) -> server.createWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, name)));
		dataFiles("advancements").forEach((name, file) -> {
			try (Reader reader = Files.newBufferedReader(file)) {
				JsonObject criteria = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("criteria");
				server.func_191949_aK().add(new Advancement(name, new HashSet<>(criteria.keySet())));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		});
		// the client runs what was queued for its old player before it leaves
		Minecraft.func_71410_x().drainTasks();
		Minecraft.func_71410_x().field_71439_g = null;
		Minecraft.func_71410_x().field_71441_e = null;
		return server;
	}

	/** The mod's data files of a kind, data/<namespace>/<kind>/<path>.json, by their id. */
	private static Map<ResourceLocation, Path> dataFiles(String kind) {
		Map<ResourceLocation, Path> found = new TreeMap<>();
		for (Path folder : classPathFolders()) {
			Path data = folder.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			try (Stream<Path> files = Files.walk(data)) {
				files.filter(p -> p.toString().endsWith(".json") && data.relativize(p).getNameCount() > 2 && data.relativize(p).getName(1).toString().equals(kind))
						.forEach(p -> {
							Path rel = data.relativize(p);
							String path = rel.subpath(2, rel.getNameCount()).toString().replace(File.separatorChar, '/');
							found.put(new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5)), p);
						});
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return found;
	}

	/**
	 * Logs a player in at the world spawn of the overworld. The first player of a server is also
	 * the client's player: the client gets its own copy of it.
	 */
	public static ServerPlayerEntity login(MinecraftServer server, String name) {
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, name);
		place(world, player);
		server.func_184103_al().func_181057_v().add(player);
		world.addPlayer(player);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null) {
			mc.field_71441_e = new ClientWorld(world.func_234923_W_(), world.func_72912_H());
			mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, name);
			mc.field_71439_g.func_184221_a(player.func_110124_au());
			mc.field_71441_e.func_217376_c(mc.field_71439_g);
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	private static void place(ServerWorld world, ServerPlayerEntity player) {
		int x = world.func_72912_H().func_76079_c(), z = world.func_72912_H().func_76074_e();
		player.func_70012_b(x + 0.5, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, x, z), z + 0.5, 0, 0);
	}

	/** Respawns a player as the server does: a new player object at the world spawn that the old one is copied into. */
	public static ServerPlayerEntity respawn(ServerPlayerEntity old) {
		MinecraftServer server = old.field_71133_b;
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, old.func_200200_C_().getString());
		player.func_184221_a(old.func_110124_au());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		old.func_71121_q().removePlayer(old);
		server.func_184103_al().func_181057_v().remove(old);
		place(world, player);
		server.func_184103_al().func_181057_v().add(player);
		world.addPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/** Runs server ticks; after each, the client runs the work queued for it. */
	public static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			Minecraft.func_71410_x().drainTasks();
		}
	}

	/**
	 * Opens a menu as the server does: the server builds the container from the extra data and
	 * makes it the player's open container; when the player is the client's, the client builds
	 * the container again from the same data and, through the screen factory bound to the type,
	 * its screen, which it shows and initialises.
	 */
	public static <T extends Container> T openContainer(ServerPlayerEntity player, ContainerType<T> type, PacketBuffer extraData) {
		int windowId = player.field_71070_bA.field_75152_c % 100 + 1;
		T container = type.create(windowId, player.field_71071_by, extraData == null ? null : extraData.copy());
		player.field_71070_bA = container;
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity local = mc.field_71439_g;
		if (local != null && local.func_110124_au().equals(player.func_110124_au())) {
			ITextComponent title = new StringTextComponent(String.valueOf(type.getRegistryName()));
			ScreenManager.getScreenFactory(type, mc, windowId, title).ifPresent(factory -> {
				T onClient = type.create(windowId, local.field_71071_by, extraData == null ? null : extraData.copy());
				Screen screen = factory.create(onClient, local.field_71071_by, title);
				local.field_71070_bA = onClient;
				mc.func_147108_a(screen);
			});
		}
		return container;
	}

	/**
	 * Draws one frame of the client as the game renderer does, once the client has run the work
	 * queued for it: in a world, the HUD posts
	 * RenderGameOverlayEvent.Post for each element it draws and then for ALL; then the current
	 * screen draws itself, followed by GuiScreenEvent.DrawScreenEvent.Post.
	 */
	public static void renderFrame() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.drainTasks();
		MatrixStack ms = new MatrixStack();
		if (mc.field_71441_e != null && mc.field_71439_g != null) {
			RenderGameOverlayEvent frame = new RenderGameOverlayEvent(ms, mc.func_228018_at_());
			for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
				if (type != RenderGameOverlayEvent.ElementType.ALL)
					MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(ms, frame, type));
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(ms, frame, RenderGameOverlayEvent.ElementType.ALL));
		}
		Screen screen = mc.field_71462_r;
		if (screen != null) {
			screen.func_230430_a_(ms, 0, 0, 1);
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, ms));
		}
	}

	/** Shows the world-loading screen, draws one frame of it and takes it down, as while a world loads. */
	public static void drawLoadingScreen() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(new WorldLoadProgressScreen());
		renderFrame();
		mc.func_147108_a(null);
	}

	/** A player right-clicks the top of a block with the main hand, as the server's interaction manager does: the block state's activation. */
	public static ActionResultType rightClickBlock(ServerPlayerEntity player, BlockPos pos) {
		World world = player.field_70170_p;
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false);
		return world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND, hit);
	}
}
