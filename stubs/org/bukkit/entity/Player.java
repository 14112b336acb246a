// Stand-in for the server's API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	void setResourcePack(String url);
}
