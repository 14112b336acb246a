// Stand-in for the server's API.
package org.bukkit;

public enum ChatColor {
	GREEN, RED, YELLOW, GRAY, BOLD, UNDERLINE;

	@Override
	public String toString() {
		return "\u00a7" + "ace7ln".charAt(ordinal());
	}
}
