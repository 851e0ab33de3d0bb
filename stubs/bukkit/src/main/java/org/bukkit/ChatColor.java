// Stand-in for the server API: only what the plug-in calls.
package org.bukkit;

public final class ChatColor {
  private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

  /** Each altChar followed by a colour or format code becomes § and that code. */
  public static String translateAlternateColorCodes(char altChar, String text) {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length - 1; i++) {
      if (chars[i] == altChar && CODES.indexOf(chars[i + 1]) >= 0) {
        chars[i] = '§';
      }
    }
    return new String(chars);
  }
}
