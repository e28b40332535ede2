/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
	private final Map<Listener, List<Method>> handlers = new LinkedHashMap<Listener, List<Method>>();

	/** Each @EventHandler method of the listener is called for every event of its parameter's type. */
	public void registerEvents(Listener listener, Plugin plugin)
	{
		List<Method> methods = new ArrayList<Method>();
		// Only public methods are found and the plugin argument is unused, whereas Bukkit also
		// registers the listener's non-public declared handlers.
		for(Method m : listener.getClass().getMethods())
		{
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) methods.add(m);
		}
		handlers.put(listener, methods);
	}

	public void unregisterEvents(Listener listener)
	{
		handlers.remove(listener);
	}

	public void callEvent(Event event) throws ReflectiveOperationException
	{
		for(Map.Entry<Listener, List<Method>> h : new ArrayList<Map.Entry<Listener, List<Method>>>(handlers.entrySet()))
		{
			for(Method m : h.getValue())
			{
				if(m.getParameterTypes()[0].isInstance(event)) m.invoke(h.getKey(), event);
			}
		}
	}
}
