// Stand-in for the server API: a marker.
package org.bukkit.event;

public interface Listener {
}
