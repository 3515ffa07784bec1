package me.bellevex.betterrespawn;

// Plays the server's part: creates the plugin, enables it, then disables it.
public class Example {
	public static void main(String[] args) {
		Main plugin = new Main();
		plugin.onEnable();
		plugin.onDisable();
	}
}
