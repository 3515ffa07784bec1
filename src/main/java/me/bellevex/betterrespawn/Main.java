/*
 * A Bukkit plugin that replaces the normal death drops with its own. It drops copies of the
 * player's items where they died, then five ticks later sends them to the spawn of the world named
 * in the config and puts out any fire on them. The "spawnbs" command teleports to that same spawn.
 * The "setspawnbs" command sets the world spawn at the player's block and stores the world's name
 * in the config, which the other two paths read.
 */
package me.bellevex.betterrespawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * saveDefaultConfig writes the bundled config only when none exists, and registering this
	 * listener is what lets onPlayerDeath receive events.
	 */
	public void onEnable() {
		getLogger().info("Better Respawn is enabled!");
		this.saveDefaultConfig();
		this.getServer().getPluginManager().registerEvents(this, this);

	}
	public void onDisable() {
		getLogger().info("Better Respawn is disabled!");

		this.saveConfig();
	}
    @EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
        final Player player = event.getEntity();
    	player.setHealth(20.0);
        player.setFoodLevel(100);

        Location loc = player.getLocation().clone();
        Inventory inv = player.getInventory();
        // Each item is cloned before it is dropped so it survives inv.clear, and clearing the
        // event's drops stops the server from dropping everything a second time.
        for (ItemStack item : inv.getContents()) {
                if (item != null) {
                        loc.getWorld().dropItem(loc, item.clone());
                }
        }
        inv.clear();//Make sure not to clear if not dropping all items!
        event.getDrops().clear();
        
        // Shortly after death, move the player to the spawn of the configured world
        this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			@Override
			public void run() {
		        // The delay of 5L is five server ticks, which runs after the death has been
		        // processed.
		        World world = Bukkit.getWorld(getConfig().getString("world"));
		        Location Spawn = world.getSpawnLocation();
				player.teleport(Spawn);
				}
        	}, 5L);	
        this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			@Override
			public void run() {
				player.setFireTicks(0);
				}
        	}, 5L);	

      }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// Returning false for a non-player sender makes Bukkit show the command's usage text.
    	if (!(sender instanceof Player)) {
    		return false;
    	}
    	Player player = (Player) sender;
    	
	        if (cmd.getName().equalsIgnoreCase("spawnbs")) {
		        World world = Bukkit.getWorld(getConfig().getString("world"));
		        Location Spawn = world.getSpawnLocation();
	        	player.teleport(Spawn);
	        }
	        
	      if (cmd.getName().equalsIgnoreCase("setspawnbs")) {        
	    	  	Location spawnloc = player.getLocation();
	    	  	// Math.floor gives block coordinates that round toward lower values. For example,
	    	  	// x = -3.7 becomes -4, where a plain cast would give -3.
	    	  	player.getWorld().setSpawnLocation((int)Math.floor(spawnloc.getX()), (int)Math.floor(spawnloc.getY()), (int)Math.floor(spawnloc.getZ()));
	    	  	getConfig().set("world", player.getWorld().getName());
	    	  	player.sendMessage(ChatColor.AQUA + "You have succesfully set the world spawn!");
	        	// Saving makes the new world name persist, so spawnbs and the death teleport still
	        	// use it after a restart.
	        	this.saveConfig();
	        }
      return true;
    }
}
