/* Stand-in for Bukkit's API: only what StanClans calls. */
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Values by dotted path, such as "Red.members", over nested maps: one map a section. */
public abstract class FileConfiguration
{
	protected Map<String, Object> root = new LinkedHashMap<String, Object>();

	public boolean contains(String path)
	{
		return get(path) != null;
	}

	/** The top-level keys; deep keys are not needed here. */
	public Set<String> getKeys(boolean deep)
	{
		return new LinkedHashSet<String>(root.keySet());
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<String>();
		if(get(path) instanceof List) for(Object o : (List<?>) get(path)) list.add(String.valueOf(o));
		return list;
	}

	public int getInt(String path)
	{
		return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}

	/** Makes the sections that the path names; a null value removes the entry. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for(int i = 0; i < keys.length - 1; i++)
		{
			if(!(section.get(keys[i]) instanceof Map))
			{
				if(value == null) return;
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		if(value == null) section.remove(keys[keys.length - 1]);
		else section.put(keys[keys.length - 1], value);
	}

	private Object get(String path)
	{
		Object value = root;
		for(String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
}
