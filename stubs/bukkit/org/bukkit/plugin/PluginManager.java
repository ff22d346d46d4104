// Stand-in of the Bukkit API, not the real server.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  private final List<Consumer<Event>> handlers = new ArrayList<>();

  public void enablePlugin(final JavaPlugin plugin) {
    try {
      plugin.onEnable();
    }
    catch (RuntimeException ex) {
      System.out.println("Error occurred while enabling " + plugin.getName() + ": " + ex.getMessage());
    }
  }

  /** Hands each event to the listener's {@link EventHandler} methods that take its type. */
  public void registerEvents(final Listener listener, final JavaPlugin plugin) {
    for (Method method : listener.getClass().getMethods()) {
      if (!method.isAnnotationPresent(EventHandler.class)) continue;
      handlers.add(event -> {
        try {
          if (method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
        }
        catch (ReflectiveOperationException ex) {
          // A listener's exception escapes callEvent here, whereas Bukkit logs it and calls the
          // remaining handlers.
          throw new IllegalStateException(ex);
        }
      });
    }
  }

  public void callEvent(final Event event) { handlers.forEach(handler -> handler.accept(event)); }
}
