// Stand-in for the Bukkit API.
package org.bukkit.command

class Command(val name: String)

open class CommandSender {
	fun sendMessage(message: String) = println(message)
}
