// Stand-in for the server API: a world that keeps its time and weather.
package org.bukkit;

public class World {
  private long time;
  private boolean storm;
  private boolean thundering;

  public void setTime(long time) { this.time = time; }
  public long getTime() { return time; }
  public void setStorm(boolean storm) { this.storm = storm; }
  public boolean hasStorm() { return storm; }
  public void setThundering(boolean thundering) { this.thundering = thundering; }
  public boolean isThundering() { return thundering; }
}
