/*
 * Checks that a death drops the inventory into the player's world and later respawns the player at
 * the main world's spawn, and that a saved spawn survives reloading into a second Main.
 */
package me.bellevex.betterrespawn;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
	/**
	 * Constructing a World registers it by name in Bukkit.worlds, so a lookup by name finds these
	 * objects.
	 */
	World world = new World("world"), nether = new World("nether");
	Player player = new Player(new Location(nether, 10.7, 70, -3.2));
	Main main = new Main();
	String[] args = {};

	@Test
	public void deathDropsInventoryThenRespawnsAtConfiguredSpawn() {
		main.onEnable();
		assertEquals(List.of(main), main.getServer().getPluginManager().getListeners());
		player.getInventory().getContents()[3] = new ItemStack("DIRT");
		player.setFireTicks(100);
		PlayerDeathEvent event = new PlayerDeathEvent(player);
		main.onPlayerDeath(event);
		assertTrue(event.getDrops().isEmpty());
		assertEquals(List.of(new ItemStack("DIRT")), nether.getDrops());
		assertNull(player.getInventory().getContents()[3]);
		// The stub scheduler never runs tasks itself, so they are run here before the respawn is
		// checked.
		main.getServer().getScheduler().getTasks().forEach(Runnable::run);
		assertEquals(world.getSpawnLocation(), player.getLocation());
		assertEquals(0, player.getFireTicks());
	}

	@Test
	public void setSpawnIsSavedAndUsedBySpawnCommand() {
		main.onEnable();
		assertFalse(main.onCommand(new CommandSender(), new Command("spawnbs"), "spawnbs", args));
		main.onCommand(player, new Command("setspawnbs"), "setspawnbs", args);
		main.onDisable();
		Main next = new Main();
		// next can read the config that main saved only through this shared folder.
		next.setDataFolder(main.getDataFolder());
		next.onEnable();
		player.teleport(world.getSpawnLocation());
		next.onCommand(player, new Command("spawnbs"), "spawnbs", args);
		// The spawn is saved at block coordinates: 10.7 floors to 10, and -3.2 floors to -4.
		assertEquals(new Location(nether, 10, 70, -4), player.getLocation());
	}
}
