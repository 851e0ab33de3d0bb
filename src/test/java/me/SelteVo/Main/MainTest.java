/*
 * Each test builds a fresh StandInServer over an empty temporary plugins folder, grants Steve five
 * weather permissions and leaves every other player with none, and enables the plug-in. Tests then
 * feed "<sender> <command>" lines to run. They check the messages that come back and the time and
 * weather of the single World that every player shares. The config tests read and rewrite
 * config.yml on disk between calls, so what the file holds decides the prefix and texts of later
 * answers.
 */
package me.SelteVo.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in through the stand-in server as the start does, and runs its commands. */
class MainTest {
  /**
   * Expected start of every message while config.yml keeps its default prefix; after cfgreload
   * picks up a different Prefix, answers start with that instead.
   */
  static final String PREFIX = "§7[§bWeather§7] ";

  /**
   * JUnit gives each test a new empty folder, so every test starts with no config.yml and a world
   * at time 0 with clear weather.
   */
  @TempDir File plugins;
  StandInServer server;
  Path config;

  @BeforeEach
  void enable() throws Exception {
    server = new StandInServer(plugins, getClass().getClassLoader());
    // Only Steve is listed; any other name, such as Alex, gets an empty permission set, while the
    // console passes every check.
    server.permissions.put("Steve", Set.of("weather.day", "weather.night", "weather.sun", "weather.rain", "weather.help"));
    server.enable();
    // The server puts the data folder at plugins/<name from plugin.yml>, so this path only holds
    // while that name is Weather.
    config = plugins.toPath().resolve("Weather/config.yml");
  }

  @Test
  void enableWritesEveryKeyAndDisableWritesItAgain() throws Exception {
    String written = Files.readString(config);
    for (String key : List.of("Prefix", "Tag", "Nacht", "Sonne", "Regen", "NoPerms", "Console", "Reload")) {
      assertTrue(written.contains(key + ":"), key);
    }
    // Deleting the file first proves that onDisable writes it again itself, and the new file must
    // match the enable-time copy exactly.
    Files.delete(config);
    server.plugin.onDisable();
    assertEquals(written, Files.readString(config));
  }

  @Test
  void day() {
    assertEquals(List.of(PREFIX + "§eIt is day now."), server.run("Steve day"));
    // The world starts at time 0, so 1200 can only come from the day command.
    assertEquals(1200, server.world.getTime());
  }

  @Test
  void night() {
    assertEquals(List.of(PREFIX + "§9It is night now."), server.run("Steve night"));
    assertEquals(22000, server.world.getTime());
  }

  @Test
  void sun() {
    // Both flags are set first, so the assertion shows that sun clears each of them.
    server.world.setStorm(true);
    server.world.setThundering(true);
    assertEquals(List.of(PREFIX + "§eThe sun is shining now."), server.run("Steve sun"));
    assertFalse(server.world.hasStorm() || server.world.isThundering());
  }

  @Test
  void rain() {
    assertEquals(List.of(PREFIX + "§9It is raining now."), server.run("Steve rain"));
    assertTrue(server.world.hasStorm() && server.world.isThundering());
  }

  @Test
  void whelpListsEveryCommand() {
    List<String> lines = server.run("Steve whelp");
    for (String command : List.of("day", "night", "sun", "rain", "whelp", "cfgreload")) {
      assertTrue(lines.contains("§e/" + command), command);
    }
  }

  @Test
  void cfgreloadTakesTheEditedPrefixAndMessages() throws Exception {
    Files.writeString(config, "Prefix: '&6[Sky] '\nReload: '&aReloaded!'\n");
    // The console passes every permission check; the file now holds only two keys, so the other
    // texts such as day's fall back to the bundled defaults under the new prefix.
    assertEquals(List.of("§6[Sky] §aReloaded!"), server.run("console cfgreload"));
    assertEquals(List.of("§6[Sky] §eIt is day now."), server.run("Steve day"));
  }

  @Test
  void withoutPermissionEveryCommandAnswersNoPermsAndLeavesTheWorld() {
    // Storm on with thunder off at time 0 is a state that sun and rain never leave, so any change
    // would show that a refused command still ran.
    server.world.setStorm(true);
    for (String command : List.of("day", "night", "sun", "rain", "whelp", "cfgreload")) {
      assertEquals(List.of(PREFIX + "§cYou do not have permission to do that."), server.run("Alex " + command), command);
    }
    assertEquals(0, server.world.getTime());
    assertTrue(server.world.hasStorm() && !server.world.isThundering());
  }

  @Test
  void consoleGetsConsoleFromEachWorldCommandAndNothingFromWhelp() {
    String console = PREFIX + "§cOnly players can use this command.";
    assertEquals(List.of(console), server.run("console day"));
    assertEquals(List.of(console), server.run("console night"));
    assertEquals(List.of(console), server.run("console sun"));
    assertEquals(List.of(console), server.run("console rain"));
    // whelp sends the console nothing at all, not even the players-only notice.
    assertEquals(List.of(), server.run("console whelp"));
  }
}
