// Stand-in for the game and its mod loader: loads the mod as FML does, logs a player in and plays typed lines.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.lwjgl.glfw.GLFW;

public class Main {
	private static final CommandDispatcher<CommandSourceStack> CLIENT_COMMANDS = new CommandDispatcher<>();

	/**
	 * The game's real entry point parses launch options and starts the client; this one reads
	 * action lines from standard input and prints any failure.
	 */
	public static void main(String[] args) throws Exception {
		start(new File(args.length > 0 ? args[0] : "run"));
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			try {
				run(line);
			} catch (Exception e) {
				System.out.println("[error] " + e);
			}
		}
	}

	public static void start(File gameDirectory) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Minecraft minecraft = new Minecraft(gameDirectory);
		IEventBus bus = NeoForge.EVENT_BUS;
		for (Class<?> type : scanModClasses()) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null) {
				Language.getInstance().load(mod.value());
				// Unlike NeoForge, which gives each mod its own mod bus for these, the constructor
				// receives NeoForge.EVENT_BUS, and the setup and registration events below are
				// posted on it.
				type.getConstructor(IEventBus.class).newInstance(bus);
			}
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				bus.register(type);
		}
		bus.post(new FMLCommonSetupEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		bus.post(new RegisterKeyMappingsEvent(minecraft.options));
		bus.post(new RegisterClientCommandsEvent(CLIENT_COMMANDS));

		Level level = new Level();
		level.getChunkSource().load(0, 0);
		Inventory inventory = new Inventory();
		minecraft.serverPlayer = new ServerPlayer(level, 8.5, 64, 8.5, inventory);
		minecraft.player = new Player(level, 8.5, 64, 8.5, inventory);
		bus.post(new ClientPlayerNetworkEvent.LoggingIn());
	}

	private static List<Class<?>> scanModClasses() throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class")).sorted()::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		return classes;
	}

	public static void run(String line) throws Exception {
		Minecraft minecraft = Minecraft.getInstance();
		Inventory inventory = minecraft.player.getInventory();
		String[] words = line.split(" ");
		switch (words[0]) {
			case "give" -> inventory.setItem(Integer.parseInt(words[1]), new ItemStack(words[2], words.length > 3 ? Integer.parseInt(words[3]) : 1));
			case "press", "release" -> key(words[1], words[0].equals("press"));
			case "scroll" -> {
				InputEvent.MouseScrollingEvent event = NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(words[1].equals("up") ? 1 : -1));
				if (!event.isCanceled())
					inventory.selected = Math.floorMod(inventory.selected - (int) event.getScrollDeltaY(), 9);
			}
			case "wait" -> Thread.sleep(Long.parseLong(words[1]));
			case "tab" -> {
				String input = line.substring(4).replaceFirst("^/", "");
				System.out.println("[suggest] " + String.join(" ", CLIENT_COMMANDS.suggest(input, new CommandSourceStack())));
			}
			case "inv" -> System.out.printf("[inv] selected %d: %s | %s | %s | %s%n", inventory.selected, inventory.getItem(inventory.selected), inventory.getItem(inventory.selected + 9), inventory.getItem(inventory.selected + 18), inventory.getItem(inventory.selected + 27));
			default -> {
				if (line.startsWith("/"))
					command(line.substring(1));
				else
					System.out.println("[error] unknown action: " + line);
			}
		}
		// Every line ends in exactly one tick and one frame rather than ticks at the game's fixed
		// rate, so a wait line only advances the clock before its single tick.
		tick(minecraft);
	}

	private static void key(String name, boolean down) {
		int key = name.equals("alt") ? GLFW.GLFW_KEY_LEFT_ALT : GLFW.GLFW_KEY_0 + Integer.parseInt(name);
		KeyMapping.set(key, down);
		if (down)
			KeyMapping.click(key);
		NeoForge.EVENT_BUS.post(new InputEvent.Key(key, 0, down ? InputConstants.PRESS : InputConstants.RELEASE));
	}

	private static void command(String input) {
		try {
			CLIENT_COMMANDS.execute(input, new CommandSourceStack());
		} catch (CommandSyntaxException e) {
			System.out.println("[error] " + e.getMessage());
		}
	}

	private static void tick(Minecraft minecraft) {
		for (int i = 0; i < 9; i++)
			while (minecraft.options.keyHotbarSlots[i].consumeClick())
				minecraft.player.getInventory().selected = i;
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(minecraft.serverPlayer));
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphics(), DeltaTracker.ZERO));
	}
}
